import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_ScrollBar$1 extends WindowAdapter
{
	private final SA_ScrollBar owner;

	SA_ScrollBar$1(SA_ScrollBar sascrollbar)
	{
		owner = sascrollbar;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Closing hides the dialog and releases its native window.
		owner.setVisible(false);
		owner.dispose();
	}
}
