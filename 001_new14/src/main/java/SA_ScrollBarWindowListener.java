/*
 * On the close request, hides the SA_ScrollBar dialog and then disposes it to release its window
 * resources.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_ScrollBarWindowListener extends WindowAdapter
{
	private final SA_ScrollBar owner;

	SA_ScrollBarWindowListener(SA_ScrollBar dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
