import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_Text$1 extends WindowAdapter
{
	private final SA_Text owner;

	SA_Text$1(SA_Text satext)
	{
		owner = satext;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Closing hides the dialog and releases its native window.
		owner.setVisible(false);
		owner.dispose();
	}
}
