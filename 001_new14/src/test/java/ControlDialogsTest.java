/*
 * Opens each simple control dialog from the Control menu of a newly started ta and drives it
 * through its text field, buttons and check boxes. Each test then checks the control's state or
 * the message the dialog pops up. open and items are shared helpers, and open is also called by
 * the other dialog tests. Every test starts its own ta, and closeWindows runs after each one.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.junit.After;
import org.junit.Test;

/**
 * The simple controls of the Control menu: check box, list, push buttons, combo box, radio
 * buttons and static text.
 */
public class ControlDialogsTest {

	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	/** Starts ta, chooses the Control menu item and returns the content of the dialog it opens. */
	static Container open(String item, Class<? extends JDialog> dialog) {
		// The dialog is looked up by its class, so the menu item must open that JDialog subclass;
		// its content pane is returned, not the dialog itself.
		Ui.menu(Ui.start(), "Control", item);
		return Ui.window(dialog).getContentPane();
	}

	/**
	 * Copies the model's elements in index order so they can be compared with Arrays.asList; an
	 * empty model gives an empty list.
	 */
	static List<Object> items(JList<?> list) {
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < list.getModel().getSize(); i++)
			items.add(list.getModel().getElementAt(i));
		return items;
	}

	@Test
	public void checkBoxTakesItsLabelAndEnabledStateAndExitCloses() {
		Container dialog = open("Check box...", SA_CheckBox.class);
		JCheckBox box = Ui.find(dialog, JCheckBox.class, "The check box");
		// The label field is searched for with null as the text, then typed into before Set Label
		// copies it to the check box.
		Ui.type(Ui.find(dialog, JTextField.class, null), "Renamed");
		Ui.click(Ui.find(dialog, JButton.class, "Set Label"));
		assertEquals("Renamed", box.getText());
		// Unchecking Enabled disables the check box itself, and Exit takes the dialog off the
		// screen.
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(box.isEnabled());
		Ui.click(Ui.find(dialog, JButton.class, "Exit"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void listAddsSetsAndClearsItemsAndReportsTheSelection() {
		Container dialog = open("List...", SA_List.class);
		JList<?> list = Ui.find(dialog, JList.class, null);
		JTextField text = Ui.find(dialog, JTextField.class, null);
		Ui.type(text, "first");
		Ui.click(Ui.find(dialog, JButton.class, "Add item"));
		assertEquals(Arrays.asList("first"), items(list));

		// Set data with a number replaces all items with that many generated names, Item 1 to Item
		// 3 here; the non-number three that follows leaves the three items in place.
		Ui.type(text, "3");
		Ui.click(Ui.find(dialog, JButton.class, "Set data"));
		assertEquals(Arrays.asList("Item 1", "Item 2", "Item 3"), items(list));
		Ui.type(text, "three");
		Ui.click(Ui.find(dialog, JButton.class, "Set data"));
		assertEquals(3, items(list).size());

		// Selecting row 1 must show the label Selected: Item 2. The double click lands two pixels
		// below the top of that row, so it hits Item 2.
		Ui.run(() -> list.setSelectedIndex(1));
		Ui.find(dialog, JLabel.class, "Selected: Item 2");
		Ui.doubleClick(list, 5, list.indexToLocation(1).y + 2);
		assertEquals("Double Click on 'Item 2' detected", Ui.popup());

		Ui.click(Ui.find(dialog, JButton.class, "Clear selection"));
		assertTrue(list.isSelectionEmpty());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Multiple Selection"));
		assertEquals(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, list.getSelectionMode());
		// Once Enabled is unchecked, a selection made through setSelectedIndex does not stick, so
		// the selection stays empty.
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(list.isEnabled());
		Ui.run(() -> list.setSelectedIndex(0));
		assertTrue(list.isSelectionEmpty());

		Ui.click(Ui.find(dialog, JButton.class, "Clear items"));
		assertEquals(0, items(list).size());
	}

	@Test
	public void listSelectsAsMultipleSelectionSaysWhateverEnabledDidInBetween() {
		Container dialog = open("List...", SA_List.class);
		JList<?> list = Ui.find(dialog, JList.class, null);
		Ui.type(Ui.find(dialog, JTextField.class, null), "3");
		Ui.click(Ui.find(dialog, JButton.class, "Set data"));
		JCheckBox enabled = Ui.find(dialog, JCheckBox.class, "Enabled");
		// The two Enabled clicks leave the list enabled again. With Multiple Selection still off,
		// adding row 2 after row 0 replaces the selection, leaving only index 2.
		Ui.click(enabled);
		Ui.click(enabled);
		// a click on row 1, then a Ctrl-click on row 3
		Ui.run(() -> list.setSelectedIndex(0));
		Ui.run(() -> list.addSelectionInterval(2, 2));
		assertArrayEquals(new int[] { 2 }, list.getSelectedIndices());

		// Multiple Selection is switched on while the list is disabled; once it is enabled again,
		// rows 0 and 2 are both kept.
		Ui.click(enabled);
		Ui.click(Ui.find(dialog, JCheckBox.class, "Multiple Selection"));
		Ui.click(enabled);
		Ui.run(() -> list.setSelectedIndex(0));
		Ui.run(() -> list.addSelectionInterval(2, 2));
		assertArrayEquals(new int[] { 0, 2 }, list.getSelectedIndices());
	}

	@Test
	public void pushButtonsReportClicksTakeALabelAndTheDefaultButton() {
		Container dialog = open("Push button...", SA_PushButton.class);
		Ui.click(Ui.find(dialog, JButton.class, "The Button"));
		assertEquals("Click on 'The Button' detected", Ui.popup());
		// The default button is read from the dialog's root pane, not found by its label. Its text
		// is The default Button, while its click message names The Default Button.
		JButton defaultButton = Ui.window(SA_PushButton.class).getRootPane().getDefaultButton();
		assertEquals("The default Button", defaultButton.getText());
		Ui.click(defaultButton);
		assertEquals("Click on 'The Default Button' detected", Ui.popup());

		// Set Label gives the typed text to a button, which is found afterwards under the new
		// label. Enabled then disables it together with the default button.
		Ui.type(Ui.find(dialog, JTextField.class, null), "Custom");
		Ui.click(Ui.find(dialog, JButton.class, "Set Label"));
		JButton custom = Ui.find(dialog, JButton.class, "Custom");
		Ui.click(custom);
		assertEquals("Click on 'The Custom Button' detected'", Ui.popup());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(custom.isEnabled());
		assertFalse(defaultButton.isEnabled());
	}

	@Test
	public void comboBoxAddsAndSetsItemsAndReportsTheSelection() {
		Container dialog = open("Combo box...", SA_PopupList.class);
		JComboBox<?> combo = Ui.find(dialog, JComboBox.class, null);
		// the editable combo box's own field comes first
		JTextField text = Ui.all(dialog, JTextField.class).get(1);
		// Set data with 2 fills in two generated items and leaves nothing selected, index -1; Add
		// item then appends after them at index 2.
		Ui.type(text, "2");
		Ui.click(Ui.find(dialog, JButton.class, "Set data"));
		assertEquals(2, combo.getItemCount());
		assertEquals(-1, combo.getSelectedIndex());
		Ui.type(text, "added");
		Ui.click(Ui.find(dialog, JButton.class, "Add item"));
		assertEquals("added", combo.getItemAt(2));

		Ui.run(() -> combo.setSelectedIndex(1));
		Ui.find(dialog, JLabel.class, "Selected: 'Item 2'");
		// Typing into the combo's editor and posting its action event makes the typed text the
		// reported selection, even though it is not an item of the list.
		JTextField editor = Ui.all(dialog, JTextField.class).get(0);
		Ui.type(editor, "typed");
		Ui.run(editor::postActionEvent);
		Ui.find(dialog, JLabel.class, "Selected: 'typed'");
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(combo.isEnabled());
	}

	@Test
	public void radioButtonsTakeALabelAndDisableTheSelectedOne() {
		Container dialog = open("Radio button...", SA_RadioButton.class);
		Ui.type(Ui.find(dialog, JTextField.class, null), "Mine");
		Ui.click(Ui.find(dialog, JButton.class, "Set label"));
		JRadioButton mine = Ui.find(dialog, JRadioButton.class, "Mine");
		// Disable acts on the selected button only: Mine is disabled, while The first choice stays
		// enabled.
		Ui.click(mine);
		Ui.click(Ui.find(dialog, JButton.class, "Disable"));
		assertFalse(mine.isEnabled());
		assertTrue(Ui.find(dialog, JRadioButton.class, "The first choice").isEnabled());

		JCheckBox enabled = Ui.find(dialog, JCheckBox.class, "Enabled");
		// Unchecking Enabled disables The first choice as well. Checking it again re-enables Mine
		// too, the button Disable had turned off.
		Ui.click(enabled);
		assertFalse(Ui.find(dialog, JRadioButton.class, "The first choice").isEnabled());
		Ui.click(enabled);
		assertTrue(mine.isEnabled());
	}

	@Test
	public void staticTextTakesItsLabelAndEnabledState() {
		Container dialog = open("Static text...", SA_StaticText.class);
		JLabel label = Ui.find(dialog, JLabel.class, "The static text");
		Ui.type(Ui.find(dialog, JTextField.class, null), "Changed");
		Ui.click(Ui.find(dialog, JButton.class, "Set Label"));
		assertEquals("Changed", label.getText());
		// Unchecking Enabled disables the label that Set Label renamed.
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(label.isEnabled());
	}
}
