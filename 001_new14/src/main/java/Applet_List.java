import javax.swing.JApplet;

/**
 * Applet that shows only the listbox panel, passing null to its constructor.
 */
public class Applet_List extends JApplet
{
	public void init()
	{
		// Load the listbox panel.
		getContentPane().add(new P_List(null));
	}
}
