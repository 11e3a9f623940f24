import javax.swing.JApplet;

/**
 * Applet that shows only the toolbar panel, passing itself to the constructor.
 */
public class Applet_ToolBar extends JApplet
{
	public void init()
	{
		// Load the toolbar panel.
		getContentPane().add(new P_Toolbar(this));
	}
}
