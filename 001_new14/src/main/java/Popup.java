import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Small message dialog with an OK button. The caller shows it, and both OK and the close box hide
 * and dispose it.
 */
class Popup extends JDialog implements ActionListener {
	public Popup(String msg) {
		// set up the popup to be 220 pixels in the X 
		// direction by 100 pixels in the y direction
		setSize(220, 100);

		// move to upper left corner
		setLocation(10,10);

		// Closing from the window frame disposes the dialog exactly as OK does.
		addWindowListener(new WindowAdapter() {
			public void windowClosing (WindowEvent e) {
				setVisible(false);
				dispose();
			}
		});

		JButton okButton = new JButton("OK");
		okButton.setActionCommand("OK");
		okButton.addActionListener(this);

		setTitle("Test Application");
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		// The string names are BorderLayout regions, with the message above the button.
		panel.add("North", new JLabel(msg));
		panel.add("South", okButton);

		getContentPane().add("Center", panel);
		pack();
	}
	
    public void actionPerformed(ActionEvent event)  {
        String cmd = event.getActionCommand();
		if (cmd.equals("OK")) {
			setVisible(false);
			dispose();
		}
    }

}
