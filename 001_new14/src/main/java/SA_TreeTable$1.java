import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_TreeTable$1 extends WindowAdapter
{
	private final SA_TreeTable owner;

	SA_TreeTable$1(SA_TreeTable satreetable)
	{
		owner = satreetable;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Hides the window, then releases its native resources on close.
		owner.hide();
		owner.dispose();
	}
}
