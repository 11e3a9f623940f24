/*
 * Builds a 400 by 300 toolbar dialog around a P_Toolbar panel in two ways: modeless over a frame,
 * or without an owner from a JApplet, which the panel also receives.
 */
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JDialog;

public class SA_Toolbar extends JDialog
{
	public SA_Toolbar(Frame c_win)
	{
		super(c_win, ta.getTitle("Toolbar"), false);

		this.addWindowListener ( new SA_ToolbarWindowListener(this) );
		P_Toolbar p = new P_Toolbar(this);
		getContentPane().add(p);
		setSize (400,300);
	}

	public SA_Toolbar(JApplet c_app)
	{
		setTitle("Toolbar");

		this.addWindowListener ( new SA_ToolbarAppletWindowListener(this) );
		P_Toolbar p = new P_Toolbar(c_app, this);
		getContentPane().add(p);
		setSize (400,300);
	}
}
