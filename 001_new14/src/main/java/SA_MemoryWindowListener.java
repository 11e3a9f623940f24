/*
 * Turns the close box into a plain hide of the SA_Memory dialog, without dispose, matching its
 * Exit button.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_MemoryWindowListener extends WindowAdapter
{
	private final SA_Memory owner;

	SA_MemoryWindowListener(SA_Memory dialog)
	{
		owner = dialog;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.setVisible(false);
	}
}
