/*
 * Collects a menu item name in a fixed-size dialog owned by ta.frame, prefilled with Item followed
 * by one more than getMenuItemCount and selected. OK hands a non-empty name to addMenuItem on the
 * stored testApp and closes; Cancel just closes.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class SA_AddMenuItem extends JDialog implements ActionListener {
	ta c_TestApp;
	JLabel label1;
	JTextField c_Name;
	JButton C_OK, c_Cancel;

	public void actionPerformed(ActionEvent event) {
		String command = event.getActionCommand();

		if (command.equals("OK")) {
			String name = c_Name.getText();

			// An empty field leaves the dialog open; only a non-empty name reaches addMenuItem.
			if (name.length() > 0) {
				c_TestApp.addMenuItem(name);
				hide();
				dispose();
			}
		} else if (command.equals("Cancel")) {
			hide();
			dispose();
		}
	}

	public SA_AddMenuItem(ta testApp, boolean modalFlag) {
		super(ta.frame, modalFlag);

		c_TestApp = testApp;

		getContentPane().setLayout(null);
		// Creating the peer first makes getInsets reflect the dialog's real borders before the
		// sizes below are computed.
		addNotify();
		setSize(getInsets().left + getInsets().right + 260, getInsets().top + getInsets().bottom + 120);
		label1 = new JLabel("Menu item name", SwingConstants.RIGHT);
		label1.reshape(getInsets().left + 12, getInsets().top + 12, 108, 21);
		getContentPane().add(label1);

		c_Name = new JTextField();
		c_Name.reshape(getInsets().left + 132, getInsets().top + 12, 108, 24);
		getContentPane().add(c_Name);

		C_OK = new JButton("OK");
		C_OK.setActionCommand("OK");
		C_OK.addActionListener(this);
		C_OK.reshape(getInsets().left + 32, getInsets().top + 48, 90, 21);
		getContentPane().add(C_OK);

		c_Cancel = new JButton("Cancel");
		c_Cancel.reshape(getInsets().left + 132, getInsets().top + 48, 90, 21);
		c_Cancel.setActionCommand("Cancel");
		c_Cancel.addActionListener(this);
		getContentPane().add(c_Cancel);

		setTitle(ta.getTitle("Add menu item"));
		setResizable(false);

		// Example: with 2 items counted, the field starts as Item3.
		c_Name.setText("Item" + (c_TestApp.getMenuItemCount() + 1));
		c_Name.selectAll();
	}
}
