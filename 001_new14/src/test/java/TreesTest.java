/*
 * Exercises the tree view dialog and the file system tree table through Ui. In the tree view, one
 * item field and one level field drive Add item and Set Data. Add item places a node of the chosen
 * type at the current level, and Set Data rebuilds the tree from a number or an 'n*m' text and
 * moves the level field. The tree table test expands and collapses a file system row and compares
 * row counts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Rectangle;
import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.JXTreeTable;
import org.junit.After;
import org.junit.Test;

/**
 * The tree view dialog, which builds trees of typed nodes, and the file system tree table.
 */
public class TreesTest {

	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	/**
	 * Returns the user objects of the node's direct children as strings, in child order.
	 */
	static List<String> children(DefaultMutableTreeNode node) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < node.getChildCount(); i++)
			names.add(String.valueOf(((DefaultMutableTreeNode) node.getChildAt(i)).getUserObject()));
		return names;
	}

	@Test
	public void treeViewAddsTypedNodesAtALevelAndSetsData() {
		Container dialog = ControlDialogsTest.open("Tree view...", SA_TreeView.class);
		JTree tree = Ui.find(dialog, JTree.class, null);
		// The first and second text fields in reading order are taken as the item field and the
		// level field.
		JTextField item = Ui.all(dialog, JTextField.class).get(0);
		JTextField level = Ui.all(dialog, JTextField.class).get(1);
		JButton add = Ui.find(dialog, JButton.class, "Add item");
		JButton setData = Ui.find(dialog, JButton.class, "Set Data");

		Ui.type(item, "alpha");
		Ui.click(add);
		// "^" raises the level to 1, so the typed nodes that follow become children of "alpha".
		Ui.click(Ui.find(dialog, JButton.class, "^"));
		assertEquals("1", level.getText());
		// Each pair gives the radio button caption and the text to type. The date is typed in the
		// same SHORT format the dialog is expected to parse.
		String[][] typed = { { "Integer", "42" }, { "Checkbox", "true" }, { "Button", "Go" },
			{ "Date", DateFormat.getDateInstance(DateFormat.SHORT).format(new Date()) } };
		for (String[] node : typed) {
			Ui.click(Ui.find(dialog, JRadioButton.class, node[0]));
			Ui.type(item, node[1]);
			Ui.click(add);
		}
		// "alpha" is the root's first child, and its four children hold user objects of the chosen
		// types: the Integer 42, a selected JCheckBox, a JButton captioned "Go" and a Date.
		DefaultMutableTreeNode alpha = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) tree.getModel().getRoot()).getChildAt(0);
		assertEquals("alpha", alpha.getUserObject());
		assertEquals(4, alpha.getChildCount());
		assertEquals(42, ((DefaultMutableTreeNode) alpha.getChildAt(0)).getUserObject());
		assertTrue(((JCheckBox) ((DefaultMutableTreeNode) alpha.getChildAt(1)).getUserObject()).isSelected());
		assertEquals("Go", ((JButton) ((DefaultMutableTreeNode) alpha.getChildAt(2)).getUserObject()).getText());
		assertTrue(((DefaultMutableTreeNode) alpha.getChildAt(3)).getUserObject() instanceof Date);

		Ui.type(item, "x");
		Ui.click(setData);
		assertEquals("Bad number to Set Data.", Ui.popup());
		// "3" builds a tree of depth 3 and leaves "3" in the level field.
		Ui.type(item, "3");
		Ui.click(setData);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
		assertEquals(3, root.getDepth());
		assertEquals("3", level.getText());
		// "5*2" replaces the tree, and here the root's children are 1, 3 and 5.
		Ui.type(item, "5*2");
		Ui.click(setData);
		root = (DefaultMutableTreeNode) tree.getModel().getRoot();
		assertEquals(List.of("1", "3", "5"), children(root));

		// Searches the visible rows on the event thread for the node "5" and returns -1 when there
		// is none. The double click then lands 2 pixels inside that row's bounds.
		int row = Ui.get(() -> {
			for (int r = 0; r < tree.getRowCount(); r++)
				if ("5".equals(tree.getPathForRow(r).getLastPathComponent().toString()))
					return r;
			return -1;
		});
		Rectangle bounds = tree.getRowBounds(row);
		Ui.doubleClick(tree, bounds.x + 2, bounds.y + 2);
		assertEquals("Double Click on '5' detected", Ui.popup());

		Ui.click(Ui.find(dialog, JButton.class, "Clear items"));
		assertEquals(0, ((DefaultMutableTreeNode) tree.getModel().getRoot()).getChildCount());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Show root"));
		assertTrue(tree.isRootVisible());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Show handles"));
		assertTrue(tree.getShowsRootHandles());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Multi-select"));
		assertEquals(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION, tree.getSelectionModel().getSelectionMode());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(tree.isEnabled());
	}

	@Test
	public void setDataNByMLeavesTheLevelAtTheLastNodeSoLevelZeroAddsAtTheTop() {
		Container dialog = ControlDialogsTest.open("Tree view...", SA_TreeView.class);
		JTree tree = Ui.find(dialog, JTree.class, null);
		JTextField item = Ui.all(dialog, JTextField.class).get(0);
		JTextField level = Ui.all(dialog, JTextField.class).get(1);
		Ui.type(item, "3");
		Ui.click(Ui.find(dialog, JButton.class, "Set Data"));
		Ui.type(item, "5*2");
		Ui.click(Ui.find(dialog, JButton.class, "Set Data"));
		// After "5*2", the level field reads "1". One "v" lowers it to 0, so "top" is added to the
		// root after 1, 3 and 5.
		assertEquals("1", level.getText());
		Ui.click(Ui.find(dialog, JButton.class, "v"));
		Ui.type(item, "top");
		Ui.click(Ui.find(dialog, JButton.class, "Add item"));
		assertEquals(List.of("1", "3", "5", "top"), children((DefaultMutableTreeNode) tree.getModel().getRoot()));
	}

	@Test
	public void treeTableShowsTheFileSystemAndExpandsAndCollapses() {
		P_TreeTable.main(new String[0]);
		Container dialog = ControlDialogsTest.open("Tree table...", SA_TreeTable.class);
		JXTreeTable table = Ui.find(dialog, JXTreeTable.class, null);
		int rows = table.getRowCount();
		// Finds the row whose path ends at the file /usr, so this test needs /usr on the file
		// system.
		int usr = Ui.get(() -> {
			for (int r = 0; r < table.getRowCount(); r++)
				if (new File("/usr").equals(table.getPathForRow(r).getLastPathComponent()))
					return r;
			return -1;
		});
		// Expanding the row adds its entries below it, and collapsing it brings the row count back
		// to what it was before.
		Ui.run(() -> table.expandRow(usr));
		assertTrue(table.isExpanded(usr));
		assertTrue(table.getRowCount() > rows);
		Ui.run(() -> table.collapseRow(usr));
		assertEquals(rows, table.getRowCount());
	}
}
