/*
 * Serves the applet form of SA_Toolbar; on closing it hides the dialog and then disposes it.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_ToolbarAppletWindowListener extends WindowAdapter
{
	private final SA_Toolbar owner;

	SA_ToolbarAppletWindowListener(SA_Toolbar dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
