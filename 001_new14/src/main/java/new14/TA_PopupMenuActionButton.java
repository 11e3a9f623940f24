/*
 * Panel with a text field and a button. Pressing the button rebuilds a popup that holds one item,
 * named from the field or the default item when the field is empty, and shows it by the button.
 * Choosing that item shows a dialog naming it and empties the menu, and a cancelled popup is
 * emptied too, so each showing starts fresh. The button and the menu items share one
 * actionPerformed, which tells them apart by event source.
 */
package new14;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class TA_PopupMenuActionButton extends JPanel implements ActionListener, PopupMenuListener {
  JPopupMenu pm = new JPopupMenu();
  JButton actionButton = new JButton("Show popup menu");
  JTextField tf = new JTextField(); 
  JMenuItem miDefault = new JMenuItem("Default menu item");
  public TA_PopupMenuActionButton() {
    miDefault.addActionListener(this);
    pm.addPopupMenuListener(this);
    actionButton.setBorder(BorderFactory.createRaisedBevelBorder());
    // Two rows with 10 pixels between them, the text row above the button row.
    setLayout(new GridLayout(2, 0, 0, 10));
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.add(Box.createHorizontalStrut(10));
    actionButton.addActionListener(this);
    buttonPanel.add(actionButton);
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.setPreferredSize(new Dimension(100, 36));
    JPanel tfPanel = new JPanel();
    tfPanel.setLayout(new BoxLayout(tfPanel, BoxLayout.X_AXIS));
    tf.setColumns(20);
    tfPanel.add(Box.createHorizontalStrut(10));
    tfPanel.add(new JLabel("Enter menu item"));
    tfPanel.add(Box.createHorizontalStrut(10));
    tfPanel.add(tf);
    tfPanel.add(Box.createHorizontalStrut(10));
    tfPanel.add(Box.createHorizontalGlue());
    tfPanel.setPreferredSize(new Dimension(100, 36));
    add(tfPanel);
    add(buttonPanel);
    setPreferredSize(new Dimension(100, 82));
  }
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    String action = e.getActionCommand();
    if(source.equals(actionButton)) {
      if(pm.getComponentCount()>0) pm.removeAll();
      String sMI = tf.getText();
      // miDefault got its listener once in the constructor, while typed items are created anew
      // each time and need their own.
      if (sMI==null || sMI.length()<=0) pm.add(miDefault);
      else {
        JMenuItem mi = new JMenuItem(sMI);
        mi.addActionListener(this);
        pm.add(mi);
      }
      // The popup's top-left corner lands one pixel right of and below the button's bottom-right
      // corner, so a 120 by 30 button gives the point 121, 31.
      int x = actionButton.getSize().width+1;
      int y = actionButton.getSize().height+1;
      pm.show(actionButton, x, y);
    } else {
      Component c = (Component)source;
      Container cont = c.getParent();
      // Only items currently in the popup trigger the dialog.
      if(cont.equals(pm)) {
        JOptionPane.showMessageDialog(null, "Menu item \""+action+"\" of \"On Action Popup Menu\" has been Selected", "Info", JOptionPane.INFORMATION_MESSAGE);
        pm.removeAll();
      }
    }
  }
  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
  }
  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
  }
  public void popupMenuCanceled(PopupMenuEvent e) {
    Object source = e.getSource();
    if(source.equals(pm)&& pm.getComponentCount()>0) pm.removeAll();
  }
}
