/*
 * Drives the main window through Ui: each test starts the program in this JVM with Ui.start,
 * chooses menu items by their caption path, and checks the message boxes, dialogs and public
 * fields of the returned panel. The @After step disposes every window between tests. The Exit test
 * instead runs ExitRun in a child JVM, because choosing File > Exit is expected to end the process
 * it runs in. Several tests check that a command in one menu changes only its own check and enable
 * items, not those of the other menus.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.After;
import org.junit.Test;

/**
 * The main window "Test Application": its menus, the MDI desktop, the popup menus and the Debug
 * menu.
 */
public class TestAppTest {

	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	/**
	 * Reads the captions of the menu bar's top-level menus in order, on the event thread. Each
	 * component is cast to JMenu, so anything else on the bar would throw ClassCastException.
	 */
	static List<String> menus(ta app) {
		return Ui.get(() -> {
			List<String> names = new ArrayList<>();
			for (Component c : app.menuBar.getComponents())
				names.add(((JMenu) c).getText());
			return names;
		});
	}

	@Test
	public void startsWithItsMenusAndTheDebugMenuOnlyWithAnArgument() {
		ta app = Ui.start();
		assertEquals("Test Application", ta.frame.getTitle());
		assertTrue(ta.frame.isShowing());
		assertEquals(Arrays.asList("File", "Control", "Menu"), menus(app));
		// Windows are disposed before the second start, so the "debug" run is checked separately
		// from the first.
		Ui.closeAll();

		// Only the "debug" argument adds the fourth menu and leaves memoryThread running.
		app = Ui.start("debug");
		assertEquals(Arrays.asList("File", "Control", "Menu", "Debug"), menus(app));
		assertTrue(app.memoryThread.isAlive());
	}

	@Test
	public void aboutShowsTheNotice() {
		ta app = Ui.start();
		Ui.menu(app, "File", "About...");
		SA_About about = Ui.window(SA_About.class);
		assertEquals("About", about.getTitle());
		assertTrue(Ui.find(about.getContentPane(), JTextArea.class, null).getText().startsWith("Copyright"));
		Ui.click(Ui.find(about.getContentPane(), JButton.class, "OK"));
		assertFalse(about.isDisplayable());
	}

	@Test
	public void newAddsChildWindowsCloseClosesTheSelectedOneAndCloseAllTheRest() {
		ta app = Ui.start();
		Ui.menu(app, "File", "New");
		Ui.menu(app, "File", "New");
		Ui.menu(app, "File", "New");
		// Three New choices give three child frames. Close removes the selected one, expected to
		// be the last opened, #3, so #1 and #2 remain. The titles are sorted because the order of
		// getAllFrames is not relied on.
		JInternalFrame[] frames = app.desktop.getAllFrames();
		assertEquals(3, frames.length);
		Ui.menu(app, "File", "Close");
		List<String> left = new ArrayList<>();
		for (JInternalFrame f : app.desktop.getAllFrames())
			left.add(f.getTitle());
		left.sort(null);
		assertEquals(Arrays.asList("MDI Child Window #1", "MDI Child Window #2"), left);
		Ui.menu(app, "File", "Close All");
		assertEquals(0, app.desktop.getAllFrames().length);
	}

	/** Started in a JVM of its own by the Exit test: shows two titles, then chooses File > Exit. */
	public static class ExitRun {
		/**
		 * Prints the main frame's title and the check box dialog's title joined by "|", then
		 * chooses Exit. If Exit has not ended the JVM within 10 seconds, System.exit(3) makes the
		 * exit value nonzero, and the parent test fails.
		 */
		public static void main(String[] args) {
			ta app = Ui.start();
			Ui.menu(app, "Control", "Check box...");
			System.out.println(ta.frame.getTitle() + "|" + Ui.window(SA_CheckBox.class).getTitle());
			Ui.menu(app, "File", "Exit");
			Ui.pause(10000);
			System.exit(3);
		}
	}

	@Test
	public void exitEndsTheProgramAndMTitleNamesEveryWindow() throws Exception {
		// Starts the same java executable with this JVM's class path and -DmTitle=Custom. Error
		// output is merged into standard output, so a failure shows in the assertion message.
		Process process = new ProcessBuilder(
			new File(System.getProperty("java.home"), "bin/java").getPath(), "-DmTitle=Custom",
			"-cp", System.getProperty("java.class.path"), ExitRun.class.getName())
			.redirectErrorStream(true).start();
		// waitFor returns false if ExitRun has not ended within 60 seconds, which fails the test.
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(output, 0, process.exitValue());
		// "Custom|Custom" shows that the mTitle property gave both the main frame and the dialog
		// its text.
		assertTrue(output, output.contains("Custom|Custom"));
	}

	@Test
	public void menuReportsSelectionsAndItsCommandsActOnItsOwnItems() {
		ta app = Ui.start();
		Ui.menu(app, "Menu", "The item");
		assertEquals("Selection of 'The item' detected", Ui.popup());
		// Each level of the path is looked up among the previous menu's own components, and the
		// message names the whole path joined with '/'.
		Ui.menu(app, "Menu", "The cascade item", "Submenu1", "Submenu2", "Submenu3", "Item 2");
		assertEquals("Selection of 'The cascade item/Submenu1/Submenu2/Submenu3/Item 2' detected", Ui.popup());

		// The third top-level menu ("Menu") has F3 on its second item, and F3 is pressed next
		// without opening the menu.
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0),
			Ui.get(() -> ((JMenu) app.menuBar.getComponent(2)).getItem(1).getAccelerator()));
		Ui.run(() -> app.dispatchEvent(new KeyEvent(app, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F3,
			KeyEvent.CHAR_UNDEFINED)));
		// Ui.popups answers every box shown at that moment, so the check passes whichever order
		// they come in. The expected text is matched exactly as written.
		assertTrue(Ui.popups().contains("Selection of 'The accelerator item' ` detected"));

		// Check and Disable in the menu bar's "Menu" change checkItem1 and enableItem1, while the
		// popup menu's pair keeps its state.
		Ui.menu(app, "Menu", "Check");
		Ui.menu(app, "Menu", "Disable");
		assertTrue(app.checkItem1.isSelected());
		assertFalse(app.enableItem1.isEnabled());
		assertFalse(app.popupCheckItem.isSelected());
		assertTrue(app.popupEnableItem.isEnabled());

		// The cascade's own Check and Disable act on the second pair. Uncheck and Enable then
		// return the first pair to its starting state.
		Ui.menu(app, "Menu", "The cascade item", "Check");
		Ui.menu(app, "Menu", "The cascade item", "Disable");
		assertTrue(app.checkItem2.isSelected());
		assertFalse(app.enableItem2.isEnabled());
		Ui.menu(app, "Menu", "Uncheck");
		Ui.menu(app, "Menu", "Enable");
		assertFalse(app.checkItem1.isSelected());
		assertTrue(app.enableItem1.isEnabled());
	}

	@Test
	public void rightClickOnTheDesktopOpensThePopupWhoseCommandsActOnItsOwnItems() {
		ta app = Ui.start();
		// A press at (100, 100) with the popup-trigger flag set and button 3 opens popupMenu on
		// the desktop.
		Ui.press(app.desktop, 100, 100, true);
		assertTrue(app.popupMenu.isVisible());
		Ui.click(Ui.find(app.popupMenu, JMenuItem.class, "The item"));
		assertEquals("Selection of 'The item' detected", Ui.popup());

		// The popup's Check and Disable change only popupCheckItem and popupEnableItem, and the
		// menu bar's pair stays unchanged.
		Ui.click(Ui.find(app.popupMenu, JMenuItem.class, "Check"));
		Ui.click(Ui.find(app.popupMenu, JMenuItem.class, "Disable"));
		assertTrue(app.popupCheckItem.isSelected());
		assertFalse(app.popupEnableItem.isEnabled());
		assertFalse(app.checkItem1.isSelected());
		assertTrue(app.enableItem1.isEnabled());
	}

	@Test
	public void thePopupMenuDialogOffersTheSameCommands() {
		ta app = Ui.start();
		Ui.menu(app, "Menu", "The popup menu...");
		SA_PopupMenu dialog = Ui.window(SA_PopupMenu.class);
		Ui.click(Ui.find(dialog.getContentPane(), JButton.class, "Popup Menu"));
		assertTrue(dialog.c_PM.isVisible());
		Ui.click(Ui.find(dialog.c_PM, JMenuItem.class, "The accelerator item"));
		assertEquals("Selection of 'The accelerator item' detected", Ui.popup());
		Ui.click(Ui.find(dialog.c_PM, JMenuItem.class, "Check"));
		Ui.click(Ui.find(dialog.c_PM, JMenuItem.class, "Disable"));
		assertTrue(dialog.cb1.isSelected());
		assertFalse(dialog.ena1.isEnabled());
		Ui.click(Ui.find(dialog.getContentPane(), JButton.class, "Exit"));
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void thePopupMenuDialogsOwnPopupOpensAnotherPopupMenuDialog() {
		Ui.menu(Ui.start(), "Menu", "The popup menu...");
		SA_PopupMenu dialog = Ui.window(SA_PopupMenu.class);
		Ui.click(Ui.find(dialog.getContentPane(), JButton.class, "Popup Menu"));
		Ui.click(Ui.find(dialog.c_PM, JMenuItem.class, "The popup menu..."));
		// Ui.shown counts the SA_PopupMenu windows now showing, so 2 means a second dialog opened
		// beside the first rather than replacing it.
		assertEquals(2, Ui.shown(SA_PopupMenu.class).size());
	}

	@Test
	public void clearMenusRemovesExactlyTheAddedMenus() {
		// Started with "debug", so the menus added afterwards follow Debug in the expected list,
		// and Clear menus is shown to keep Debug.
		ta app = Ui.start("debug");
		for (String name : new String[] { "M1", "M2" }) {
			Ui.menu(app, "Menu", "Add menu");
			SA_AddMenu dialog = Ui.window(SA_AddMenu.class);
			Ui.type(Ui.find(dialog.getContentPane(), JTextField.class, null), name);
			Ui.click(Ui.find(dialog.getContentPane(), JButton.class, "OK"));
		}
		assertEquals(Arrays.asList("File", "Control", "Menu", "Debug", "M1", "M2"), menus(app));

		Ui.menu(app, "M2", "Add menu item");
		SA_AddMenuItem dialog = Ui.window(SA_AddMenuItem.class);
		// The Add menu item dialog opens with "Item1" already filled in, so OK alone adds that
		// item.
		assertEquals("Item1", Ui.find(dialog.getContentPane(), JTextField.class, null).getText());
		Ui.click(Ui.find(dialog.getContentPane(), JButton.class, "OK"));
		Ui.menu(app, "M1", "Item1");
		assertEquals("Selection of 'DynamicMenu/Item1' detected", Ui.popup());
		Ui.menu(app, "M1", "Clear menu items");
		// After Clear menu items, firstMenu still holds 2 components.
		assertEquals(2, app.firstMenu.getMenuComponentCount());

		Ui.menu(app, "Menu", "Clear menus");
		assertEquals(Arrays.asList("File", "Control", "Menu", "Debug"), menus(app));
	}

	@Test
	public void debugReportsGcAndTheMemoryMonitorFollowsItsControls() {
		ta app = Ui.start("debug");
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// System.out is redirected only while GC runs, and the finally block restores it even if
		// the menu call throws.
		System.setOut(new PrintStream(captured, true));
		try {
			Ui.menu(app, "Debug", "GC");
		} finally {
			System.setOut(out);
		}
		assertTrue(captured.toString(), captured.toString().contains("Pre-GC Free="));

		Ui.menu(app, "Debug", "Memory Monitor");
		SA_Memory monitor = Ui.window(SA_Memory.class);
		// The label is emptied first, so the startsWith check proves that Update now wrote it
		// again.
		Ui.run(() -> monitor.lFree.setText(""));
		Ui.click(Ui.find(monitor.getContentPane(), JButton.class, "Update now"));
		assertTrue(monitor.lFree.getText().startsWith("Free memory="));
		Ui.run(() -> monitor.lFree.setText(""));
		Ui.click(Ui.find(monitor.getContentPane(), JButton.class, "GC now"));
		assertTrue(monitor.lTotal.getText().startsWith("Total memory="));

		// Log to Stdout starts checked, so one click turns the thread's stdout logging off.
		Ui.click(Ui.find(monitor.getContentPane(), JCheckBox.class, "Log to Stdout"));
		assertFalse(app.memoryThread.getOutputToStdout());
		// "5 minutes" gives iSleepTime 300, that is 5 × 60 seconds.
		Ui.run(() -> Ui.find(monitor.getContentPane(), JComboBox.class, null).setSelectedItem("5 minutes"));
		assertEquals(300, app.memoryThread.iSleepTime);
		Ui.click(Ui.find(monitor.getContentPane(), JButton.class, "Exit"));
		assertFalse(monitor.isVisible());
	}
}
