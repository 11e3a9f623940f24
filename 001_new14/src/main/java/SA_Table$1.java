import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_Table$1 extends WindowAdapter
{
	private final SA_Table owner;

	SA_Table$1(SA_Table satable)
	{
		owner = satable;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Hides the window, then frees its native resources on close.
		owner.hide();
		owner.dispose();
	}
}
