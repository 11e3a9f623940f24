/*
 * Draws table cells as a button: each call recolours this one shared JButton for the cell's
 * selection state, labels it from the cell value, and returns it.
 */
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class ButtonRenderer extends JButton implements TableCellRenderer
{
	public ButtonRenderer()
	{
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{
		if (isSelected)
		{
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		}
		else
		{
			setForeground(table.getForeground());
			setBackground(UIManager.getColor("Button.background"));
		}
		
		// Call the custom setter.
		setValue(value);
		
		return this;
	}
	
	protected void setValue(Object value)
	{
		// A JButton value lends its own text and null shows blank; any other value must be a
		// String.
		if(value instanceof JButton)
			setText(((JButton)value).getText());
		else
			setText((String) (value == null ? "" : value));
	}
}
