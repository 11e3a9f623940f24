import javax.swing.JApplet;

/**
 * Applet that shows only the pagelist panel, passing itself to the constructor.
 */
public class Applet_PageList extends JApplet
{
	public void init()
	{
		// Load the pagelist panel.
		getContentPane().add(new P_PageList(this));
	}
}
