import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_RadioButton$1 extends WindowAdapter
{
	private final SA_RadioButton owner;

	SA_RadioButton$1(SA_RadioButton searadiobutton)
	{
		owner = searadiobutton;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// Hides the window, then frees its native resources on close.
		owner.setVisible(false);
		owner.dispose();
	}
}
