/*
 * Mouse listener for a JTree that shows a Popup naming a node when that node is double-clicked and
 * the model reports it has no children.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;

class TreeMouseListener extends MouseAdapter {

    private JTree tree;

    TreeMouseListener(JTree tree) {
       this.tree = tree;
    }


    public void mouseClicked(MouseEvent e) {

        if (e.getClickCount() == 2) {

            int row = tree.getRowForLocation(e.getX(),e.getY());

            // getRowForLocation gives -1 when the click falls outside every row, so clicks on
            // empty space are ignored.
            if (row >= 0) {
                Object atom = tree.getPathForRow(row).getLastPathComponent();
                int iChild = tree.getModel().getChildCount(atom);

                if (iChild == 0) {
                    String sNodeValue = "'" +
                                      tree.getPathForRow(row).getLastPathComponent() +
                                      "'";
                    Popup p = new Popup("Double Click on " +
                                               sNodeValue +
                                               " detected");
                    p.show();
                }
            }
        }
    }
}
