/*
 * Builds a modeless list-box dialog over the given frame around one P_List panel, packed to its
 * preferred size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_List extends JDialog
{

	public SA_List(Frame c_win)
	{
		super(c_win, ta.getTitle("List box"), false);

		addWindowListener ( new SA_ListWindowListener(this) );
		getContentPane().add(new P_List(this));
		pack();
	}
}
