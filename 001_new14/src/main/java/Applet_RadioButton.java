import javax.swing.JApplet;

/**
 * Applet that shows only the radiobutton panel, passing null to its constructor.
 */
public class Applet_RadioButton extends JApplet
{
	public void init()
	{
		// Load the radiobutton panel.
		getContentPane().add(new P_RadioButton(null));
	}
}
