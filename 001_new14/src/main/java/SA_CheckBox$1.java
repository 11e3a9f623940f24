import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_CheckBox$1 extends WindowAdapter
{
	private final SA_CheckBox owner;

	SA_CheckBox$1(SA_CheckBox sacheckbox)
	{
		owner = sacheckbox;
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
