/*
 * Builds a modeless static-text dialog over the given frame holding one P_StaticText panel, sized
 * to that panel's current size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_StaticText extends JDialog
{
	public SA_StaticText(Frame c_win)
	{
		super(c_win, ta.getTitle("Static text"), false);

		this.addWindowListener ( new SA_StaticTextWindowListener(this) );

		P_StaticText p = new P_StaticText(this);
		getContentPane().add(p);
		setSize(p.getSize());
	}
}
