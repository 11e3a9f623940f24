import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_TrackBar$1 extends WindowAdapter
{
	private final SA_TrackBar owner;

	SA_TrackBar$1(SA_TrackBar satrackbar)
	{
		owner = satrackbar;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// On close the dialog is hidden, then its native resources are freed.
		owner.hide();
		owner.dispose();
	}
}
