/*
 * Builds a modeless tree-table dialog over the given frame around one P_TreeTable panel at a fixed
 * 460 by 330 size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_TreeTable extends JDialog
{
	public SA_TreeTable (Frame c_win)
	{
		super (c_win, ta.getTitle("Tree table"), false);

		this.addWindowListener (new SA_TreeTableWindowListener(this));
		getContentPane().add(new P_TreeTable (this));
		setSize (460,330);
	}
}
