/*
 * Builds a modeless check-box dialog over the given frame, holding one P_CheckBox panel and sized
 * to that panel's current size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_CheckBox extends JDialog
{
	public SA_CheckBox(Frame c_win)
	{
		super(c_win, ta.getTitle("Check box"), false);

		addWindowListener ( new SA_CheckBoxWindowListener(this) );
		P_CheckBox p = new P_CheckBox(this);
		getContentPane().add(p);
		setSize(p.getSize());
	}
}
