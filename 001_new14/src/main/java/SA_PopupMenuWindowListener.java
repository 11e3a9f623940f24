/*
 * On closing, hides the owner's popup menu first so it is not left showing, then hides and
 * disposes the SA_PopupMenu dialog.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_PopupMenuWindowListener extends WindowAdapter
{
	private final SA_PopupMenu owner;

	SA_PopupMenuWindowListener(SA_PopupMenu dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.c_PM.setVisible(false);
		owner.setVisible(false);
		owner.dispose();
	}
}
