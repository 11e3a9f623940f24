/*
 * On a close request, hides the SA_Table dialog and then disposes it to release its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_TableWindowListener extends WindowAdapter
{
	private final SA_Table owner;

	SA_TableWindowListener(SA_Table dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.hide();
		owner.dispose();
	}
}
