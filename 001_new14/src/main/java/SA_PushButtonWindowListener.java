/*
 * Closes an SA_PushButton dialog from its close box by hiding the dialog and then disposing it.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_PushButtonWindowListener extends WindowAdapter
{
	private final SA_PushButton owner;

	SA_PushButtonWindowListener(SA_PushButton dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.hide();
		owner.dispose();
	}
}
