import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_PageList$1 extends WindowAdapter
{
	private final SA_PageList owner;

	SA_PageList$1(SA_PageList sapagelist)
	{
		owner = sapagelist;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Closing hides the dialog and releases its native window.
		owner.hide();
		owner.dispose();
	}
}
