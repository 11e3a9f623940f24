/*
 * Builds a panel that shows a tree with popup menus on the left and rollover menu demonstrations
 * on the right. The left column stacks a title, a read-only description and the scrolled
 * TA_NewTree, which is given this panel. The right column holds two RolloverMenuBar rows, each
 * reporting menu selections itself, then a popup-menu button and an Exit button that closes the
 * parent dialog.
 */
package new14;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class P_NewTree extends JPanel implements ActionListener {
  /**
   * As a field initialiser this runs before the constructor body, so the tree receives the panel
   * before its layout is built.
   */
  TA_NewTree tree = new TA_NewTree(this);
	JDialog dlgParent = null;
	JButton exButton = new JButton("Exit");
  public P_NewTree(JDialog dlg) {
    dlgParent = dlg;
    this.setLayout(new BorderLayout());
    // Build the tree
    JPanel treeP = new JPanel();
    treeP.setLayout(new BoxLayout(treeP, BoxLayout.Y_AXIS));
    treeP.setBorder(BorderFactory.createLoweredBevelBorder());
    JPanel tree2P = new JPanel();
    tree2P.setBorder(BorderFactory.createLoweredBevelBorder());
    tree2P.setLayout(new BorderLayout());
		JPanel p1 = new JPanel();
	  p1.add(new JLabel("Tree with popup menus"));
  	JPanel p2 = new JPanel();
	  String s = new String ("The right mouse click on the selected node\n");
    s += "brings up a popup menu that lets you add, edit \n" +
    			"or remove nodes.\n" +
          "In all other cases the right mouse click brings\n" +
          "up a popup menu parented by a container.";
    JTextArea xp = new JTextArea(s);
    xp.setFont(new Font("Serif", Font.ITALIC,12));
    xp.setEditable(false);
    // Matching the panel's background makes the read-only text area look like a plain label.
    xp.setBackground(p2.getBackground());
    p2.add(xp);
    // Add the JTree
    tree.setPreferredSize(new Dimension(220, 300));
    JScrollPane scroll = new JScrollPane(tree);
    treeP.add(p1);
    treeP.add(p2);
    treeP.add(Box.createVerticalStrut(2));
    treeP.add(scroll);

    JPanel rollP = new JPanel();
  	rollP.add(new JLabel("Rollover menus"));
  	rollP.setPreferredSize(new Dimension(100,20));
    // First rollover menu bar with a JButton based and a JLabel based menu
    TA_RolloverMenu mjb = new TA_RolloverMenuJButton("MenuJButton", null);
    // The icon is loaded by file name relative to the working directory, not from the classpath.
    ImageIcon ii = new ImageIcon("smile32.gif");
    mjb.setPopupMenu(new String[]{"Jbut_item1", "JBut_item2"});
    TA_RolloverMenu mjl = new TA_RolloverMenuJLabel("MenuJLabel", ii);
    mjl.setPopupMenu(new String[]{"JLbl_item1", "JLbl_item2"});
    // Each bar registers itself as listener on its menus, so choosing an item shows that bar's
    // information dialog.
    RolloverMenuBar rmb = new RolloverMenuBar(new TA_RolloverMenu[] {mjb, mjl});
    rmb.setPreferredSize(new Dimension(100,36));
    // Second set
    TA_RolloverMenu mrb = new TA_RolloverMenuButton("MenuButton");
    mrb.setPopupMenu(new String[]{"But_item1", "But_item2"});
    TA_RolloverMenu mrl = new TA_RolloverMenuLabel("MenuLabel");
    mrl.setPopupMenu(new String[]{"Lbl_item1", "Lbl_item2"});
    RolloverMenuBar rmb1 = new RolloverMenuBar(new TA_RolloverMenu[] {mrb, mrl});
    rmb1.setPreferredSize(new Dimension(100,36));
    // Add button popup
    TA_PopupMenuActionButton pmb = new TA_PopupMenuActionButton();
    // Finish creating second panel
    Box vb = Box.createVerticalBox();
    vb.add(rollP);
    vb.add(Box.createVerticalStrut(10));
    // The second bar, rmb1, is placed above the first.
    vb.add(rmb1);
    vb.add(Box.createVerticalStrut(10));
    vb.add(rmb);
    vb.add(Box.createVerticalStrut(40));
    JPanel pd = new JPanel();
	  pd.add(new JLabel("Popup Menu populated dynamically"));
  	pd.setPreferredSize(new Dimension(100,20));
    vb.add(pd);
    vb.add(Box.createVerticalStrut(10));
    vb.add(pmb);
    tree2P.add(vb, BorderLayout.NORTH);
    // An empty vertical box fills the centre, so the menu column stays at the top and the Exit
    // panel at the bottom.
    tree2P.add(Box.createVerticalBox(), BorderLayout.CENTER);

    exButton.setBorder(BorderFactory.createRaisedBevelBorder());
    exButton.setPreferredSize(new Dimension(60,25));
    exButton.addActionListener(this);
    JPanel p = new JPanel();
    p.setPreferredSize(new Dimension(100,40));
    p.add(Box.createHorizontalStrut(20));
    p.add(exButton);
    p.add(Box.createHorizontalStrut(20));
  	// Add to the main application panel
  	tree2P.add(p, BorderLayout.SOUTH);
    this.add(treeP, BorderLayout.WEST);
    this.add(tree2P, BorderLayout.CENTER);
    // SA_NewTree sizes its dialog from this value.
    this.setSize(500,440);
  }
	public void actionPerformed(ActionEvent e) {
      Object  b = e.getSource();
      // Exit only closes a dialog that was given; with null it does nothing.
      if(b == exButton && dlgParent != null){
        dlgParent.hide();
        dlgParent.dispose();
      }
   }
}
