import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SA_PopupList$1 extends WindowAdapter
{
	private final SA_PopupList owner;

	SA_PopupList$1(SA_PopupList sapopuplist)
	{
		owner = sapopuplist;
	}

	public void windowClosing(WindowEvent windowevent)
	{
		// On close the dialog is hidden, then its native resources are freed.
		owner.hide();
		owner.dispose();
	}
}
