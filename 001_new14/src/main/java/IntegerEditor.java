/*
 * Table cell editor that refuses every edit: isCellEditable always returns false and no editor
 * component is supplied.
 */
import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTable;

class IntegerEditor extends AbstractCellEditor
{
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int rowIndex, int colIndex)
	{
		return null;
	}

	public boolean isCellEditable(EventObject e)
	{
		return false;
	}
}
