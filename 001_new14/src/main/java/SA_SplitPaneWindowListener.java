/*
 * When the SA_SplitPane dialog's close box is used, hides the dialog and then disposes it to free
 * its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_SplitPaneWindowListener extends WindowAdapter
{
	private final SA_SplitPane owner;

	SA_SplitPaneWindowListener(SA_SplitPane dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.hide();
		owner.dispose();
	}
}
