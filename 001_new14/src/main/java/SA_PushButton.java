/*
 * Builds a modeless push-button dialog around one P_PushButton panel and, before packing, makes
 * that panel's default button the root pane default so Enter triggers it.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_PushButton extends JDialog
{
	/* constructor */
	public SA_PushButton(Frame c_win)
	{
		super(c_win,ta.getTitle("Push Button"),false);

		this.addWindowListener ( new SA_PushButtonWindowListener(this) );
		P_PushButton p1 = new P_PushButton(this);
		getContentPane().add(p1);
		this.getRootPane().setDefaultButton ( p1.getDefaultButton() );
		this.pack();
	}
}
