/*
 * A Swing panel that shows a label and lets the user replace its text and turn it on or off.
 * Components go onto a grid through a private add overload that applies grid position and span
 * before adding. Set Label copies the text field into the label and resizes the label to fit. The
 * Enabled checkbox greys or restores the label, and Exit closes the owning dialog when there is
 * one.
 */
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class P_StaticText extends JPanel 
          implements ActionListener, ItemListener {
  private JLabel c_TheStaticText = new JLabel("The static text");
  private JLabel c_Label = new JLabel("Label:");
  private JTextField c_LabelField = new JTextField(16);
  private JButton c_SetLabel  = new JButton("Set Label");
  private JCheckBox c_Enabled = new JCheckBox("Enabled", null, true);
  private JButton c_Exit = new JButton("Exit");
  Dialog dlgParent;

  /**
   * The shared constraints object is changed in place before each add; GridBagLayout keeps its own
   * copy per component, so reusing it is fine.
   */
  private void add(Component c, GridBagLayout gbl, 
     GridBagConstraints gbc, int x, int y, int w, int h){
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbl.setConstraints(c, gbc);
    add(c);
  }

  public String getAppletInfo() {
    return "Name: P_StaticText\r\n" +
           "Author: Alex Sample\r\n";
  }

  public P_StaticText(Dialog parent) {
    dlgParent = parent;
    this.setSize(300, 140);
    c_Exit.setActionCommand("Exit");
    // The Exit listener is always registered, but the button is placed on the panel only when a
    // dialog parent exists.
    c_Exit.addActionListener(this);
    c_SetLabel.setActionCommand("Set");
    c_SetLabel.addActionListener(this);
    c_Enabled.addItemListener(this);

    GridBagLayout gbl = new GridBagLayout();
    this.setLayout(gbl);

    c_LabelField.setText("The static text");

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.anchor = GridBagConstraints.WEST;

    // The label spans four columns so longer text set later has room.
    add(c_TheStaticText, gbl, gbc, 0, 0, 4, 1);
    add(c_Label, gbl, gbc, 0, 1, 1, 1);
    add(c_LabelField, gbl, gbc, 1, 1, 2, 1);
    add(c_SetLabel, gbl, gbc, 1, 2, 1, 1);
    add(c_Enabled, gbl, gbc, 3, 2, 1, 1);
    if (dlgParent != null) {
      add(c_Exit, gbl, gbc, 3, 0, 1, 1);
    }
  }

  public void actionPerformed(ActionEvent e) {
    String arg = e.getActionCommand();

    if (arg.equals("Set")) {
      // The label is resized to its new preferred size so that text longer than the initial "The
      // static text" is not cut off.
      c_TheStaticText.setText(c_LabelField.getText());
      Dimension theSize = c_TheStaticText.getPreferredSize();
      if (theSize != null) {
        c_TheStaticText.setSize(theSize);
      }

    } else if (arg.equals("Exit")) {
      if (dlgParent != null) {
        dlgParent.setVisible(false);
        dlgParent.dispose();
      }
    }
  }

  /**
   * The label follows the checkbox, then its visible area is repainted so the enabled or greyed
   * look shows at once.
   */
  public void itemStateChanged(ItemEvent e) {
    c_TheStaticText.setEnabled(c_Enabled.isSelected());
    c_TheStaticText.repaint(c_TheStaticText.getVisibleRect());
  }
}
