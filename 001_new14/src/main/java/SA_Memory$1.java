import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_Memory$1 extends WindowAdapter
{
	private final SA_Memory owner;

	SA_Memory$1(SA_Memory samemory)
	{
		owner = samemory;
	}

	/**
	 * Only hides, without dispose, so the same dialog can be shown again.
	 */
	public void windowClosing(WindowEvent windowevent)
	{
		owner.setVisible(false);
	}
}
