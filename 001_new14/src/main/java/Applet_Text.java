import javax.swing.JApplet;

/**
 * Applet that shows only the PA_Text panel, passing null to its constructor.
 */
public class Applet_Text extends JApplet
{
	public void init()
	{
		// Load the text panel.
		getContentPane().add(new PA_Text(null));
	}
}
