import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_StaticText$1 extends WindowAdapter
{
	private final SA_StaticText owner;

	SA_StaticText$1(SA_StaticText sastatictext)
	{
		owner = sastatictext;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Closing hides the dialog, then releases its native window resources.
		owner.setVisible(false);
		owner.dispose();
	}
}
