/*
 * On the window's close request, hides the SA_List dialog and then disposes it to free its native
 * resources.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_ListWindowListener extends WindowAdapter
{
	private final SA_List owner;

	SA_ListWindowListener(SA_List dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
