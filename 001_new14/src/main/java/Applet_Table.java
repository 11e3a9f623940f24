import javax.swing.JApplet;

/**
 * Applet that shows only the table panel, passing null to its constructor.
 */
public class Applet_Table extends JApplet
{	
	public void init()
	{				
		// Load the table panel.
		getContentPane().add(new P_Table(null));
	}
}
