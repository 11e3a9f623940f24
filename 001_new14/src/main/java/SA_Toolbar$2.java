import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_Toolbar$2 extends WindowAdapter
{
	private final SA_Toolbar owner;

	SA_Toolbar$2(SA_Toolbar satoolbar)
	{
		owner = satoolbar;
	}

	/**
	 * Closing hides the applet-owned dialog, then frees its native resources.
	 */
	public void windowClosing(WindowEvent windowevent)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
