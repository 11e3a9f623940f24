/*
 * Asks for a new menu name in a small fixed-size dialog owned by ta.frame, prefilled with Menu
 * followed by one more than getMenuCount and fully selected so typing replaces it. OK passes a
 * non-empty name to addMenu on the stored testApp and closes the dialog; Cancel closes without it.
 * show centres the dialog over its parent each time it opens.
 */
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class SA_AddMenu extends JDialog implements ActionListener {
	ta TestApp;
	JLabel label1;
	JTextField c_Name;
	JButton C_OK, c_Cancel;

	public SA_AddMenu(ta testApp, boolean modalFlag) {
		super(ta.frame, modalFlag);
		TestApp = testApp;

		getContentPane().setLayout(null);
		// addNotify creates the native peer first, so getInsets returns the real border sizes used
		// in the size and positions below.
		addNotify();
		setSize(getInsets().left + getInsets().right + 227, getInsets().top + getInsets().bottom + 120);
		label1 = new JLabel("Menu name", SwingConstants.RIGHT);
		label1.reshape(getInsets().left + 12, getInsets().top + 12, 84, 21);
		getContentPane().add(label1);

		c_Name = new JTextField();
		c_Name.reshape(getInsets().left + 108, getInsets().top + 12, 108, 24);
		getContentPane().add(c_Name);

		C_OK = new JButton("OK");
		C_OK.reshape(getInsets().left + 20, getInsets().top + 48, 90, 21);
		C_OK.addActionListener(this);
		C_OK.setActionCommand("OK");
		getContentPane().add(C_OK);

		c_Cancel = new JButton("Cancel");
		c_Cancel.reshape(getInsets().left + 120, getInsets().top + 48, 90, 21);
		c_Cancel.setActionCommand("Cancel");
		c_Cancel.addActionListener(this);
		getContentPane().add(c_Cancel);

		setTitle(ta.getTitle("Add menu"));
		setResizable(false);

		StringBuffer menuBuf = new StringBuffer();
		menuBuf.append("Menu").append(TestApp.getMenuCount() + 1);
		c_Name.setText(menuBuf.toString());
		c_Name.selectAll();
	}

	// Allows title to be customized
	public SA_AddMenu(ta testApp, String title, boolean modalFlag) {
		// Runs the full setup first, then replaces the title it set.
		this(testApp, modalFlag);
		setTitle(title);
	}

	public synchronized void show() {
		Rectangle bounds = getParent().getBounds();
		Rectangle abounds = this.getBounds();

		// Example: parent at x 100 with width 500 and dialog width 240 gives x = 100 + 130 = 230;
		// the same sum applies vertically.
		setLocation(bounds.x + (bounds.width - abounds.width) / 2, bounds.y
				+ (bounds.height - abounds.height) / 2);

		super.show();
	}

	public void actionPerformed(ActionEvent event) {
		String cmd = event.getActionCommand();

		if (cmd.equals("Cancel")) {
			hide();
			dispose();
		} else if (cmd.equals("OK")) {
			String name = c_Name.getText();

			// An empty name does nothing, leaving the dialog open for another try.
			if (name.length() > 0) {
				TestApp.addMenu(name);
				hide();
				dispose();
			}
		}
	}
}
