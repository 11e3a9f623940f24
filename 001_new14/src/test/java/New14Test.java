/*
 * Drives the dialogs built from the new14 package after opening them from the Control menu through
 * ControlDialogsTest.open. These are the editable record table, the tree with context menus, the
 * popup-menu button panel and the grouped radio buttons. Context menus are read back with
 * openPopup from the menu selection path, and table cells go through edit, which commits each edit
 * before it returns. Prompts and messages in option panes are answered or read with Ui.optionPane,
 * after the menu item is clicked with Ui.clickLater.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.MenuSelectionManager;
import javax.swing.tree.DefaultMutableTreeNode;

import new14.SA_NewRadio;
import new14.SA_NewTable;
import new14.SA_NewTree;
import new14.TACurrencyCellEditor;
import new14.TADateCellEditor;
import new14.TA_NewTree;
import new14.TA_PopupMenuActionButton;
import new14.TA_RolloverMenuJButton;

import org.junit.After;
import org.junit.Test;

/**
 * The new table, new tree and new radio buttons dialogs.
 */
public class New14Test {

	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	/** The popup menu that is open now. */
	static JPopupMenu openPopup() {
		// The first element of the selection path is taken as the open popup. With no menu open
		// the path is empty and index 0 throws, and a path headed by anything other than a
		// JPopupMenu fails the cast.
		return Ui.get(() -> (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0]);
	}

	/**
	 * Starts editing row 0 of the column and, if text is given, replaces the editor's text. It
	 * returns the text the editor shows, or null when the editor is not a JTextField, and
	 * stopCellEditing then commits the value to the model. With null text it returns what the
	 * editor starts with.
	 */
	static String edit(JTable table, int column, String text) {
		Ui.run(() -> {
			table.editCellAt(0, column);
			if (text != null)
				((JTextField) table.getEditorComponent()).setText(text);
		});
		String shown = Ui.get(() -> table.getEditorComponent() instanceof JTextField
			? ((JTextField) table.getEditorComponent()).getText() : null);
		Ui.run(() -> table.getCellEditor().stopCellEditing());
		return shown;
	}

	@Test
	public void newTableAddsRecordsSwitchesModesAndEditsDatesChoicesAndCurrency() {
		Container dialog = ControlDialogsTest.open("New table...", SA_NewTable.class);
		JTable table = Ui.find(dialog, JTable.class, null);
		int rows = table.getRowCount();
		Ui.click(Ui.find(dialog, JButton.class, "Add record"));
		assertEquals(rows + 1, table.getRowCount());

		assertTrue(table.getColumnModel().getColumn(2).getCellEditor() instanceof TADateCellEditor);
		// This constructor counts years from 1900 and months from 0, so 100, 0, 2 is 2 January
		// 2000 at local midnight. That is a date-only value, so it can compare equal after its
		// formatted text is typed in and parsed.
		Date date = new Date(100, 0, 2);
		assertEquals(DateFormat.getDateInstance().format(table.getValueAt(0, 2)), edit(table, 2, null));
		edit(table, 2, DateFormat.getDateInstance().format(date));
		assertEquals(date, table.getValueAt(0, 2));

		// Choosing female in the combo editor is enough for it to reach the model, without any
		// call to stopCellEditing.
		Ui.run(() -> {
			table.editCellAt(0, 3);
			((JComboBox<?>) table.getEditorComponent()).setSelectedItem("female");
		});
		assertEquals("female", table.getValueAt(0, 3));
		assertTrue(((DefaultCellEditor) table.getColumnModel().getColumn(3).getCellEditor()).getComponent() instanceof JComboBox);

		assertTrue(table.getColumnModel().getColumn(5).getCellEditor() instanceof TACurrencyCellEditor);
		NumberFormat currency = NumberFormat.getCurrencyInstance();
		// Typing 12.50 stores the number 12.5, and the renderer then shows it in the default
		// locale's currency format.
		edit(table, 5, "12.50");
		assertEquals(12.5, ((Number) table.getValueAt(0, 5)).doubleValue(), 0);
		assertEquals(currency.format(12.5), Ui.get(() -> ((JLabel) table.prepareRenderer(table.getCellRenderer(0, 5), 0, 5)).getText()));

		// Unchecking Editable makes even cell 0,0 read-only; it is checked again before the
		// selection options are tried.
		Ui.click(Ui.find(dialog, JCheckBox.class, "Editable"));
		assertFalse(table.isCellEditable(0, 0));
		Ui.click(Ui.find(dialog, JCheckBox.class, "Editable"));
		Ui.click(Ui.find(dialog, JCheckBox.class, "Cell Selection"));
		assertTrue(table.getCellSelectionEnabled());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Multi Select"));
		assertEquals(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, table.getSelectionModel().getSelectionMode());
	}

	@Test
	public void newTreePopupsAddEditRemoveAndHelpAndItsMenusReport() {
		Container dialog = ControlDialogsTest.open("New tree...", SA_NewTree.class);
		TA_NewTree tree = Ui.find(dialog, TA_NewTree.class, null);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();

		// With row 0 selected, the press opens the tree's context menu. Its add item prompts for a
		// name, and the answer leaf becomes the root's first child.
		Ui.run(() -> tree.setSelectionRow(0));
		Rectangle row = tree.getRowBounds(0);
		Ui.press(tree, row.x + 5, row.y + 5, true);
		Ui.clickLater(Ui.find(openPopup(), JMenuItem.class, "add"));
		assertEquals("Please enter the new node name", Ui.optionPane("leaf"));
		assertEquals("leaf", ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject());

		// With the new leaf at row 1 selected, edit renames it. remove is a submenu, and its first
		// entry is the one that deletes the node.
		Ui.run(() -> tree.setSelectionRow(1));
		Rectangle leaf = tree.getRowBounds(1);
		Ui.press(tree, leaf.x + 5, leaf.y + 5, true);
		Ui.clickLater(Ui.find(openPopup(), JMenuItem.class, "edit"));
		Ui.optionPane("renamed");
		assertEquals("renamed", ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject());
		Ui.press(tree, leaf.x + 5, leaf.y + 5, true);
		Ui.click((JMenuItem) ((JMenu) Ui.find(openPopup(), JMenuItem.class, "remove")).getMenuComponent(0));
		assertEquals(0, root.getChildCount());

		// A press near the tree's bottom edge lands below the rows, where the popup offers help.
		Ui.press(tree, 5, tree.getHeight() - 5, true);
		Ui.clickLater(Ui.find(openPopup(), JMenuItem.class, "help"));
		assertEquals("Help menu has been chosen", Ui.optionPane(null));

		TA_RolloverMenuJButton menu = Ui.find(dialog, TA_RolloverMenuJButton.class, "MenuJButton");
		// A synthetic MOUSE_ENTERED opens the rollover button's menu, and choosing JBut_item2
		// reports both the item and the button's label.
		Ui.run(() -> menu.dispatchEvent(new MouseEvent(menu, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)));
		Ui.clickLater(Ui.find(openPopup(), JMenuItem.class, "JBut_item2"));
		assertEquals("Menu item \"JBut_item2\" of Menu \"MenuJButton\" has been Selected", Ui.optionPane(null));
	}

	@Test
	public void popupMenuActionButtonShowsTheTypedItemAndEmptiesACancelledPopup() {
		Container dialog = ControlDialogsTest.open("New tree...", SA_NewTree.class);
		TA_PopupMenuActionButton panel = Ui.find(dialog, TA_PopupMenuActionButton.class, null);
		JTextField text = Ui.find(panel, JTextField.class, null);
		JButton show = Ui.find(panel, JButton.class, "Show popup menu");
		// The typed text becomes an item of the popup, and choosing it reports its text together
		// with the popup's name.
		Ui.type(text, "Hello");
		Ui.click(show);
		JPopupMenu popup = openPopup();
		Ui.clickLater(Ui.find(popup, JMenuItem.class, "Hello"));
		assertEquals("Menu item \"Hello\" of \"On Action Popup Menu\" has been Selected", Ui.optionPane(null));

		// Showing the popup again leaves it with one item. A press on the text field closes it,
		// and the cancelled popup is emptied.
		Ui.click(show);
		assertEquals(1, popup.getComponentCount());
		Ui.press(text, 2, 2, false);
		assertFalse(popup.isVisible());
		assertEquals(0, popup.getComponentCount());
	}

	@Test
	public void newRadioButtonsAreExclusiveOnlyWithinTheirGroup() {
		// Button 1-1 and Button 2-1 sit in different groups, and the two ungrouped buttons are in
		// none, so each stays selected when the other is clicked. Only Button 1-2, in the first
		// group, clears Button 1-1.
		Container dialog = ControlDialogsTest.open("New radio buttons", SA_NewRadio.class);
		JRadioButton first = Ui.find(dialog, JRadioButton.class, "Button 1-1");
		JRadioButton ungrouped = Ui.find(dialog, JRadioButton.class, "Ungrouped 1");
		Ui.click(first);
		Ui.click(Ui.find(dialog, JRadioButton.class, "Button 2-1"));
		Ui.click(ungrouped);
		Ui.click(Ui.find(dialog, JRadioButton.class, "Ungrouped 2"));
		assertTrue(first.isSelected());
		assertTrue(ungrouped.isSelected());
		Ui.click(Ui.find(dialog, JRadioButton.class, "Button 1-2"));
		assertFalse(first.isSelected());

		Ui.click(Ui.find(dialog, JButton.class, "Exit"));
		assertFalse(dialog.isShowing());
	}
}
