/*
 * Closes the SA_Text dialog from its close box by hiding it and then disposing it.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_TextWindowListener extends WindowAdapter
{
	private final SA_Text owner;

	SA_TextWindowListener(SA_Text dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
