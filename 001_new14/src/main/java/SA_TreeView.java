import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Modeless dialog that shows the tree panel. Closing it hides and disposes it, through its window
 * listener.
 */
public class SA_TreeView extends JDialog{

/**
 * Constructor
 * @param parent The parent frame
 */
public SA_TreeView(Frame parent){
  // Show a dialog
  super(parent, ta.getTitle("Tree view"), false);
  // listen to window events
  addWindowListener(new SA_TreeViewWindowListener(this));
  // show the tree panel
  getContentPane().add(new P_TreeView(this));
  // Set the size
  setSize(460, 330);
}// constructor
} // class SA_TreeView
