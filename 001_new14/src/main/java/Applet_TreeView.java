import javax.swing.JApplet;

/**
 * Applet that shows only the treeview panel, passing null to its constructor.
 */
public class Applet_TreeView extends JApplet
{
	public void init()
	{
		// Load the treeview panel.
		getContentPane().add(new P_TreeView(null));
	}
}
