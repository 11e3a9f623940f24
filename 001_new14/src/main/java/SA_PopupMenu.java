/*
 * Shows a nested popup menu from a modeless dialog with Exit and Popup Menu buttons. The
 * constructor builds the menu once with createPopupMenu, which stores the two check items and the
 * two items that can be enabled or disabled, and registers this dialog as listener on each item.
 * Every selection returns to actionPerformed, which tells items apart only by action command: a
 * leading quote reports the item, a leading star changes a stored item, and the rest hide, show or
 * open dialogs.
 */
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class SA_PopupMenu extends JDialog
                          implements ActionListener
{
	private JButton c_Popup = new JButton ("Popup Menu"),
	                c_Exit = new JButton ("Exit");
	Frame frame;
	JPopupMenu c_PM;
	/**
	 * ena1 and ena2 are the top-level and cascade enable items, cb1 and cb2 the matching check
	 * items, all assigned in createPopupMenu.
	 */
	JMenuItem ena1,ena2;
	JCheckBoxMenuItem cb1,cb2;

	public SA_PopupMenu(Frame c_win)
	{
		super(c_win, ta.getTitle("The popup menu"), false);
		frame = c_win;

		// Built before any listener can fire, since actionPerformed reads cb1, cb2, ena1 and ena2,
		// which createPopupMenu assigns.
		c_PM = createPopupMenu ();

		this.addWindowListener (new SA_PopupMenuWindowListener(this));
		getContentPane().setLayout (new FlowLayout());
		c_Exit.setActionCommand ("Exit");
		c_Exit.addActionListener (this);
		c_Popup.setActionCommand ("Popup");
		c_Popup.addActionListener (this);
		getContentPane().add (c_Exit);
		getContentPane().add (c_Popup);
		setSize (400,300);
	}

	public String getAppletInfo()
	{
		return "Name: SA_CheckBox\r\n" +
		       "Author: Jordan Placeholder\r\n";
	}

	/**
	 * Each command mirrors the item's menu path, for example 'The cascade item/Submenu1/Item 2',
	 * with a quote prefix for items that only report themselves and a star prefix for items that
	 * change another item.
	 */
	JPopupMenu createPopupMenu ()
	{
		JPopupMenu pm = new JPopupMenu();

		JMenuItem mi = pm.add (new JMenuItem ("The item"));
		mi.setActionCommand ("'The item'");
		mi.addActionListener (this);

		mi = pm.add (new JMenuItem ("The accelerator item"));
		mi.setActionCommand ("'The accelerator item'");
		mi.addActionListener (this);

		// add returns the item it was given, so the cast recovers the JMenu needed to attach the
		// cascade's children.
		JMenu cm = (JMenu)pm.add (new JMenu ("The cascade item"));

		mi = cm.add (new JMenuItem ("Item 1"));
		mi.setActionCommand ("'The cascade item/Item 1'");
		mi.addActionListener (this);

		mi = cm.add (new JMenuItem ("Item 2"));
		mi.setActionCommand ("'The cascade item/Item 2'");
		mi.addActionListener (this);

		cm.add (new JSeparator());

		mi = cm.add (new JMenuItem ("Check"));
		mi.setActionCommand ("*The cascade item/Check");
		mi.addActionListener (this);

		mi = cm.add (new JMenuItem ("Uncheck"));
		mi.setActionCommand ("*The cascade item/Uncheck");
		mi.addActionListener (this);

		// This check item's command lands in the star branch but matches no case there, so
		// selecting it only toggles its own tick.
		cb2 = (JCheckBoxMenuItem)cm.add (new JCheckBoxMenuItem ("The check item"));

		cb2.setActionCommand ("*The cascade item/The check item");
		cb2.addActionListener (this);

		cm.add (new JSeparator());

		mi = cm.add (new JMenuItem ("Enable"));
		mi.setActionCommand ("*The cascade item/Enable");
		mi.addActionListener (this);

		mi = cm.add (new JMenuItem ("Disable"));
		mi.setActionCommand ("*The cascade item/Disable");
		mi.addActionListener (this);

		ena2 = cm.add (new JMenuItem ("The enable item"));
		ena2.setActionCommand ("'The cascade item/The enable item'");
		ena2.addActionListener (this);

		cm.add (new JSeparator());

		JMenu m1 = (JMenu)cm.add (new JMenu ("Submenu1"));

		mi = m1.add (new JMenuItem ("Item 1"));
		mi.setActionCommand ("'The cascade item/Submenu1/Item 1'");
		mi.addActionListener (this);

		mi = m1.add (new JMenuItem ("Item 2"));
		mi.setActionCommand ("'The cascade item/Submenu1/Item 2'");
		mi.addActionListener (this);

		m1.add (new JSeparator());

		// Submenu2 nests inside Submenu1 and Submenu3 inside Submenu2, so the deepest items sit
		// four cascades below the popup.
		JMenu m2 = (JMenu)m1.add (new JMenu ("Submenu2"));

		mi = m2.add (new JMenuItem ("Item 1"));
		mi.setActionCommand ("'The cascade item/Submenu1/Submenu2/Item 1'");
		mi.addActionListener (this);

		mi = m2.add (new JMenuItem ("Item 2"));
		mi.setActionCommand ("'The cascade item/Submenu1/Submenu2/Item 2'");
		mi.addActionListener (this);

		m2.add (new JSeparator());

		JMenu m3 = (JMenu)m2.add (new JMenu ("Submenu3"));

		mi = m3.add (new JMenuItem ("Item 1"));
		mi.setActionCommand ("'The cascade item/Submenu1/Submenu2/Submenu3/Item 1'");
		mi.addActionListener (this);

		mi = m3.add (new JMenuItem ("Item 2"));
		mi.setActionCommand ("'The cascade item/Submenu1/Submenu2/Submenu3/Item 2'");
		mi.addActionListener (this);

		// Has no quote or star prefix, so actionPerformed matches this command by its exact text
		// and opens another dialog.
		mi = pm.add (new JMenuItem ("The popup menu..."));
		mi.setActionCommand ("The popup menu");
		mi.addActionListener (this);

		pm.add (new JSeparator());

		mi = pm.add (new JMenuItem ("Check"));
		mi.setActionCommand ("*Check");
		mi.addActionListener (this);

		mi = pm.add (new JMenuItem ("Uncheck"));
		mi.setActionCommand ("*Uncheck");
		mi.addActionListener (this);


		cb1 = (JCheckBoxMenuItem)pm.add (new JCheckBoxMenuItem ("The check item"));
		cb1.setActionCommand ("*The check item");
		cb1.addActionListener (this);

		pm.add (new JSeparator());

		mi = pm.add (new JMenuItem ("Enable"));
		mi.setActionCommand ("*Enable");
		mi.addActionListener (this);

		mi = pm.add (new JMenuItem ("Disable"));
		mi.setActionCommand ("*Disable");
		mi.addActionListener (this);

		ena1 = pm.add (new JMenuItem ("The enable item"));
		ena1.setActionCommand ("'The enable item'");
		ena1.addActionListener (this);

		return pm;
	}

	public void actionPerformed(ActionEvent e)
	{
		String cmd = e.getActionCommand();

		if (cmd.equals ("Exit"))
		{
			this.setVisible (false); this.dispose();
		}
		else if (cmd.equals ("Popup"))
		{
			// Shows the popup with its top left at the content pane's origin, not at the mouse
			// position.
			c_PM.show (getContentPane(), 0,0);
		}
		else if (cmd.equals ("The popup menu"))
		{
			// Opens a further independent dialog on the same frame, which builds its own menu and
			// fields.
			new SA_PopupMenu (frame).show();
		}
		else if (cmd.startsWith ("'"))
		{
			// For example, command 'The item' yields the message Selection of 'The item' detected,
			// with the quotes kept.
			new Popup ("Selection of " + cmd + " detected").show();
		}
		else if (cmd.startsWith ("*"))
		{
			// Cascade-prefixed commands act on ena2 and cb2, plain ones on ena1 and cb1; Enable
			// and Disable set enabled state, Check and Uncheck set the tick.
			if (cmd.equals ("*The cascade item/Enable")) ena2.setEnabled (true);
			else if (cmd.equals ("*The cascade item/Disable")) ena2.setEnabled (false);
			else if (cmd.equals ("*Enable")) ena1.setEnabled (true);
			else if (cmd.equals ("*Disable")) ena1.setEnabled (false);
			else if (cmd.equals ("*The cascade item/Check")) cb2.setSelected (true);
			else if (cmd.equals ("*The cascade item/Uncheck")) cb2.setSelected (false);
			else if (cmd.equals ("*Check")) cb1.setSelected (true);
			else if (cmd.equals ("*Uncheck")) cb1.setSelected (false);
		}

	}
}
