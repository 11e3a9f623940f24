import javax.swing.table.TableCellEditor;

/**
 * Base of the table's cell editors. javax.swing.AbstractCellEditor keeps the listeners; the
 * editors never start editing, so there is never a value to hand back.
 */
abstract class AbstractCellEditor extends javax.swing.AbstractCellEditor implements TableCellEditor
{
	public Object getCellEditorValue()
	{
		return null;
	}
}
