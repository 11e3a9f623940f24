/*
 * Exercises the table dialog only through its own controls, via Ui, after opening it with
 * ControlDialogsTest.open. One text field serves every command: it holds the column name for Add
 * Column, the value for Set Cell and the 'row*col' size for Set Data. Each button reads the field
 * when it is clicked, so every Ui.type must come before the click that uses it. After each test,
 * the @After step disposes every window, so the next test opens a new dialog.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.junit.After;
import org.junit.Test;

/**
 * The table dialog: typed columns filled cell by cell, and generated data.
 */
public class TableTest {

	/**
	 * Runs after every test, including failed ones, so no dialog stays open for the next test.
	 */
	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	@Test
	public void typedColumnsTakeTheirCellsThroughTheirEditors() {
		Container dialog = ControlDialogsTest.open("Table...", SA_Table.class);
		// With null text, Ui.find returns the first match in reading order. The dialog's first
		// JTextField is therefore taken to be the shared item field.
		JTable table = Ui.find(dialog, JTable.class, null);
		JTextField item = Ui.find(dialog, JTextField.class, null);
		JButton setCell = Ui.find(dialog, JButton.class, "Set Cell");
		// The columns are added in this order, so column 0 is the Date column and column 1 the
		// Integer column, as the later getValueAt(0, 0) and getValueAt(0, 1) expect. The radio
		// button picks the type before Add Column reads it.
		for (String type : new String[] { "Date", "Integer" }) {
			Ui.click(Ui.find(dialog, JRadioButton.class, type));
			Ui.type(item, type + " column");
			Ui.click(Ui.find(dialog, JButton.class, "Add Column"));
		}
		assertTrue(table.getDefaultEditor(Date.class) instanceof DateEditor);
		assertTrue(table.getDefaultEditor(Integer.class) instanceof IntegerEditor);

		Date today = new Date();
		DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT);
		Ui.type(item, format.format(today));
		Ui.click(setCell);
		Ui.type(item, "seven");
		// clickLater is used because the bad number opens a modal option pane, and Ui.click would
		// wait on the event thread until that pane closed. Ui.optionPane(null) presses OK without
		// typing anything and returns the message.
		Ui.clickLater(setCell);
		assertEquals("Invalid number format - Use digits only", Ui.optionPane(null));
		// The rejected "seven" does not move on to the next cell, so "7" still lands in column 1
		// of row 0.
		Ui.type(item, "7");
		Ui.click(setCell);

		// Only the formatted dates are compared, because a SHORT date string carries no time of
		// day while new Date() does.
		assertEquals(format.format(today), format.format((Date) table.getValueAt(0, 0)));
		assertEquals(7, table.getValueAt(0, 1));
		// Filling both cells of row 0 leaves the table with a second row.
		assertEquals(2, table.getRowCount());
		assertFalse(Ui.get(() -> table.editCellAt(0, 0)));
		assertFalse(Ui.find(dialog, JButton.class, "Add Column").isEnabled());
	}

	@Test
	public void resizableColumnsAndCellSelectionOffApplyTheirBoxes() {
		Container dialog = ControlDialogsTest.open("Table...", SA_Table.class);
		JTable table = Ui.find(dialog, JTable.class, null);
		Ui.click(Ui.find(dialog, JCheckBox.class, "Resizable Columns"));
		assertFalse(table.getTableHeader().getResizingAllowed());

		JCheckBox cell = Ui.find(dialog, JCheckBox.class, "Cell selection");
		Ui.click(cell);
		Ui.click(cell);
		assertTrue(table.getRowSelectionAllowed());
		assertFalse(table.getColumnSelectionAllowed());
	}

	@Test
	public void setDataFillsRowsByColumnsAndClearAllStartsAgain() {
		Container dialog = ControlDialogsTest.open("Table...", SA_Table.class);
		JTable table = Ui.find(dialog, JTable.class, null);
		JTextField item = Ui.find(dialog, JTextField.class, null);
		Ui.type(item, "2*x");
		Ui.click(Ui.find(dialog, JButton.class, "Set Data"));
		assertEquals("Data should be of the form 'row*col'", Ui.popup());
		// With "2*3", the table gets 2 rows and 3 columns of generated text. Cell (1, 2) reads
		// "Item 2-3" because the text counts from 1: row index 1 is row 2 and column index 2 is
		// column 3.
		Ui.type(item, "2*3");
		Ui.click(Ui.find(dialog, JButton.class, "Set Data"));
		assertEquals(2, table.getRowCount());
		assertEquals("Item 2-3", table.getValueAt(1, 2));

		Ui.click(Ui.find(dialog, JCheckBox.class, "Multi-select"));
		assertEquals(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, table.getSelectionModel().getSelectionMode());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Cell selection"));
		assertTrue(table.getCellSelectionEnabled());
		// Selects cell (1, 1) on the event thread, so Clear Selection has something to clear and
		// the selected row can be checked as -1.
		Ui.run(() -> table.changeSelection(1, 1, false, false));
		Ui.click(Ui.find(dialog, JButton.class, "Clear Selection"));
		assertEquals(-1, table.getSelectedRow());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(table.isEnabled());

		// Clear All removes every column, and Add Column is enabled again for a new set of typed
		// columns.
		Ui.click(Ui.find(dialog, JButton.class, "Clear All"));
		assertEquals(0, table.getColumnCount());
		assertTrue(Ui.find(dialog, JButton.class, "Add Column").isEnabled());
	}
}
