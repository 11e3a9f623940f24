/*
 * Opens a non-modal dialog around a P_NewRadio panel and takes the size the panel preset; closing
 * the window hides and disposes it.
 */
package new14;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class SA_NewRadio extends JDialog {
  public SA_NewRadio(Frame parent) {
    // A non-modal dialog
    super(parent, "New Radio buttons", false);
    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        SA_NewRadio.this.hide();
        SA_NewRadio.this.dispose();
      }
    });

    P_NewRadio panel = new P_NewRadio(this);
    this.getContentPane().add(panel);
    this.setSize(panel.getSize());
 }
}
