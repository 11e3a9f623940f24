/*
 * Tree that starts as a single root node and whose right-click menus let the user add, rename and
 * remove nodes. A popup trigger over the selected node opens the node menu, with removal disabled
 * for the root; anywhere else it opens a help menu on the owner container. Every menu item reports
 * to actionPerformed, which tells the two menus apart by the item's parent. It then changes the
 * tree through its DefaultTreeModel so the view is notified.
 */
package new14;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TA_NewTree extends JTree implements MouseListener, ActionListener {
  JPopupMenu pmTree = new JPopupMenu();
  JPopupMenu pmContainer = new JPopupMenu();
  Container owner = null;
  public TA_NewTree(Container owner) {
    super(new DefaultMutableTreeNode("root"));
    this.owner=owner;
    getSelectionModel().setSelectionMode(
      TreeSelectionModel.SINGLE_TREE_SELECTION);
    addMouseListener(this);
    createPopupMenus();
  }
  public void mouseClicked(MouseEvent e) {
  }
  public void mousePressed(MouseEvent e) {
    // Some platforms flag the press as the popup trigger, others the release.
    mouseReleased(e);
 }
  public void mouseReleased(MouseEvent e) {
    // Menus open only on the event that the platform flags as the popup trigger.
    if (!e.isPopupTrigger()) return;
    Point point = e.getPoint();
    // A node under the pointer that is not the selected one is treated like empty space and gets
    // the help menu.
    TreePath tp = getPathForLocation(point.x, point.y);
    if (null != tp && getSelectionModel().isPathSelected(tp)) {
      DefaultMutableTreeNode dmtn = 
        (DefaultMutableTreeNode)tp.getLastPathComponent();
      if (dmtn.isRoot()) setRemoveEnabled(false);
      else setRemoveEnabled(true);
      pmTree.show(this, point.x, point.y);
    }
    else {
      // The help menu is shown on the owner, so the tree-relative point is converted into the
      // owner's coordinates.
      Point p = SwingUtilities.convertPoint(this,point.x, point.y, owner);
      pmContainer.show(owner, p.x, p.y);
    }
  }
  public void mouseEntered(MouseEvent e) {
  }
  public void mouseExited(MouseEvent e) {
  }
  private void createPopupMenus() {
    JMenuItem menuItemAdd = new JMenuItem("add");
    menuItemAdd.addActionListener(this);
    JMenuItem menuItemEdit = new JMenuItem("edit");
    menuItemEdit.addActionListener(this);
    JMenu subMenuRemove = new JMenu("remove");
    JMenuItem menuItemRemoveThis = new JMenuItem("this node");
    menuItemRemoveThis.addActionListener(this);
    JMenuItem menuItemRemoveAll = new JMenuItem("all nodes");
    menuItemRemoveAll.addActionListener(this);
    subMenuRemove.add(menuItemRemoveThis);
    subMenuRemove.add(menuItemRemoveAll);
    pmTree.add(menuItemAdd);
    pmTree.add(menuItemEdit);
    pmTree.add(subMenuRemove);
    JMenuItem menuItemHelp = new JMenuItem("help");
    menuItemHelp.addActionListener(this);
    pmContainer.add(menuItemHelp);
  }

  /**
   * Finds the submenu by its label. Each entry of the node menu is a JMenuItem or a JMenu, which
   * is a JMenuItem subclass, so the cast holds for all of them.
   */
  private void setRemoveEnabled(boolean b) {
    int cc = pmTree.getComponentCount();
    JMenuItem removeMenu = null;
    for (int i=0; i<cc; i++) {
      JMenuItem mi = (JMenuItem)pmTree.getComponent(i);
      if (mi.getLabel().equals("remove")) {
        removeMenu = mi;
        break;
      }
    }
    if (removeMenu!=null) removeMenu.setEnabled(b);
  }
  public void actionPerformed(ActionEvent e) {
    Container pmMenuItemParent = null;
    // Items inside the remove submenu have that submenu's own popup as parent. The popup's invoker
    // is the remove JMenu, whose parent is the node menu, so those items are matched to pmTree as
    // well.
    pmMenuItemParent = ((JMenuItem)e.getSource()).getParent();
    if(pmMenuItemParent instanceof JPopupMenu) {
      Component c = ((JPopupMenu)pmMenuItemParent).getInvoker();
      if(c!= null && c instanceof JMenu && ((JMenu)c).getLabel().equals("remove"))
        pmMenuItemParent = c.getParent();
    }
    if(pmMenuItemParent.equals(pmTree)) {
    String choice = e.getActionCommand();
    TreePath tp = getSelectionPath();
    if (tp == null) return;
    DefaultMutableTreeNode dmtn = 
      (DefaultMutableTreeNode)tp.getLastPathComponent();
    if (dmtn==null) return;
    if (choice.equals("add") || choice.equals("edit")) {
      String strNode = JOptionPane.showInputDialog(
        "Please enter the new node name");
      // Cancelling the dialog or entering nothing leaves the tree unchanged.
      if (null == strNode || strNode.length()<=0) return;
      if (choice.equals("add")) {
        DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
        // Using the child count as the index appends the new node after its siblings, and
        // makeVisible then expands its ancestors.
        int iNew = dmtn.getChildCount();
        DefaultMutableTreeNode node = 
          new DefaultMutableTreeNode(strNode);
        treeModel.insertNodeInto(node, dmtn, iNew);
        TreeNode[] pathToRoot = treeModel.getPathToRoot(node);
        TreePath treePath = new TreePath(pathToRoot);
        makeVisible(treePath);
      } else { // edit
        // nodeChanged makes the tree repaint the renamed node, because setting the user object
        // alone does not notify the view.
        dmtn.setUserObject(strNode);
        ((DefaultTreeModel)getModel()).nodeChanged(dmtn);
      }
    } else if (choice.equals("this node")) {
      DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
      treeModel.removeNodeFromParent(dmtn);
    } else if (choice.equals("all nodes")) {
      DefaultTreeModel treeModel = (DefaultTreeModel)getModel();
      DefaultMutableTreeNode root = 
        (DefaultMutableTreeNode)treeModel.getRoot();
      // Children are removed from the last index down, so each removal leaves the indices still to
      // visit unchanged, and the root itself stays.
      int cc = root.getChildCount();
      DefaultMutableTreeNode node =  null;
      for (int i=cc-1; i>=0; i--) {
        node = (DefaultMutableTreeNode)root.getChildAt(i);
        if (null == node) continue;
        treeModel.removeNodeFromParent(node);
      }
    }
    } else if(pmMenuItemParent.equals(pmContainer)) {
      JOptionPane.showMessageDialog(null, "Help menu has been chosen", "Info", JOptionPane.INFORMATION_MESSAGE);
    }
  }
}
