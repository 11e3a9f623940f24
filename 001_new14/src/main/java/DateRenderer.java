/*
 * Renders table cells on one shared label, formatting Date values with the default date format and
 * showing other values as text.
 */
import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class DateRenderer extends JLabel implements TableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{		
				
		// Call the custom setter.
		setValue(value);
		
		return this;
	}
	
	protected void setValue(Object value)
	{
		// Null fails the instanceof test, so it takes the else branch and shows blank text;
		// non-Date values there must be Strings.
		if(value instanceof Date)
			setText((value == null) ? "" : 
				DateFormat.getDateInstance().format((Date)value));
		else
			setText((String) (value == null ? "" : value));
			
	}
}
