/*
 * Opens the page list, toolbar and split pane dialogs from the Control menu. It checks what their
 * buttons add, the icons they attach and the messages they pop up. Icon widths are how the tests
 * tell the images apart: 24, 16 and 64 pixels in the cases below.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Container;
import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.junit.After;
import org.junit.Test;

/**
 * The page list, toolbar and split pane dialogs, which show the placeholder images.
 */
public class PanelsTest {

	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	@Test
	public void pageListAddsTabsWithImagesPlacesThemAndShowsThePopup() {
		Container dialog = ControlDialogsTest.open("Page list...", SA_PageList.class);
		JTabbedPane tabs = Ui.find(dialog, JTabbedPane.class, null);
		Ui.type(Ui.find(dialog, JTextField.class, null), "Seal");
		// With Add Image too checked, Add Item appends a tab titled from the field after the
		// existing one, so it lands at index 1 with a 24-pixel icon.
		Ui.click(Ui.find(dialog, JCheckBox.class, "Add Image too"));
		Ui.click(Ui.find(dialog, JButton.class, "Add Item"));
		assertEquals(2, tabs.getTabCount());
		assertEquals("Seal", tabs.getTitleAt(1));
		assertEquals(24, tabs.getIconAt(1).getIconWidth());

		// Unchecking Enabled disables the tabs, choosing Left in the combo box moves them to the
		// left edge, and Reset removes every tab.
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(tabs.isEnabledAt(0));
		Ui.run(() -> Ui.find(dialog, JComboBox.class, null).setSelectedItem("Left"));
		assertEquals(JTabbedPane.LEFT, tabs.getTabPlacement());
		Ui.click(Ui.find(dialog, JButton.class, "Popup"));
		assertEquals("This is a popup message", Ui.popup());
		Ui.click(Ui.find(dialog, JButton.class, "Reset"));
		assertEquals(0, tabs.getTabCount());
	}

	@Test
	public void toolbarAddsNamedAndIconButtonsAndSeparatorsThatReport() {
		Container dialog = ControlDialogsTest.open("Toolbar...", SA_Toolbar.class);
		JToolBar toolbar = Ui.find(dialog, JToolBar.class, null);
		List<JTextField> fields = Ui.all(dialog, JTextField.class);
		JButton add = Ui.find(dialog, JButton.class, "Add Button");
		// Field 0 is the button label and field 1 its tool tip. Clearing the label before the
		// second Add Button gives a button with no text, placed after the separator at index 2.
		Ui.type(fields.get(0), "Open");
		Ui.type(fields.get(1), "Opens a file");
		Ui.click(add);
		Ui.click(Ui.find(dialog, JButton.class, "Add Separator"));
		Ui.type(fields.get(0), "");
		Ui.click(add);

		JButton open = (JButton) toolbar.getComponent(0);
		assertEquals("Open", open.getText());
		assertEquals("Opens a file", open.getToolTipText());
		assertEquals(16, open.getIcon().getIconWidth());
		assertEquals(JToolBar.Separator.class, toolbar.getComponent(1).getClass());
		JButton iconOnly = (JButton) toolbar.getComponent(2);
		assertEquals("", iconOnly.getText());
		Ui.click(open);
		assertEquals("Open was selected from the toolbar menu", Ui.popup());
		// The button with no text reports itself as Button2, since there is no label to name.
		Ui.click(iconOnly);
		assertEquals("Button2 was selected from the toolbar menu", Ui.popup());

		Ui.click(Ui.find(dialog, JButton.class, "Reset"));
		assertEquals(0, toolbar.getComponentCount());
	}

	@Test
	public void splitPaneShowsTwoImagesLoadsOneByUrlAndTurns() throws Exception {
		Container dialog = ControlDialogsTest.open("Split pane...", SA_SplitPane.class);
		JSplitPane pane = Ui.find(dialog, JSplitPane.class, null);
		List<JLabel> images = Ui.all(pane, JLabel.class);
		assertEquals(64, images.get(0).getIcon().getIconWidth());
		assertEquals(64, images.get(1).getIcon().getIconWidth());

		// The second field takes a file URL for seal.gif, resolved against the working directory.
		// skip(1) picks the second Set button, which loads the image into the second label at 24
		// pixels wide.
		Ui.type(Ui.all(pane, JTextField.class).get(1), new File("seal.gif").toURI().toURL().toString());
		Ui.click(Ui.all(pane, JButton.class).stream().filter(b -> "Set".equals(b.getText())).skip(1).findFirst().get());
		assertEquals(24, images.get(1).getIcon().getIconWidth());
		// Text that is not a URL leaves the first image at its 64-pixel width.
		Ui.type(Ui.all(pane, JTextField.class).get(0), "no url");
		Ui.click(Ui.find(pane, JButton.class, "Set"));
		assertEquals(64, images.get(0).getIcon().getIconWidth());

		// Unchecking Horizontal turns the pane to VERTICAL_SPLIT, and unchecking Enabled disables
		// it.
		Ui.click(Ui.find(dialog, JCheckBox.class, "Horizontal"));
		assertEquals(JSplitPane.VERTICAL_SPLIT, pane.getOrientation());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(pane.isEnabled());
	}
}
