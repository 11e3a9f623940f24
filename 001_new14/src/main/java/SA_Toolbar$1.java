import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_Toolbar$1 extends WindowAdapter
{
	private final SA_Toolbar owner;

	SA_Toolbar$1(SA_Toolbar satoolbar)
	{
		owner = satoolbar;
	}

	/**
	 * Closing hides the dialog, then releases its native window resources.
	 */
	public void windowClosing(WindowEvent windowevent)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
