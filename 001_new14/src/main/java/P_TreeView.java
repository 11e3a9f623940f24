/*
 * Lets a user build a JTree by hand: radio buttons choose what kind of value a new node carries,
 * the Item field supplies its text, and the Level field, stepped by the ^ and v buttons, picks the
 * depth at which it is attached. actionPerformed dispatches every button by its action command,
 * while itemStateChanged maps four check boxes onto tree display and selection settings. tnLast,
 * root, treeModel and iMaxLevel are shared state: Add climbs from tnLast to find a parent, while
 * Set Data and Clear replace the root and model wholesale. Every node comes from createNewNode,
 * and the root starts hidden so its children look like top-level entries.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class P_TreeView extends JPanel implements ActionListener, ItemListener {
	DefaultTreeModel treeModel;
	TreeSelectionModel treeSelectionModel;

	JDialog parent;

	JTextField tfLevel;
	JTree tvTree;

	JLabel label1, label2, label3, label4;
	JTextField tfItem;
	JButton pbExit, pbSetData, pbAddItem, pbClear;
	JCheckBox cbRoot, cbHandles, cbEnabled, cbMultiple;

	/**
	 * Depth of tnLast below root, so 0 before any node exists; Up never raises the Level field
	 * past it.
	 */
	int iMaxLevel = 0;

	/**
	 * tnLast is the node the next Add climbs from: the last node inserted, or whatever Set Data or
	 * Clear leave; root is replaced each time a new model is built.
	 */
	DefaultMutableTreeNode tnLast, root;

	JLabel label5;
	ButtonGroup rbGroup;
	JRadioButton rbStringButton, rbCheckboxButton, rbIntegerButton,
			rbDateButton, rbButtonButton;

	/**
	 * Updated by the radio buttons; Add reads it to decide how the Item text becomes a node value.
	 */
	String nodeType = "String"; // Default to String node type

	// Constructor creates default node
	public P_TreeView(JDialog parent) {
		TreeMouseListener selListener;

		this.parent = parent;

		// Null layout: every child below is placed with absolute setBounds offsets from the
		// insets.
		setLayout(null);

		setSize(getInsets().left + getInsets().right + 450, getInsets().top
				+ getInsets().bottom + 275);
		// Add tree
		root = createNewNode("Root");
		tnLast = root;
		treeModel = new TA_TreeModel(root); // Constructor for custom tree model
		tvTree = new JTree(treeModel);
		// Hiding the root makes its children show as the top rows; the Show root box can undo
		// this.
		tvTree.setRootVisible(false);
		tvTree.setCellRenderer(new TreeNodeRenderer());
		// Kept in a field so itemStateChanged can switch the mode when Multi-select changes.
		treeSelectionModel = tvTree.getSelectionModel();
		treeSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION); // Set to single selection

		// Want to capture single click event rather than double
		selListener = new TreeMouseListener(tvTree);

		tvTree.addMouseListener(selListener);
		JScrollPane scrollPane = new JScrollPane();

		scrollPane.setPreferredSize(new Dimension(404, 144));
		scrollPane.getViewport().add(tvTree);
		scrollPane.setBounds(getInsets().left + 12, getInsets().top + 24, 304,
				144);
		add(scrollPane);

		label1 = new JLabel("The Tree View");
		label1.setBounds(getInsets().left + 24, getInsets().top + 0, 108, 24);
		add(label1);

		label2 = new JLabel("Contents");
		label2.setBounds(getInsets().left + 124, getInsets().top + 180, 60, 24);
		add(label2);

		label3 = new JLabel("Item");
		label3.setBounds(getInsets().left + 124, getInsets().top + 204, 48, 24);
		add(label3);

		label4 = new JLabel("Level");
		label4.setBounds(getInsets().left + 124, getInsets().top + 228, 48, 24);
		add(label4);

		tfItem = new JTextField();
		tfItem.setBounds(getInsets().left + 172, getInsets().top + 204, 132, 24);
		add(tfItem);

		tfLevel = new JTextField(3);
		tfLevel.setBounds(getInsets().left + 172, getInsets().top + 228, 30, 24);
		tfLevel.setText("0");
		// Not editable, so the Level text only ever holds integers written by this class, which
		// the parses in actionPerformed rely on.
		tfLevel.setEditable(false);
		add(tfLevel);

		JButton buttonDown = new JButton("v");
		buttonDown.setBounds(getInsets().left + 220, getInsets().top + 228, 44,
				24);
		buttonDown.setActionCommand("Down");
		buttonDown.addActionListener(this);
		add(buttonDown);

		JButton buttonUp = new JButton("^");
		buttonUp.setBounds(getInsets().left + 256, getInsets().top + 228, 44,
				24);
		buttonUp.setActionCommand("Up");
		buttonUp.addActionListener(this);
		add(buttonUp);

		// The Exit button is created only when a parent dialog exists, since Exit acts on that
		// dialog.
		if (parent != null) {
			pbExit = new JButton();
			pbExit.setActionCommand("Exit");
			pbExit.addActionListener(this);
			pbExit.setText("Exit");
			pbExit.setBounds(getInsets().left + 328, getInsets().top + 24, 120,
					24);
			pbExit.setBackground(Color.lightGray);
			add(pbExit);
		}
		pbSetData = new JButton();
		pbSetData.setActionCommand("Set");
		pbSetData.setText("Set Data");
		pbSetData.addActionListener(this);
		pbSetData.setBounds(getInsets().left + 328, getInsets().top + 84, 120,
				24);
		pbSetData.setBackground(Color.lightGray);
		add(pbSetData);

		pbAddItem = new JButton();
		pbAddItem.setActionCommand("Add");
		pbAddItem.setText("Add item");
		pbAddItem.addActionListener(this);
		pbAddItem.setBounds(getInsets().left + 328, getInsets().top + 120, 120,
				24);
		pbAddItem.setBackground(Color.lightGray);
		add(pbAddItem);

		pbClear = new JButton();
		pbClear.setActionCommand("Clear");
		pbClear.setText("Clear items");
		pbClear.addActionListener(this);
		pbClear.setBounds(getInsets().left + 328, getInsets().top + 156, 120,
				24);
		pbClear.setBackground(Color.lightGray);
		add(pbClear);

		cbMultiple = new JCheckBox("Multi-select");
		cbMultiple.addItemListener(this);
		cbMultiple.setBounds(getInsets().left + 328, getInsets().top + 182,
				120, 20);
		add(cbMultiple);

		cbRoot = new JCheckBox("Show root");
		cbRoot.addItemListener(this);
		cbRoot.setBounds(getInsets().left + 328, getInsets().top + 202, 96, 20);
		add(cbRoot);

		cbHandles = new JCheckBox("Show handles");
		cbHandles.addItemListener(this);
		cbHandles.setBounds(getInsets().left + 328, getInsets().top + 222,
				120, 20);
		add(cbHandles);

		cbEnabled = new JCheckBox("Enabled");
		cbEnabled.addItemListener(this);
		cbEnabled.setBounds(getInsets().left + 328, getInsets().top + 242, 96,
				20);
		add(cbEnabled);
		// Called after the listener is attached, so itemStateChanged runs and sets the tree's
		// enabled state to match.
		cbEnabled.setSelected(true);

		// Setup node type radio buttons
		label5 = new JLabel("Node Type", SwingConstants.LEFT);
		label5.setBounds(getInsets().left + 24, getInsets().top + 180, 100, 24);
		add(label5);

		// The group keeps one node type selected at a time; String starts selected, matching the
		// initial nodeType.
		rbGroup = new ButtonGroup();

		rbStringButton = new JRadioButton("String", true);
		rbStringButton.setActionCommand("String");
		rbStringButton.addActionListener(this);
		rbStringButton.setBounds(getInsets().left + 24, getInsets().top + 200,
				88, 18);
		rbGroup.add(rbStringButton);
		add(rbStringButton);

		rbCheckboxButton = new JRadioButton("Checkbox", false);
		rbCheckboxButton.setActionCommand("Checkbox");
		rbCheckboxButton.addActionListener(this);
		rbCheckboxButton.setBounds(getInsets().left + 24, getInsets().top + 220,
				88, 18);
		rbGroup.add(rbCheckboxButton);
		add(rbCheckboxButton);

		rbIntegerButton = new JRadioButton("Integer", false);
		rbIntegerButton.setActionCommand("Integer");
		rbIntegerButton.addActionListener(this);
		rbIntegerButton.setBounds(getInsets().left + 24, getInsets().top + 240,
				88, 18);
		rbGroup.add(rbIntegerButton);
		add(rbIntegerButton);

		rbDateButton = new JRadioButton("Date", false);
		rbDateButton.setActionCommand("Date");
		rbDateButton.addActionListener(this);
		rbDateButton.setBounds(getInsets().left + 24, getInsets().top + 260,
				88, 18);
		rbGroup.add(rbDateButton);
		add(rbDateButton);

		rbButtonButton = new JRadioButton("Button", false);
		rbButtonButton.setActionCommand("Button");
		rbButtonButton.addActionListener(this);
		rbButtonButton.setBounds(getInsets().left + 24, getInsets().top + 280,
				88, 18);
		rbGroup.add(rbButtonButton);
		add(rbButtonButton);
	}

	// Factory method
	protected DefaultMutableTreeNode createNewNode(Object userObject) {

		// This is the factory method that should be called any time
		// a new node is to be created.

		return new TA_DynamicTreeNode(userObject);
	}

	/**
	 * Node type commands only record nodeType; every other command changes the tree, the model or
	 * the Level field.
	 */
	public void actionPerformed(ActionEvent event) {
		String cmd = event.getActionCommand();
		int level, i;

		// Handle node type selection
		if (cmd.equals("String")) {
			nodeType = "String";
		} else if (cmd.equals("Checkbox")) {
			nodeType = "Checkbox";
		} else if (cmd.equals("Integer")) {
			nodeType = "Integer";
		} else if (cmd.equals("Date")) {
			nodeType = "Date";
		} else if (cmd.equals("Button")) {
			nodeType = "Button";
		}

		else if (cmd.equals("Add")) {
			// Level always lies between 0 and iMaxLevel, because Up and Down clamp it there.
			level = new Integer(tfLevel.getText()).intValue();
			int putChild = iMaxLevel;
			DefaultMutableTreeNode parent = tnLast;

			// Climbs iMaxLevel - level parents from tnLast so the new node lands at depth level +
			// 1. Example: tnLast at depth 2 (iMaxLevel 2) with level 0 climbs twice to root; with
			// level 2 it keeps tnLast as the parent.
			while (putChild > level) {
				putChild--;
				parent = (DefaultMutableTreeNode) parent.getParent();
			}

			i = treeModel.getChildCount(parent); // Add as the last child
			// goahead turns false when the Item text cannot be converted; then nothing is inserted
			// and tnLast keeps its old node.
			boolean goahead = true;

			if (nodeType.equals("Button")) {
				tnLast = createNewNode(new JButton(tfItem.getText()));
			} else if (nodeType.equals("Integer")) {
				Integer integer = new Integer(0);
				try {
					// Integer.valueOf throws NumberFormatException for anything but an optional
					// sign and digits, including an empty field.
					integer = Integer.valueOf(tfItem.getText());
				} catch (java.lang.NumberFormatException e) {
					goahead = false;
					JOptionPane.showMessageDialog(null, "Invalid number format - Use digits only");
				}

				if (goahead)
					tnLast = createNewNode(integer);

			} else if (nodeType.equals("Date")) {
				Date date = new Date();
				// The short date style follows the default locale; lenient parsing lets
				// out-of-range fields roll over instead of failing.
				DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
				df.setLenient(true);
				try {
					date = (df.parse(tfItem.getText()));
				} catch (java.text.ParseException e) {
					goahead = false;
					JOptionPane.showMessageDialog(null, "Invalid date format - Use M/d/yy");					
				}

				if (goahead)
					tnLast = createNewNode(date);

			} else if (nodeType.equals("Checkbox")) {
				// Case is ignored when matching true or false, and the check box label keeps the
				// text as typed, so TRUE gives a ticked box labelled TRUE.
				if (tfItem.getText().toLowerCase().equals("true")) {
					tnLast = createNewNode(new JCheckBox(tfItem.getText(), true));
				} else if (tfItem.getText().toLowerCase().equals("false")) {
					tnLast = createNewNode(new JCheckBox(tfItem.getText(), false));
				} else {
					goahead = false;
					JOptionPane.showMessageDialog(null, "Invalid boolean format - Use 'true' or 'false'");					
				}

			} else { // Default is String
				tnLast = createNewNode(new String(tfItem.getText()));
			}

			if (goahead) {
				treeModel.insertNodeInto(tnLast, parent, i);
				tvTree.treeDidChange();
				// Ensure that the new node is displayed.
				tvTree.expandRow(tvTree.getRowCount() - 1);

				// First node had 0 level per definition, but is 1 deep
				iMaxLevel = level + 1;
			}
		}

		else if (cmd.equals("Set")) {
			// Set Data accepts either N*M (N numbered items, starting a new top-level chain every
			// M items) or a plain N from 1 to 63 that builds one chain N deep.
			int itemCount = -1;
			int levelCount = -1;
			String string = tfItem.getText();
			// index > 0 requires at least one character before the star; a leading star or no star
			// goes straight to the plain-number path.
			int index = string.indexOf('*');
			if (index > 0) {
				String s1 = string.substring(0, index);
				String s2 = string.substring(index + 1);
				try {
					itemCount = (new Integer(s1)).intValue();
					levelCount = (new Integer(s2)).intValue();
				} catch (Exception e) {
					// A non-numeric part resets itemCount, so the check below falls through to the
					// plain-number path, whose parse also fails on the star.
					itemCount = -1;
				}
				if (itemCount > 0 && levelCount > 0) {
					tnLast = root = createNewNode("Root");
					iMaxLevel = 0;

					treeModel = new TA_TreeModel(root);

					tvTree.setModel(treeModel);

					// Each item goes under tnLast, and after every levelCount items tnLast resets
					// to root. Example 5*2: 1 under root, 2 under 1, 3 under root, 4 under 3, 5
					// under root; tnLast ends at node 5, depth 1.
					for (int idx = 0; idx < itemCount; ++idx) {
						DefaultMutableTreeNode child = createNewNode(""
								+ (idx + 1));
						i = treeModel.getChildCount(tnLast); // Add as the last child
						treeModel.insertNodeInto(child, tnLast, i);
						tvTree.expandRow(idx);
						tnLast = ((idx + 1) % levelCount == 0) ? root : child;
					}
					// As for N below, level and iMaxLevel become the depth of tnLast.
					iMaxLevel = tnLast.getLevel();
					tfLevel.setText("" + iMaxLevel);

					// Returns so the plain-number path below does not rebuild the tree a second
					// time.
					return;
				}
			}

			try {
				itemCount = (new Integer(tfItem.getText())).intValue();
			} catch (Exception e) {
				new Popup("Bad number to Set Data.").show();
			}

			// The upper bound keeps the single chain under 64 levels; 0 or a negative count leaves
			// the tree as it was.
			if (itemCount > 0 && itemCount < 64) {
				tnLast = root = createNewNode("Root");
				iMaxLevel = 0;

				treeModel = new TA_TreeModel(root);

				tvTree.setModel(treeModel);

				for (int idx = 0; idx < itemCount; ++idx) {
					DefaultMutableTreeNode child = createNewNode(""
							+ (idx + 1));
					// Index 0 is the same as appending here, since tnLast is always the freshly
					// made node with no children yet.
					treeModel.insertNodeInto(child, tnLast, 0);
					tvTree.expandRow(idx);
					tnLast = child;
				}
				// Example 3: Root > 1 > 2 > 3, so Level and iMaxLevel both become 3, the depth of
				// node 3.
				tfLevel.setText("" + itemCount);

				iMaxLevel = itemCount;
			}
		}

		else if (cmd.equals("Clear")) {
			// Replaces root and model rather than removing nodes, which also resets depth tracking
			// and the Level field to 0.
			tnLast = root = createNewNode("Root");
			iMaxLevel = 0;

			treeModel = new TA_TreeModel(root);

			tvTree.setModel(treeModel);
			tfLevel.setText("0");
		}

		// Single level resetting... should be enhanced
		else if (cmd.equals("Up")) {
			level = new Integer(tfLevel.getText()).intValue();
			// Up stops at iMaxLevel, since a deeper level would need a parent below tnLast.
			if (level < iMaxLevel) {
				tfLevel.setText("" + (level + 1));
			}
		} else if (cmd.equals("Down")) {
			level = new Integer(tfLevel.getText()).intValue();
			// Down stops at 0, which attaches new nodes directly under root.
			if (level > 0) {
				tfLevel.setText("" + (level - 1));
			}
		}

		else if (cmd.equals("Exit")) {
			// Guards on the same null parent that kept the Exit button from being created.
			if (parent != null) {
				parent.hide();
				parent.dispose();
			}
		}
	}

	/**
	 * Each check box maps onto one JTree or selection-model setting, read fresh from isSelected on
	 * every change.
	 */
	public void itemStateChanged(ItemEvent event) {
		if (event.getSource() == cbEnabled) {
			tvTree.setEnabled(cbEnabled.isSelected());
		} else if (event.getSource() == cbRoot) {
			tvTree.setRootVisible(cbRoot.isSelected());
		} else if (event.getSource() == cbHandles) {
			tvTree.setShowsRootHandles(cbHandles.isSelected());
		} else if (event.getSource() == cbMultiple) {
			// Ticked allows any set of rows to be selected; unticked returns to one row at a time.
			treeSelectionModel
					.setSelectionMode(cbMultiple.isSelected() ? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION
							: TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
	}

}
