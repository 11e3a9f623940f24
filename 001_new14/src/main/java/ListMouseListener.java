/*
 * Shows a Popup naming the selected value on each double click in the given JList.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

class ListMouseListener extends MouseAdapter
{
	private JList list;

	ListMouseListener(JList list)
	{
		this.list = list;
	}

	public void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2)
		{
			int index = list.locationToIndex(e.getPoint());
			// locationToIndex gives -1 only for an empty list, so a click below the last row still
			// counts.
			if (index >= 0)
			{
				new Popup("Double Click on '" + (String)list.getSelectedValue() + "' detected").show();
				
			}
		}
	}
}
