/*
 * Builds a modeless table dialog over the given frame around one P_Table panel, sized to the size
 * that panel reports.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_Table extends JDialog
{
	public SA_Table (Frame c_win)
	{
		super (c_win, ta.getTitle("Table"), false);

		this.addWindowListener (new SA_TableWindowListener(this));
		P_Table p = new P_Table (this);
		getContentPane().add(p);
		setSize (p.getSize());
	}
}
