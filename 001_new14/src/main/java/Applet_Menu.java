import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.EtchedBorder;

/**
 * Applet with a menubar, a toolbar, a TestAppDesktop and an output field, all sharing this one
 * listener.
 */
public class Applet_Menu
extends JApplet
implements ActionListener
{

	// Applet components.
	TestAppDesktop mdi = new TestAppDesktop();
	/**
	 * Shows the source type and command of the last action performed.
	 */
	JTextField output = new JTextField();
	
	public void init()
	{
		// Create a menubar for the applet.
		setJMenuBar(createMenuBar());
		
		// Get the content pane of the applet.
		Container cp = getContentPane();
		// BorderLayout is needed for the "North", "Center" and "South" constraint strings.
		cp.setLayout(new BorderLayout());
		
		// Add the 3D border to the text field.
		output.setBorder(new EtchedBorder());
		
		// Text field is not editable.
		output.setEditable(false);
				
		// Add the toolbar.
		cp.add(createToolBar(), "North");
		
		// Add the MDI desktop.
		cp.add(mdi, "Center");

		// Add the output text field.
		cp.add(output, "South");
		
		// Set an etched border on the root pane.
		getRootPane().setBorder(new EtchedBorder());
	}
	
	// Actions from menu items and toolbar buttons.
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
		else if (action_command.equals("Close All"))
		{

			// Close all windows.
			mdi.closeAll();
		}
		else if (action_command.equals("Close"))
		{
			// Close the active sub-window.
			mdi.closeActiveWindow();
		}
		
		// Check if the event is from a menu item.
		String source;
		// Any source that is not a JMenuItem is reported as a toolbar icon. Actions are picked by
		// command string alone, so the toolbar "New" (from "new.gif") adds a window just like the
		// menu item. Commands with no branch, such as "Open" or "Copy", are only reported.
		if(ae.getSource() instanceof JMenuItem)
			source = "Menu Item";
		else source = "Toolbar Icon";
		
		// Output the action command.
		output.setText("Detected " + source + " " + action_command);
	}
	
	/**
	 * Each "-" entry becomes a separator, and every other entry becomes an item whose command is
	 * its own text. An empty array gives an empty menu.
	 */
	private JMenu createMenu(String menuTitle, String colEdits[])
	{
		// Create the menu object with the title.
		JMenu dropDownMenu = new JMenu(menuTitle);
		
		// Add an item for each of the given entries.
		for(int x = 0; x < colEdits.length; x++)
			
			// A value of "-" indicates a separator.
			if(colEdits[x].equals("-"))
				
				// Add a separator object to the menu.
				dropDownMenu.add(new JSeparator());
			else
				
				// JMenuItem Factory method.
				dropDownMenu.add(createMenuItem(colEdits[x]));
		
		// Return the menu.
		return dropDownMenu;				
	}
	
	private JMenuItem createMenuItem(String menuName)
	{
		// Create the menu item.
		JMenuItem menuItem = new JMenuItem(menuName);
		
		// Set the ActionCommand to the name of the menu item.  This will allow
		// for easy extraction of the action which was executed.
		menuItem.setActionCommand(menuName);
		
		// Set the ActionListener of the menu item to the listener of the menu.
		menuItem.addActionListener(this);
		
		return menuItem;			
	}	
	
	/**
	 * Item texts double as action commands, so "New", "Close" and "Close All" must match the
	 * strings tested in actionPerformed.
	 */
	private JMenuBar createMenuBar()
	{
		// Create a new menubar.
		JMenuBar mb = new JMenuBar();
		
		
		// Create the drop down menu for File.
		JMenu menuFile = createMenu("File", new String[]
		{ "New", "-", "Close", "Close All"});
		
		// Create the drop down menu for Edit.
		JMenu menuEdit = createMenu("Edit", new String[]
		{ "Copy", "Paste", "Cut", "Delete" });
		
		// Create the drop down menu for help.
		JMenu menuHelp = createMenu("Help", new String[] {"About"});		
				
		
		// Add the file menu.
		mb.add(menuFile);
		
		// Add the Edit menu.
		mb.add(menuEdit);
		
		// Add the Help menu.
		mb.add(menuHelp);

		return mb;		
	}
	
	/**
	 * One button per file name, added left to right in array order.
	 */
	private JToolBar createToolBar()
	{
		// Create a toolbar object.
		JToolBar tb = new JToolBar();
		
		// Position the toolbar icons on the toolbar.
		tb.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		// Define the icon bitmaps to load into the toolbar.
		String icon_names[] = new String[]
		{ "new.gif", "open.gif", "save.gif", "cut.gif", "paste.gif" };
		
		for(int x = 0; x < icon_names.length; x++)
		{
			tb.add(createToolBarButton(icon_names[x]));
		}
		
		return tb;		
	}
	
	/**
	 * Builds a button whose action command is derived from the file name and sent to this applet.
	 */
	private JButton createToolBarButton(String iconFileName)
	{
		// Create a button object
		JButton tb;
		
		// Store an icon type
		ImageIcon tempIcon = null;
		
		// Create the tooltip name based on the filename.
		int extentionStart = iconFileName.indexOf('.');		
		// Capitalises the first letter and drops everything from the first '.', so "new.gif"
		// becomes "New" and "cut.gif" becomes "Cut". A name without a dot is used unchanged, and a
		// name starting with '.' throws here.
		String tooltipName = extentionStart==-1?iconFileName:
				iconFileName.substring(0,1).toUpperCase()+
				iconFileName.substring(1,extentionStart);
		
		// Attempt to load the bitmap.
		try
		{
			// Try and load the gif in iconFileName.
			Image toLoad = getImage(getCodeBase(),iconFileName);
			// The name is stored as the icon description. tempIcon stays null only if an exception
			// was thrown above, which gives a text-only button instead.
			tempIcon = new ImageIcon(toLoad,tooltipName);
			
		}
		catch(Exception e){}
		
		// If tempIcon is empty, create a text button as an alternative.
		if(tempIcon==null)
			tb = new JButton(tooltipName);
		else
			// Create a button with the icon.
			tb = new JButton(tempIcon);
		
		// Set ActionCommand
		tb.setActionCommand(tooltipName);
		
		// Set the ActionListener of the button to the listener of the toolbar.
		tb.addActionListener(this);
				
		return tb;
	}	
}
