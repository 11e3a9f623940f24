/*
 * Builds a modeless radio-button dialog over the given frame around one P_RadioButton panel and
 * sizes it to that panel's current size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_RadioButton extends JDialog
{
	public SA_RadioButton (Frame c_win)
	{
		super (c_win, ta.getTitle("Radio button"), false);

		this.addWindowListener (new SA_RadioButtonWindowListener(this));
		P_RadioButton p = new P_RadioButton(this);
		getContentPane().add(p);
		setSize(p.getSize());
	}
}
