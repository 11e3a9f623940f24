import javax.swing.JApplet;

/**
 * Applet that shows only the checkbox panel, passing null to its constructor.
 */
public class Applet_CheckBox extends JApplet
{
	public void init()
	{
		// Load the checkbox panel.
		getContentPane().add(new P_CheckBox(null));
	}
}
