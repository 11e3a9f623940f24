/*
 * Starts each applet in a JFrame of its own, as an applet host would, and checks what it shows and
 * what its controls do. The start helper calls init, sizes and shows the frame, then calls start,
 * in that order. The tests then click buttons and menu items through the shared Ui helpers and
 * read the applets' own fields, such as mdi, output, menuBar and desktop. closeWindows asks Ui to
 * close the windows after every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;

import org.junit.After;
import org.junit.Test;

/**
 * The applets, each created and started as their host does, in a window of its own.
 */
public class AppletsTest {

	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	/**
	 * init runs after the applet is added to the frame but before the frame is shown, so the panel
	 * it builds is in place when the window first appears, and start follows once the frame is
	 * visible. The same applet is returned so a test can chain on it.
	 */
	static <T extends JApplet> T start(T applet) {
		Ui.run(() -> {
			JFrame host = new JFrame(applet.getClass().getName());
			host.add(applet);
			applet.init();
			host.setSize(560, 420);
			host.setVisible(true);
			applet.start();
		});
		return applet;
	}

	@Test
	public void eachSinglePanelAppletShowsItsPanel() {
		// Each row pairs an applet with the class its content pane's first component must have;
		// Applet_Text maps to PA_Text and Applet_ToolBar to P_Toolbar.
		Object[][] applets = { { new Applet_CheckBox(), P_CheckBox.class }, { new Applet_List(), P_List.class },
			{ new Applet_PageList(), P_PageList.class }, { new Applet_PopupList(), P_PopupList.class },
			{ new Applet_PushButton(), P_PushButton.class }, { new Applet_RadioButton(), P_RadioButton.class },
			{ new Applet_ScrollBar(), P_ScrollBar.class }, { new Applet_SplitPane(), P_SplitPane.class },
			{ new Applet_StaticText(), P_StaticText.class }, { new Applet_Table(), P_Table.class },
			{ new Applet_Text(), PA_Text.class }, { new Applet_ToolBar(), P_Toolbar.class },
			{ new Applet_TrackBar(), P_TrackBar.class }, { new Applet_TreeView(), P_TreeView.class } };
		for (Object[] applet : applets) {
			start((JApplet) applet[0]);
			java.awt.Component panel = ((JApplet) applet[0]).getContentPane().getComponent(0);
			assertEquals(applet[1], panel.getClass());
			assertTrue(panel.isShowing());
		}
		// Row 4 holds the push button applet, whose root pane must also carry the default button.
		Applet_PushButton pushButton = (Applet_PushButton) applets[4][0];
		assertEquals("The default Button", pushButton.getRootPane().getDefaultButton().getText());
	}

	@Test
	public void mdiAppletAddsAndClosesChildWindows() {
		Applet_MDI applet = start(new Applet_MDI());
		Ui.click(Ui.find(applet.getContentPane(), JButton.class, "New"));
		Ui.click(Ui.find(applet.getContentPane(), JButton.class, "New"));
		assertEquals(2, applet.mdi.getAllFrames().length);
		Ui.click(Ui.find(applet.getContentPane(), JButton.class, "Close All"));
		assertEquals(0, applet.mdi.getAllFrames().length);
	}

	@Test
	public void menuAppletDrivesItsDesktopAndReportsInItsOutputField() {
		Applet_Menu applet = start(new Applet_Menu());
		JMenu file = applet.getJMenuBar().getMenu(0);
		// Item 0 of the File menu adds one internal frame and writes its source into the output
		// field. The toolbar's New button does the same with its own message, and File item 3
		// removes every frame.
		Ui.click(file.getItem(0));
		assertEquals(1, applet.mdi.getAllFrames().length);
		assertEquals("Detected Menu Item New", applet.output.getText());
		Ui.click(Ui.find(applet.getContentPane(), JButton.class, "New"));
		assertEquals(2, applet.mdi.getAllFrames().length);
		assertEquals("Detected Toolbar Icon New", applet.output.getText());
		Ui.click(applet.getJMenuBar().getMenu(1).getItem(0));
		assertEquals("Detected Menu Item Copy", applet.output.getText());
		Ui.click(file.getItem(3));
		assertEquals(0, applet.mdi.getAllFrames().length);
	}

	@Test
	public void spawnTAStartsTheTestApplicationWithOrWithoutTheMemoryMonitor() {
		spawnTA applet = start(new spawnTA());
		Button startButton = Ui.find(applet.getContentPane(), Button.class, "Start Test Application");
		// The start button is an AWT Button, so an ActionEvent with the command TestApp is
		// dispatched to it directly inside Ui.run.
		Ui.run(() -> startButton.dispatchEvent(new ActionEvent(startButton, ActionEvent.ACTION_PERFORMED, "TestApp")));
		JFrame frame = Ui.window(JFrame.class);
		assertEquals("Test Application", frame.getTitle());
		ta app = (ta) frame.getContentPane().getComponent(0);
		assertEquals(3, app.menuBar.getMenuCount());
		assertTrue(app.applet == applet);

		// With the memory monitor box checked, a second start opens another frame, taken as the
		// last one Ui.shown lists; its ta has four menus instead of three.
		Ui.run(() -> Ui.find(applet.getContentPane(), Checkbox.class, "Enable Memory Monitor").setState(true));
		Ui.run(() -> startButton.dispatchEvent(new ActionEvent(startButton, ActionEvent.ACTION_PERFORMED, "TestApp")));
		List<JFrame> frames = Ui.shown(JFrame.class);
		ta debug = (ta) frames.get(frames.size() - 1).getContentPane().getComponent(0);
		assertEquals(4, debug.menuBar.getMenuCount());
		Ui.menu(debug, "File", "New");
		assertEquals(1, debug.desktop.getAllFrames().length);
	}
}
