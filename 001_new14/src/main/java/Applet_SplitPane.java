import javax.swing.JApplet;

/**
 * Applet that shows only the splitpane panel, passing null to its constructor.
 */
public class Applet_SplitPane extends JApplet
{
	public void init()
	{
		// Load the splitpane panel.
		getContentPane().add(new P_SplitPane(null));
	}
}
