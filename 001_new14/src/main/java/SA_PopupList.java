/*
 * Builds a modeless combo-box dialog over the given frame around one P_PopupList panel, packed to
 * its preferred size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_PopupList extends JDialog
{
	public SA_PopupList(Frame c_win)
	{
		super(c_win, ta.getTitle("Combo box"), false);

		this.addWindowListener ( new SA_PopupListWindowListener(this) );
		getContentPane().add(new P_PopupList(this));
		pack();
	}
}
