/*
 * When the SA_TreeTable dialog is closing, hides the dialog and then disposes it to free its
 * window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_TreeTableWindowListener extends WindowAdapter
{
	private final SA_TreeTable owner;

	SA_TreeTableWindowListener(SA_TreeTable dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.hide();
		owner.dispose();
	}
}
