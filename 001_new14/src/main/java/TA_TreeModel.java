/*
 * Tree model that casts an edited node's new value to String, stores it in the node's TA_Data user
 * object, then calls nodeChanged so listeners redraw that node.
 */
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TA_TreeModel extends DefaultTreeModel {

public TA_TreeModel(TreeNode root){
   super(root);
}


public void valueForPathChanged(TreePath path, Object newValue){
   DefaultMutableTreeNode aNode = (DefaultMutableTreeNode) path.getLastPathComponent();
   TA_Data obj = (TA_Data)aNode.getUserObject();
   obj.setString((String)newValue);
   nodeChanged(aNode);
}


}
