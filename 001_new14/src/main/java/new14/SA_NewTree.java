/*
 * Opens a non-modal dialog around a P_NewTree panel and takes the size the panel preset; closing
 * the window hides and disposes it.
 */
package new14;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class SA_NewTree extends JDialog {
  public SA_NewTree(Frame parent) {
    // A non-modal dialog
    super(parent, "New Tree", false);
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        SA_NewTree.this.hide();
        SA_NewTree.this.dispose();
      }
    });

    P_NewTree panel = new P_NewTree(this);
    this.getContentPane().add(panel);
    this.setSize(panel.getSize());
  }
}
