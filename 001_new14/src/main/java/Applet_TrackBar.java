import javax.swing.JApplet;

/**
 * Applet that shows only the trackbar panel, passing null to its constructor.
 */
public class Applet_TrackBar extends JApplet
{
	public  void init()
	{
		// Load the trackbar panel.
		getContentPane().add(new P_TrackBar(null));
	}
}
