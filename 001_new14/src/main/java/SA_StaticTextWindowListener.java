/*
 * Handles closing of an SA_StaticText dialog: hides it first, then disposes it to free its native
 * window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_StaticTextWindowListener extends WindowAdapter
{
	private final SA_StaticText owner;

	SA_StaticTextWindowListener(SA_StaticText dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
