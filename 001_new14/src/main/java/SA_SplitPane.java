/*
 * Builds a modeless split-pane dialog over the given frame around one P_SplitPane panel, then
 * sizes the dialog to the size that panel already reports.
 */
import java.awt.Frame;

import javax.swing.JDialog;

public class SA_SplitPane extends JDialog
{
	public SA_SplitPane(Frame c_win)
	{
		super(c_win, ta.getTitle("Split Pane"), false);
		this.addWindowListener(new SA_SplitPaneWindowListener(this));
		P_SplitPane c_SplitPane = new P_SplitPane(this);
		getContentPane().add(c_SplitPane);
		setSize (c_SplitPane.getSize());
	}
}
