import javax.swing.JApplet;

/**
 * Applet that shows only the statictext panel, passing null to its constructor.
 */
public class Applet_StaticText extends JApplet
{
	public void init()
	{
		// Load the statictext panel.
		getContentPane().add(new P_StaticText(null));
	}
}
