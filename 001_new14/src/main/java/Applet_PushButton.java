import javax.swing.JApplet;

/**
 * Registering the panel's default button lets Enter press it in this applet.
 */
public class Applet_PushButton extends JApplet
{
	public void init()
	{
		// Create the pushbutton panel.
		P_PushButton test = new P_PushButton(null);

		// Add the pushbutton panel to the content pane.
		getContentPane().add(test);

		// Set the default command button of the root pane.
		getRootPane().setDefaultButton(test.getDefaultButton());
	}
}
