/*
 * A Swing panel that shows two images side by side in a split pane, with checkboxes that switch
 * the split between horizontal and vertical and turn the pane on or off. The constructor's
 * argument decides where the images come from: a host applet loads them relative to its code base,
 * and otherwise they are read as files from the working directory. An Exit button, added only for
 * a dialog host, hides and disposes that dialog.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class P_SplitPane 
  extends    JPanel
  implements ActionListener, ItemListener { 
  private LoadableImage imageOne;
  private LoadableImage imageTwo;
  private JSplitPane    c_Pane;
  private JCheckBox     c_Horizontal = new JCheckBox("Horizontal", true);
  private JCheckBox     c_Enabled = new JCheckBox("Enabled", true);
  private JButton       c_Exit = new JButton("Exit");
  JDialog               dlgParent = null;
  JApplet               applet = null;

  /**
   * Sets only the field; the images were already loaded by the constructor.
   */
  public void setApplet(JApplet a) {
    applet = a;
  }

  /**
   * Anything that is not a JApplet is cast to JDialog, so other types throw ClassCastException. A
   * null argument leaves both fields null and loads the images from files.
   */
  public P_SplitPane(Object o) {
    if (o instanceof JApplet) {
      applet = (JApplet) o;
    } else {
      dlgParent = (JDialog) o;
    }

    if (applet != null) {
      imageOne = new LoadableImage(applet.getImage(applet.getCodeBase(),
				 "herc.gif"));
      imageTwo = new LoadableImage(applet.getImage(applet.getCodeBase(),
				 "Rotisserie.gif"));
    } else {
      imageOne = new LoadableImage(new ImageIcon("herc.gif"));
      imageTwo = new LoadableImage(new ImageIcon("Rotisserie.gif"));
    }

    // The pane starts horizontal to match the initial checkbox state.
    c_Pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, imageOne, imageTwo);

    JPanel p_panel = new JPanel();
    c_Horizontal.addItemListener(this);
    c_Enabled.addItemListener(this);
    p_panel.add(c_Horizontal);
    p_panel.add(c_Enabled);

    if (dlgParent != null) {
      c_Exit.setActionCommand("Exit");
      c_Exit.addActionListener(this);
      p_panel.add(c_Exit);
    }

    setLayout(new BorderLayout());
    add("South", p_panel);
    add("Center", c_Pane);

    this.setSize(400, 400);
  }

  public String getAppletInfo() {
    return "Name: P_SplitPane\r\n" +
           "Author: Alex Sample\r\n";
  }

public void actionPerformed(ActionEvent e) {
    String arg = e.getActionCommand();

    if (arg.equals("Exit")) {
      if (dlgParent != null) {
        dlgParent.hide();
        dlgParent.dispose();
      }
    }
  }

  /**
   * One handler serves both checkboxes, telling them apart by event source.
   */
  public void itemStateChanged(ItemEvent e) {
    if (e.getSource() == c_Enabled) {
      c_Pane.setEnabled(c_Enabled.isSelected());
    } else if (e.getSource() == c_Horizontal) {
      c_Pane.setOrientation((c_Horizontal.isSelected()) ? 
                                   JSplitPane.HORIZONTAL_SPLIT :
                                   JSplitPane.VERTICAL_SPLIT);
    }
  }
}
