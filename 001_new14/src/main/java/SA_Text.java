/*
 * Builds a modeless text-field dialog over the given frame around one P_Text panel, sized to that
 * panel's current size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_Text extends JDialog
{
	public SA_Text (Frame c_win)
	{
		super (c_win, ta.getTitle("Textfield"), false);

		this.addWindowListener ( new SA_TextWindowListener(this) );

		P_Text p = new P_Text (this);
		getContentPane().add(p);
		setSize (p.getSize());
	}
}
