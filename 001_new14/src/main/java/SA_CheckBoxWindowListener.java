/*
 * Handles the close box of an SA_CheckBox dialog by hiding the dialog and then disposing it to
 * free its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_CheckBoxWindowListener extends WindowAdapter
{
	private final SA_CheckBox owner;

	SA_CheckBoxWindowListener(SA_CheckBox dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
