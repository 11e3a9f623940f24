/*
 * Lays out rollover menus in one horizontal row and reports their selections. Each menu is added
 * with the bar as its rollover listener. A selected item shows an information dialog naming the
 * item and its menu.
 */
package new14;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class RolloverMenuBar extends JPanel implements ActionListener
{
	JPopupMenu pmCurrent = null;
	Color rolloverColor = Color.blue;

	public RolloverMenuBar()
	{
  }

	/**
	 * Each element must also be a Component, or the cast throws ClassCastException; a null array
	 * gives a bar holding only the strut and the glue.
	 */
	public RolloverMenuBar(TA_RolloverMenu[] rmArray)
	{
    this.setLayout (new BoxLayout(this, BoxLayout.X_AXIS));
    this.setBorder(BorderFactory.createEtchedBorder());
    this.add(Box.createHorizontalStrut(10));
    if (rmArray != null) {
    	int mX = rmArray.length;
      for (int i = 0; i < mX; ++i) {
        this.add((Component) rmArray[i]);
        rmArray[i].addRolloverMenuListener(this);
        this.add(Box.createHorizontalStrut(20));
      }
    }
    this.add(Box.createHorizontalGlue());
  }

  public void setRolloverColor(Color c)
  {
    rolloverColor = c;
  }

	public void actionPerformed(ActionEvent e) {
      Object  b = e.getSource();
      if (b instanceof TA_RolloverMenu) {
        String strMenu = ((TA_RolloverMenu) b).getText();
        // A menu with no text is named by its index among the bar's children, struts included. The
        // leading strut is child 0, so the first menu becomes "#1" and the second "#3".
        if (strMenu == null || strMenu.length() == 0) {
          int iMax = this.getComponentCount();
         	int i  = 0;
        	for (; i < iMax; ++i) {
          	if(b == this.getComponent(i))
       				break;
      	  }
        	if (i >= iMax)
          	return; // Something wrong we should never get here
        strMenu = "#" + String.valueOf(i);
      }
      String strItem = e.getActionCommand();
      JOptionPane.showMessageDialog(null,
        "Menu item \"" + strItem + "\" of Menu \"" +
        strMenu +"\" has been Selected", "Info", JOptionPane.INFORMATION_MESSAGE);
    }
  }
}
