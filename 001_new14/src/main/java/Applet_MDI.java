import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Applet with a New / Close All button bar under a TestAppDesktop, where each button's action
 * command drives the desktop.
 */
public class Applet_MDI
extends JApplet
implements ActionListener
{
	// Applet components.
	JButton gnu, closeAll;
	TestAppDesktop mdi;
	
	public Applet_MDI()
	{
		
		// Create the applet buttons.
		gnu = new JButton("New");
		closeAll = new JButton("Close All");
		
		// Create an instance of the MDI desktop.
		mdi = new TestAppDesktop();
		
		// Get the applet content pane.
		Container pane = getContentPane();
		// BorderLayout is needed for the "South" and "Center" constraint strings used below.
		pane.setLayout(new BorderLayout());
		
		// Create the button panel.
		JPanel buttons = new JPanel();
		
		// Add the "New" button.
		gnu.setActionCommand("New");
		gnu.addActionListener(this);
		
		// Add the "Close All" button.
		closeAll.setActionCommand("Close all");
		// Action commands must match actionPerformed exactly, and "Close all" here differs in case
		// from both its label and Applet_Menu.
		closeAll.addActionListener(this);
		
		// Add the buttons to the panel.
		buttons.add(gnu);
		buttons.add(closeAll);
		
		// Add the button panel to the content pane.
		pane.add(buttons, "South");
		
		// Add the MDI desktop to the content pane.
		pane.add(mdi, "Center");

	}
	
	// Actions from applet button.
	public void actionPerformed(ActionEvent ae)
	{
		// Accessor String to deffer button actions.
		String action_command = ae.getActionCommand();
		
		// Button action for "New".
		if(action_command.equals("New"))
		{
			// Add a window to the desktop.
			mdi.addWindow();
		}
		else if (action_command.equals("Close all"))
		{

			// Close all windows.
			mdi.closeAll();
		}
	}
}
