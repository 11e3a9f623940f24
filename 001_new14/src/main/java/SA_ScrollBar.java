/*
 * Builds a modeless scrollbar dialog over the given frame around one P_ScrollBar panel, packed to
 * its preferred size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_ScrollBar extends JDialog
{
	public SA_ScrollBar(Frame c_win)
	{
		super (c_win, ta.getTitle("Scrollbar"), false);

		this.addWindowListener (new SA_ScrollBarWindowListener(this));
		getContentPane().add(new P_ScrollBar(this));
		pack();
	}
}
