import javax.swing.JApplet;

/**
 * Applet that shows only the popuplist panel, built with no arguments.
 */
public class Applet_PopupList
extends JApplet
{
	public void init()
	{
		// Load the popuplist panel.
		getContentPane().add(new P_PopupList());
	}
}
