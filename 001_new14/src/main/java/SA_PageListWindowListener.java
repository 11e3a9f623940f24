/*
 * When the SA_PageList dialog's window is closing, hides the dialog and then disposes it to
 * release its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_PageListWindowListener extends WindowAdapter
{
	private final SA_PageList owner;

	SA_PageListWindowListener(SA_PageList dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.hide();
		owner.dispose();
	}
}
