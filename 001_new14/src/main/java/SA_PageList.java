/*
 * Builds a modeless PageList dialog over the given frame around one P_PageList panel at a fixed
 * 370 by 290 size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_PageList extends JDialog
{
	public SA_PageList (Frame c_win)
	{
		super (c_win, ta.getTitle("PageList"), false);

		this.addWindowListener (new SA_PageListWindowListener(this));
		getContentPane().add (new P_PageList(this));
		setSize (370,290);
	}
}
