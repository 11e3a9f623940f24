import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_PushButton$1 extends WindowAdapter
{
	private final SA_PushButton owner;

	SA_PushButton$1(SA_PushButton sapushbutton)
	{
		owner = sapushbutton;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Closing hides the dialog, then releases its native window.
		owner.hide();
		owner.dispose();
	}
}
