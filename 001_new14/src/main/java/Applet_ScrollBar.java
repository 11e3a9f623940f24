import javax.swing.JApplet;

/**
 * Applet that shows only the scrollbar panel, passing null to its constructor.
 */
public class Applet_ScrollBar extends JApplet
{	
	public void init()
	{		
		// Load the scrollbar panel.
		getContentPane().add(new P_ScrollBar(null));
	}
}
