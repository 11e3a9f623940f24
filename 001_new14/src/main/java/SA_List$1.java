import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_List$1 extends WindowAdapter
{
	private final SA_List owner;

	SA_List$1(SA_List salist)
	{
		owner = salist;
	}

	/**
	 * Hides the window first, then frees its native resources on close.
	 */
	public void windowClosing(WindowEvent windowevent)
	{
		owner.setVisible(false);
		owner.dispose();
	}
}
