/*
 * Shows a non-modal About dialog with a centred heading, a read-only wrapped notice and an OK
 * button laid out in a BorderLayout. Both the OK button and closing the window hide the dialog and
 * dispose of it.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SA_About extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed two-line info string with CR LF line endings.
	 */
	public String getAppletInfo() {
		return "Name: SA_About\r\n" +
		"Author: Jane Sample\r\n";
	}

	private JButton c_Exit = new JButton("OK");

	public SA_About(Frame parent) {
		// false makes the dialog non-modal, so the owner frame stays usable while it is open.
		super(parent, "About", false);

		this.addWindowListener
		(
			new WindowAdapter() {
				public void windowClosing(WindowEvent event) {
					hide();
					dispose();
				}
			}
		);

		c_Exit.setActionCommand("OK");
		c_Exit.addActionListener(this);
		
		Container content = getContentPane();
		content.setLayout(new BorderLayout(0, 10));

		JTextArea desc;
		desc = new JTextArea();
		desc.setText("Copyright (C) Sample Vendor 1992-2017. All rights reserved.");
		desc.setEditable(false);
		// Non-opaque so the text area shows the panel background and reads like a label; the empty
		// border below pads it 10 pixels left and right.
		desc.setOpaque(false);
		desc.setLineWrap(true);
		desc.setWrapStyleWord(true);
		desc.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
		desc.setFont(new Font("Monospaced", Font.PLAIN, 11));

		JPanel descpane = new JPanel(new BorderLayout());
		descpane.add(desc, BorderLayout.NORTH);

		// Title
		JLabel title = new JLabel("SilkTest Sample Application - Built with JFC 1.1", JLabel.CENTER);
		title.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
		content.add(title, BorderLayout.NORTH);

		// Dialog body
		content.add(descpane, BorderLayout.CENTER);
		
		// Add the OK button
		content.add(c_Exit, BorderLayout.SOUTH);

		setSize(350, 220);
	}

	public void actionPerformed(ActionEvent event)  {
		// Matches the command set on c_Exit, the one component this listener is attached to.
		if (event.getActionCommand().equals("OK")) {
			hide();
			dispose();
		}
	}
}
