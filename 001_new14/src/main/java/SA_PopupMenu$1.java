import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_PopupMenu$1 extends WindowAdapter
{
	private final SA_PopupMenu owner;

	SA_PopupMenu$1(SA_PopupMenu sapopupmenu)
	{
		owner = sapopupmenu;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// The popup is hidden first so it does not stay on screen after the dialog goes.
		owner.c_PM.setVisible(false);
		owner.setVisible(false);
		owner.dispose();
	}
}
