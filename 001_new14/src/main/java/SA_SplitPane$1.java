import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_SplitPane$1 extends WindowAdapter
{
	private final SA_SplitPane owner;

	SA_SplitPane$1(SA_SplitPane sasplitpane)
	{
		owner = sasplitpane;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// On close the dialog is hidden, then its native resources are freed.
		owner.hide();
		owner.dispose();
	}
}
