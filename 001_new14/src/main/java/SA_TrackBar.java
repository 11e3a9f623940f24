/*
 * Builds a modeless track-bar dialog over the given frame around one P_TrackBar panel at a fixed
 * 316 by 260 size.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_TrackBar extends JDialog
{
	public SA_TrackBar(Frame c_win)
	{
		super (c_win, ta.getTitle("TrackBar"), false);

		this.addWindowListener (new SA_TrackBarWindowListener(this));
		getContentPane().add(new P_TrackBar(this));
		setSize (316,260);
	}
}
