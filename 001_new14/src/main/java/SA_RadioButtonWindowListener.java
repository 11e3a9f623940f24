/*
 * Reacts to the close request of an SA_RadioButton dialog by hiding the dialog and then disposing
 * it to free its window.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_RadioButtonWindowListener extends WindowAdapter
{
	private final SA_RadioButton owner;

	SA_RadioButtonWindowListener(SA_RadioButton dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
