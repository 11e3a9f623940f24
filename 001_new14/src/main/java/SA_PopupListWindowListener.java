/*
 * On the close request of an SA_PopupList dialog, hides the dialog and then disposes it to release
 * its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_PopupListWindowListener extends WindowAdapter
{
	private final SA_PopupList owner;

	SA_PopupListWindowListener(SA_PopupList dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.hide();
		owner.dispose();
	}
}
