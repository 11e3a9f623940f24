/*
 * A Swing panel for a test application that builds a menu bar (File, Control, Menu and, with
 * memory debugging, Debug) plus a right-click popup, and sends their items to one actionPerformed
 * that dispatches on the action command string. Plain commands open dialogs or act on the desktop.
 * Commands in single quotes only report the selection in a Popup, and commands starting with an
 * asterisk change the check and enable state of items kept in fields. Menus added at run time
 * through addMenu and addMenuItem are tracked by counters, which clearMenuItems and clearMenus use
 * to compute which children to remove. The static frame must be set, as main does before building
 * the panel, before any action or popup event arrives.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

import new14.SA_NewRadio;
import new14.SA_NewTable;
import new14.SA_NewTree;

/**
 * Acts as its own action, key and mouse listener, so the items, F3 and popup triggers all end up
 * in the methods below.
 */
public class ta extends JPanel
	implements ActionListener, KeyListener, MouseListener {

	/**
	 * Stays null when run from main, and is read only by the Toolbar command to pick the dialog
	 * owner.
	 */
	JApplet applet = null;
	/**
	 * Created and started only while createMenuBar builds the Debug menu, so it is null without
	 * memory debugging.
	 */
	public MemoryThread memoryThread;
	/**
	 * Shared by all instances. actionPerformed and mouseReleased dereference it, so a null frame
	 * makes them throw NullPointerException; the two-argument constructor overwrites it for every
	 * instance.
	 */
	public static JFrame frame;
	/**
	 * Besides adding the Debug menu, it shifts the index of the first added menu from 3 to 4 in
	 * clearMenus.
	 */
	public boolean fMemDebug = false;

	/**
	 * Number of menus added by addMenu since the last clearMenus; clearMenus removes that many
	 * menu bar children.
	 */
	int menuCount = 0;
	/**
	 * Number of items added to firstMenu. When non-zero, a separator sits before them, so
	 * firstMenu then holds the two fixed entries plus menuItemCount + 1 more.
	 */
	int menuItemCount = 0;
	/**
	 * The first menu added by addMenu and the only target of addMenuItem; it is null at start and
	 * after clearMenus.
	 */
	JMenu firstMenu = null;

	/**
	 * The check item in the Menu menu, and the one in its cascade submenu.
	 */
	JCheckBoxMenuItem checkItem1;
	JCheckBoxMenuItem checkItem2;

	/**
	 * The enable items in the Menu menu and in its cascade submenu, switched by the Enable and
	 * Disable commands.
	 */
	JMenuItem enableItem1;
	JMenuItem enableItem2;

	/**
	 * Popup counterparts, chosen instead of checkItem1 and enableItem1 when the event source sits
	 * directly in popupMenu.
	 */
	JCheckBoxMenuItem popupCheckItem;
	JMenuItem popupEnableItem;

	JMenuBar menuBar;
	JPopupMenu popupMenu;

	/**
	 * Receives the New, Close and Close All commands and is the only component listening for
	 * popup-trigger mouse events.
	 */
	TestAppDesktop desktop;
	int childCount = 0;

	/**
	 * Read once when the class is initialised, and null unless the mTitle system property is set.
	 */
	public static final String dialogTitles = getCustomTitle();

	public void keyPressed(KeyEvent event) {
		// F3 is turned into a synthetic ACTION_PERFORMED whose command starts with a quote,
		// so it takes the selection-report path. The trailing " `" makes its message differ from
		// the one for the accelerator item itself.
		if (event.getKeyCode() == KeyEvent.VK_F3)
			actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "'The accelerator item' `"));
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}
	/**
	 * Must be called before the Toolbar command for that dialog to get the applet as its owner
	 * rather than the frame.
	 */
	public void setApplet(JApplet applet) {
		this.applet = applet;
	}

	/**
	 * Dispatches on exact string equality, so a command must match the string set on its item. For
	 * example, the "About..." item carries "About", and the "Add menu item" entries made by
	 * addMenu carry "Add item".
	 */
	public void actionPerformed(ActionEvent event) {
		// Paints the frame at once with a fresh graphics context before the command runs.
		Graphics graphics = frame.getGraphics();
		frame.update(graphics);
		// getGraphics makes a new context on each call, which holds native resources until disposed.
		if (graphics != null)
			graphics.dispose();
		String actionCommand = event.getActionCommand();

		// Exact commands are tested first. A quoted command such as "'The item'" falls through to
		// the quote branch and shows "Selection of 'The item' detected".
		if (actionCommand.equals("Push button"))
			new SA_PushButton(frame).show();
		else if (actionCommand.equals("Clear items"))
			clearMenuItems();

		else if (actionCommand.equals("Clear menus"))
			clearMenus();

		else if (actionCommand.equals("Add menu"))
			new SA_AddMenu(this, false).show();

		else if (actionCommand.equals("Add item"))
			new SA_AddMenuItem(this, false).show();

		else if (actionCommand.equals("Treeview"))
			new SA_TreeView(frame).show();

		else if (actionCommand.equals("Treetable"))
			new SA_TreeTable(frame).show();

		else if (actionCommand.equals("Trackbar"))
			new SA_TrackBar(frame).show();

		else if (actionCommand.equals("New"))
			desktop.addWindow();
		else if (actionCommand.equals("Close"))
			desktop.closeActiveWindow();
		else if (actionCommand.equals("Close All"))
			desktop.closeAll();

		else if (actionCommand.equals("About"))
			new SA_About(frame).show();

		else if (actionCommand.equals("Exit"))
			System.exit(0);

		else if (actionCommand.equals("Check box"))
			new SA_CheckBox(frame).show();
		else if (actionCommand.equals("List"))
			new SA_List(frame).show();
		else if (actionCommand.equals("Static text"))
			new SA_StaticText(frame).show();
		else if (actionCommand.equals("Textfield"))
			new SA_Text(frame).show();
		else if (actionCommand.equals("Radio button"))
			new SA_RadioButton(frame).show();
		else if (actionCommand.equals("Scrollbar"))
			new SA_ScrollBar(frame).show();
		else if (actionCommand.equals("Combo box"))
			new SA_PopupList(frame).show();
		else if (actionCommand.equals("The popup menu"))
			new SA_PopupMenu(frame).show();
		else if (actionCommand.equals("Page list"))
			new SA_PageList(frame).show();
		else if (actionCommand.equals("Toolbar")) {
			// The Toolbar dialog is the only one whose owner depends on applet.
			if (applet == null)
				new SA_Toolbar(frame).show();
			else
				new SA_Toolbar(applet).show();
		} else if (actionCommand.equals("Table"))
			new SA_Table(frame).show();
		else if (actionCommand.equals("New table"))
			new SA_NewTable(frame).show();
		else if (actionCommand.equals("New tree"))
			new SA_NewTree(frame).show();
		else if (actionCommand.equals("New radio"))
			new SA_NewRadio(frame).show();
		else if (actionCommand.equals("Split pane"))
			new SA_SplitPane(frame).show();

		else if (actionCommand.equals("Memory"))
			new SA_Memory(this).show();
		else if (actionCommand.equals("GC")) {
			// Reads free memory around an explicit GC request. For example, 1000000 bytes free
			// before and 3000000 after prints Diff=2000000, and a negative Diff means free memory
			// shrank.
			Runtime runtime = Runtime.getRuntime();
			long preFree = runtime.freeMemory();
			System.out.println("About to GC...");
			runtime.gc();
			long postFree = runtime.freeMemory();
			System.out.println(
				"Pre-GC Free="
					+ preFree
					+ ", "
					+ "Post-GC Free="
					+ postFree
					+ ", "
					+ "Diff="
					+ (postFree - preFree));
			// Reads free memory a third time, so this value can differ from the Post-GC figure
			// printed above.
			System.out.println(
				"MemFree=" + runtime.freeMemory() + ", " + "MemTotal=" + runtime.totalMemory());
		}

		else if (actionCommand.startsWith("'"))
			new Popup("Selection of " + actionCommand + " detected").show();
		else if (actionCommand.startsWith("*")) {
			// Commands from the check items themselves, "*The check item" and "*The cascade
			// item/The check item", match none of these branches, so clicking a check item relies
			// only on Swing's own toggle. Check, Uncheck, Enable and Disable act on the items of the
			// menu they stand in, the menu bar's or the popup's.
			boolean fromPopup = ((Component) event.getSource()).getParent() == popupMenu;
			// keyPressed's synthetic event has this panel as its source, which is a Component, but
			// its quoted command never reaches this cast.
			JCheckBoxMenuItem checkItem = fromPopup ? popupCheckItem : checkItem1;
			JMenuItem enableItem = fromPopup ? popupEnableItem : enableItem1;
			// The cascade commands always act on checkItem2 and enableItem2 whatever the source,
			// because only the menu bar's cascade has Check, Uncheck, Enable and Disable entries.
			if (actionCommand.equals("*The cascade item/Enable"))
				enableItem2.setEnabled(true);
			else if (actionCommand.equals("*The cascade item/Disable"))
				enableItem2.setEnabled(false);
			else if (actionCommand.equals("*Enable"))
				enableItem.setEnabled(true);
			else if (actionCommand.equals("*Disable"))
				enableItem.setEnabled(false);
			else if (actionCommand.equals("*The cascade item/Check"))
				checkItem2.setSelected(true);
			else if (actionCommand.equals("*The cascade item/Uncheck"))
				checkItem2.setSelected(false);
			else if (actionCommand.equals("*Check"))
				checkItem.setSelected(true);
			else if (actionCommand.equals("*Uncheck"))
				checkItem.setSelected(false);
		}
	}

	/**
	 * Leaves the static frame untouched, so a caller using this constructor must assign frame
	 * itself, as main does beforehand.
	 */
	public ta(boolean memDebug) {
		// Asks JPanel for double buffering.
		super(true);

		this.fMemDebug = memDebug;

		setLayout(new BorderLayout());
		// createMenuBar reads fMemDebug, so the flag has to be set before this call.
		menuBar = createMenuBar();
		popupMenu = createPopupMenu();
		// The menu bar is an ordinary child in the north slot, not the frame's menu bar, so
		// clearMenus counts on the bar's own child indexes.
		add("North", menuBar);

		desktop = new TestAppDesktop();
		// A transparent desktop lets the panel's background show through.
		desktop.setOpaque(false);
		add("Center", desktop);
	}

	/**
	 * Assigns the shared static frame after the panel is built, replacing whatever frame an
	 * earlier instance set.
	 */
	public ta(boolean memDebug, JFrame newFrame) {
		this(memDebug);
		frame = newFrame;
	}

	/**
	 * Adds menus in the order File, Control, Menu, then Debug, which fixes the index where
	 * clearMenus expects added menus to begin. It also fills checkItem1, checkItem2, enableItem1
	 * and enableItem2, which the asterisk commands dereference.
	 */
	JMenuBar createMenuBar() {

		JMenuBar menuBar = new JMenuBar();

		// File menu

		JMenu fileMenu = menuBar.add(new JMenu("File"));
		fileMenu.setMnemonic('F');

		JMenuItem item = fileMenu.add(new JMenuItem("About..."));
		// The dialog items' labels end in "..." while their commands do not, and actionPerformed
		// matches only the command.
		item.setActionCommand("About");
		item.addActionListener(this);
		item.setMnemonic('a');

		fileMenu.add(new JSeparator());

		item = fileMenu.add(new JMenuItem("New"));
		item.setActionCommand("New");
		item.addActionListener(this);
		item.setMnemonic('N');

		item = fileMenu.add(new JMenuItem("Close"));
		item.setActionCommand("Close");
		item.addActionListener(this);
		item.setMnemonic('C');

		item = fileMenu.add(new JMenuItem("Close All"));
		item.setActionCommand("Close All");
		item.addActionListener(this);
		item.setMnemonic('l');

		fileMenu.add(new JSeparator());

		item = fileMenu.add(new JMenuItem("Exit"));
		item.setActionCommand("Exit");
		item.setMnemonic('x');
		item.addActionListener(this);

		// Control menu

		JMenu controlMenu = menuBar.add(new JMenu("Control"));
		controlMenu.setMnemonic('C');

		item = controlMenu.add(new JMenuItem("Check box..."));
		item.setActionCommand("Check box");
		item.setMnemonic('C');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("List..."));
		item.setActionCommand("List");
		item.setMnemonic('L');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Push button..."));
		item.setActionCommand("Push button");
		item.setMnemonic('P');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Combo box..."));
		item.setActionCommand("Combo box");
		item.setMnemonic('b');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Radio button..."));
		item.setActionCommand("Radio button");
		item.setMnemonic('R');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Static text..."));
		item.setActionCommand("Static text");
		item.setMnemonic('S');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Scrollbar..."));
		item.setActionCommand("Scrollbar");
		item.setMnemonic('c');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Textfield..."));
		item.setActionCommand("Textfield");
		item.setMnemonic('T');
		item.addActionListener(this);

		controlMenu.add(new JSeparator());

		item = controlMenu.add(new JMenuItem("Tree view..."));
		// The command is "Treeview" with no space, matching the dispatch branch rather than the
		// label.
		item.setActionCommand("Treeview");
		item.setMnemonic('e');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Tree table..."));
		item.setActionCommand("Treetable");
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Trackbar..."));
		item.setActionCommand("Trackbar");
		item.setMnemonic('k');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Page list..."));
		item.setActionCommand("Page list");
		item.setMnemonic('g');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Toolbar..."));
		item.setActionCommand("Toolbar");
		item.setMnemonic('o');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Table..."));
		item.setActionCommand("Table");
		item.setMnemonic('a');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("Split pane..."));
		item.setActionCommand("Split pane");
		item.setMnemonic('i');
		item.addActionListener(this);

		controlMenu.add(new JSeparator());

		item = controlMenu.add(new JMenuItem("New table..."));
		item.setActionCommand("New table");
		item.setMnemonic('w');
		item.addActionListener(this);

		item = controlMenu.add(new JMenuItem("New tree..."));
		item.setActionCommand("New tree");
		item.addActionListener(this);

		// The label differs from the command "New radio" that the dispatcher tests.
		item = controlMenu.add(new JMenuItem("New radio buttons"));
		item.setActionCommand("New radio");
		item.addActionListener(this);

		// Menu menu
		JMenuItem menuItem;

		JMenu menuMenu = menuBar.add(new JMenu("Menu"));
		menuMenu.setMnemonic('M');

		item = menuMenu.add(new JMenuItem("The item"));
		// Quoted commands carry the item's path so the Popup message names the exact entry chosen.
		item.setActionCommand("'The item'");
		item.addActionListener(this);

		// Menu accelerator
		item = menuMenu.add(new JMenuItem("The accelerator item"));
		// Pressing F3 through this accelerator fires this item's command, while keyPressed's own
		// F3 handling sends the same text with " `" appended.
		item.setActionCommand("'The accelerator item'");
		item.addActionListener(this);
		item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
		item.setMnemonic('a');

		// JMenu.add returns the component it was given, so the cast gives back the new submenu.
		JMenu menu = (JMenu) menuMenu.add(new JMenu("The cascade item"));

		menuItem = menu.add(new JMenuItem("Item 1"));
		menuItem.setActionCommand("'The cascade item/Item 1'");
		menuItem.addActionListener(this);

		menuItem = menu.add(new JMenuItem("Item 2"));
		menuItem.setActionCommand("'The cascade item/Item 2'");
		menuItem.addActionListener(this);

		menu.add(new JSeparator());

		menuItem = menu.add(new JMenuItem("Check"));
		menuItem.setActionCommand("*The cascade item/Check");
		menuItem.addActionListener(this);

		menuItem = menu.add(new JMenuItem("Uncheck"));
		menuItem.setActionCommand("*The cascade item/Uncheck");
		menuItem.addActionListener(this);

		// Selecting this item only toggles it through Swing, because its asterisk command matches
		// no branch in actionPerformed.
		checkItem2 = (JCheckBoxMenuItem) menu.add(new JCheckBoxMenuItem("The check item"));
		checkItem2.setActionCommand("*The cascade item/The check item");
		checkItem2.addActionListener(this);

		menu.add(new JSeparator());

		menuItem = menu.add(new JMenuItem("Enable"));
		menuItem.setActionCommand("*The cascade item/Enable");
		menuItem.addActionListener(this);

		menuItem = menu.add(new JMenuItem("Disable"));
		menuItem.setActionCommand("*The cascade item/Disable");
		menuItem.addActionListener(this);

		// Quoted, so while enabled, clicking it reports the selection. The Disable command greys
		// it out and stops the report.
		enableItem2 = menu.add(new JMenuItem("The enable item"));
		enableItem2.setActionCommand("'The cascade item/The enable item'");
		enableItem2.addActionListener(this);

		// Sub cascades
		menu.add(new JSeparator());
		// Three nested submenus follow, and each item's command spells out its full path.
		JMenu mSubMenu1 = (JMenu) menu.add(new JMenu("Submenu1"));

		menuItem = mSubMenu1.add(new JMenuItem("Item 1"));
		menuItem.setActionCommand("'The cascade item/Submenu1/Item 1'");
		menuItem.addActionListener(this);

		menuItem = mSubMenu1.add(new JMenuItem("Item 2"));
		menuItem.setActionCommand("'The cascade item/Submenu1/Item 2'");
		menuItem.addActionListener(this);

		mSubMenu1.add(new JSeparator());
		JMenu mSubMenu2 = (JMenu) mSubMenu1.add(new JMenu("Submenu2"));

		menuItem = mSubMenu2.add(new JMenuItem("Item 1"));
		menuItem.setActionCommand("'The cascade item/Submenu1/Submenu2/Item 1'");
		menuItem.addActionListener(this);

		menuItem = mSubMenu2.add(new JMenuItem("Item 2"));
		menuItem.setActionCommand("'The cascade item/Submenu1/Submenu2/Item 2'");
		menuItem.addActionListener(this);

		mSubMenu2.add(new JSeparator());
		JMenu mSubMenu3 = (JMenu) mSubMenu2.add(new JMenu("Submenu3"));

		menuItem = mSubMenu3.add(new JMenuItem("Item 1"));
		menuItem.setActionCommand("'The cascade item/Submenu1/Submenu2/Submenu3/Item 1'");
		menuItem.addActionListener(this);

		menuItem = mSubMenu3.add(new JMenuItem("Item 2"));
		menuItem.setActionCommand("'The cascade item/Submenu1/Submenu2/Submenu3/Item 2'");
		menuItem.addActionListener(this);

		// Shows a demo dialog and has nothing to do with the right-click popupMenu built by
		// createPopupMenu.
		item = menuMenu.add(new JMenuItem("The popup menu..."));
		item.setActionCommand("The popup menu");
		item.addActionListener(this);

		menuMenu.add(new JSeparator());

		item = menuMenu.add(new JMenuItem("Check"));
		item.setActionCommand("*Check");
		item.addActionListener(this);

		item = menuMenu.add(new JMenuItem("Uncheck"));
		item.setActionCommand("*Uncheck");
		item.addActionListener(this);

		// The plain Check and Uncheck entries above set this item when chosen from the menu bar.
		checkItem1 = (JCheckBoxMenuItem) menuMenu.add(new JCheckBoxMenuItem("The check item"));
		checkItem1.setActionCommand("*The check item");
		checkItem1.addActionListener(this);

		menuMenu.add(new JSeparator());

		item = menuMenu.add(new JMenuItem("Enable"));
		item.setActionCommand("*Enable");
		item.addActionListener(this);

		item = menuMenu.add(new JMenuItem("Disable"));
		item.setActionCommand("*Disable");
		item.addActionListener(this);

		// The cascade's enable item uses the path-prefixed command, so the two reports differ.
		enableItem1 = menuMenu.add(new JMenuItem("The enable item"));
		enableItem1.setActionCommand("'The enable item'");
		enableItem1.addActionListener(this);

		menuMenu.add(new JSeparator());

		// Opens SA_AddMenu with this panel, and the "Clear menus" entry below calls clearMenus.
		item = menuMenu.add(new JMenuItem("Add menu"));
		item.setActionCommand("Add menu");
		item.addActionListener(this);

		item = menuMenu.add(new JMenuItem("Clear menus"));
		item.setActionCommand("Clear menus");
		item.addActionListener(this);

		// Debug menu
		if (fMemDebug) {
			// Building the Debug menu also starts the memory thread, so each createMenuBar call
			// with fMemDebug starts a new one.
			JMenu debugMenu = menuBar.add(new JMenu("Debug"));
			debugMenu.setMnemonic('D');

			item = debugMenu.add(new JMenuItem("GC"));
			item.setActionCommand("GC");
			item.setMnemonic('G');
			item.addActionListener(this);

			item = debugMenu.add(new JMenuItem("Memory Monitor"));
			item.setActionCommand("Memory");
			item.setMnemonic('M');
			item.addActionListener(this);
			memoryThread = new MemoryThread();
			memoryThread.start();
		}

		return menuBar;
	}
	/**
	 * Any command-line argument turns memory debugging on. The static frame is created before the
	 * panel, so actionPerformed can use it.
	 */
	public static void main(String args[]) {

		WindowAdapter closingListener = new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				System.exit(0);
			}
		};
		frame = new JFrame(getTitle("Test Application"));
		frame.addWindowListener(closingListener);

		ta testApp = new ta(args.length > 0);
		frame.getContentPane().add("Center", testApp);
		// F3 is caught by listeners on both the panel and the frame, and either path reaches
		// keyPressed.
		testApp.addKeyListener(testApp);
		frame.addKeyListener(testApp);
		// Only the desktop area opens the popup, and the event coordinates are relative to the
		// desktop.
		testApp.desktop.addMouseListener(testApp);
		frame.pack();
		// Runs after pack, so the window opens at (10, 10) sized 400 by 370 whatever its preferred
		// size.
		frame.setBounds(10, 10, 400, 370);
		frame.setVisible(true);
	}
	/**
	 * Requires addMenu to have run since the last clearMenus, since firstMenu is null otherwise
	 * and this throws NullPointerException. The first call adds a separator, so after three calls
	 * firstMenu holds 2 fixed entries, 1 separator and 3 items.
	 */
	public void addMenuItem(String menuName) {

		if (menuItemCount == 0)
			firstMenu.add(new JSeparator());

		JMenuItem menuItem = new JMenuItem(menuName);
		menuItem.addActionListener(this);
		// Wrapped in quotes so choosing the item reaches the selection report, as in
		// "'DynamicMenu/Foo'".
		menuItem.setActionCommand("'DynamicMenu/" + menuName + "'");
		firstMenu.add(menuItem);
		menuItemCount++;
	}
	/**
	 * Returns at once on zero because no separator was added then. Otherwise it removes index 2
	 * repeatedly, menuItemCount + 1 times. For example, with 3 items it removes 4 entries, which
	 * is the separator and the items, leaving the two fixed entries.
	 */
	public void clearMenuItems() {

		if (menuItemCount == 0)
			return;

		// the separator and the added items follow the two fixed entries
		for (int i = 0; i <= menuItemCount; i++)
			firstMenu.remove(2);

		// Resetting to zero makes the next addMenuItem put a new separator first.
		menuItemCount = 0;
	}
	public int getMenuItemCount() {
		return menuItemCount;
	}
	/**
	 * Each added menu starts with two fixed entries, which clearMenuItems relies on when it
	 * removes from index 2. Only the first added menu becomes firstMenu, so "Add menu item" in any
	 * later menu still adds to the first one.
	 */
	public void addMenu(String menuName) {

		JMenu menu = new JMenu(menuName);

		JMenuItem menuItem = new JMenuItem("Add menu item");
		menuItem.setActionCommand("Add item");
		menuItem.addActionListener(this);
		menu.add(menuItem);

		menuItem = new JMenuItem("Clear menu items");
		menuItem.setActionCommand("Clear items");
		menuItem.addActionListener(this);
		menu.add(menuItem);

		menuBar.add(menu);
		menuCount++;

		if (menuCount == 1)
			firstMenu = menu;

		// If layout throws, the bar is given its preferred size plus 1000 pixels of width and laid
		// out again. For example, a preferred width of 300 becomes 1300, and an exception from the
		// second layout is not caught.
		try {
			menuBar.doLayout();
		} catch (Exception e) {
			Dimension dimension = menuBar.getPreferredSize();
			dimension.width += 1000;
			menuBar.setSize(dimension);
			menuBar.doLayout();
		}
	}
	/**
	 * Removing the same index menuCount times works because each removal shifts the next added
	 * menu into that slot. For example, two added menus without Debug means remove(3) twice.
	 */
	public void clearMenus() {
		// added menus follow the File, Control and Menu menus, and the Debug menu with fMemDebug
		for (int i = 1; i <= menuCount; i++)
			menuBar.remove(fMemDebug ? 4 : 3);

		// Clearing firstMenu makes the next addMenu choose a new first menu, and menuItemCount is
		// reset because its items went with it.
		menuCount = 0;
		menuItemCount = 0;
		firstMenu = null;
	}
	public int getMenuCount() {
		return menuCount;
	}

	/**
	 * Get the custom title
	 */
	public static String getCustomTitle() {

		// Stays null when the property is unset or when reading it throws, for example a
		// SecurityException under a security manager.
		String customTitle = null;
		
		try {
			customTitle = System.getProperty("mTitle");
		} catch (Exception e) {}
		
		return customTitle;
	}

	/**
	 * Get the frame title
	 */
	public static String getTitle(String defaultTitle) {

		// A set mTitle replaces the default for every caller. For example, with -DmTitle=Demo,
		// main's frame is titled Demo instead of "Test Application".
		if (dialogTitles != null)
			return (dialogTitles);

		return (defaultTitle);
	}

	public void mouseClicked(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
		// Some platforms flag the press as the popup trigger, others the release.
		mouseReleased(event);
	}

	/**
	 * Shows the popup relative to the component that received the event, which main makes the
	 * desktop.
	 */
	public void mouseReleased(MouseEvent event) {
		if (event.isPopupTrigger()) {
			Insets insets = frame.getInsets();
			int x = event.getX();
			int y = event.getY();
			// The popup opens at the click, and clicks within 5 pixels past the frame insets are
			// ignored. For example, with insets left 8 and top 30, a release at (50, 100) shows the
			// popup there, while one at (10, 20) shows nothing.
			if (x > insets.left + 5 && y > insets.top + 5)
				popupMenu.show(event.getComponent(), x, y);
		}
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	/**
	 * Builds a reduced copy of the Menu menu, with one cascade level and no cascade Check or
	 * Enable entries, and fills popupCheckItem and popupEnableItem for the asterisk commands.
	 */
	JPopupMenu createPopupMenu() {

		JPopupMenu popupMenu = new JPopupMenu();
		JMenuItem menuItem;

		JMenuItem item = popupMenu.add(new JMenuItem("The item"));
		item.setActionCommand("'The item'");
		item.addActionListener(this);

		// Menu accelerator
		item = popupMenu.add(new JMenuItem("The accelerator item"));
		// No accelerator is set here, and the command matches the menu bar's item, so both produce
		// the same report.
		item.setActionCommand("'The accelerator item'");
		item.addActionListener(this);

		JMenu menu = (JMenu) popupMenu.add(new JMenu("The cascade item"));

		menuItem = menu.add(new JMenuItem("Item 1"));
		menuItem.setActionCommand("'The cascade item/Item 1'");
		menuItem.addActionListener(this);

		menuItem = menu.add(new JMenuItem("Item 2"));
		menuItem.setActionCommand("'The cascade item/Item 2'");
		menuItem.addActionListener(this);

		menu.add(new JSeparator());
		JMenu mSubMenu1 = (JMenu) menu.add(new JMenu("Submenu1"));

		menuItem = mSubMenu1.add(new JMenuItem("Item 1"));
		menuItem.setActionCommand("'The cascade item/Submenu1/Item 1'");
		menuItem.addActionListener(this);

		menuItem = mSubMenu1.add(new JMenuItem("Item 2"));
		menuItem.setActionCommand("'The cascade item/Submenu1/Item 2'");
		menuItem.addActionListener(this);

		popupMenu.add(new JSeparator());

		item = popupMenu.add(new JMenuItem("Check"));
		item.setActionCommand("*Check");
		item.addActionListener(this);

		item = popupMenu.add(new JMenuItem("Uncheck"));
		item.setActionCommand("*Uncheck");
		item.addActionListener(this);

		// It shares the menu bar check item's command, so only the parent test in actionPerformed
		// tells the two apart.
		popupCheckItem = (JCheckBoxMenuItem) popupMenu.add(new JCheckBoxMenuItem("The check item"));
		popupCheckItem.setActionCommand("*The check item");
		popupCheckItem.addActionListener(this);

		popupMenu.add(new JSeparator());

		item = popupMenu.add(new JMenuItem("Enable"));
		item.setActionCommand("*Enable");
		item.addActionListener(this);

		item = popupMenu.add(new JMenuItem("Disable"));
		item.setActionCommand("*Disable");
		item.addActionListener(this);

		// Its command equals enableItem1's, so its selection report reads the same as the menu
		// bar's.
		popupEnableItem = popupMenu.add(new JMenuItem("The enable item"));
		popupEnableItem.setActionCommand("'The enable item'");
		popupEnableItem.addActionListener(this);

		return popupMenu;
	}
}
