/*
 * On a close request, hides the SA_TrackBar dialog and then disposes it to release its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_TrackBarWindowListener extends WindowAdapter
{
	private final SA_TrackBar owner;

	SA_TrackBarWindowListener(SA_TrackBar dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.hide();
		owner.dispose();
	}
}
