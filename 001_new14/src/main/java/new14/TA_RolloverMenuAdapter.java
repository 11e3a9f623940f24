/*
 * Holds the rollover-menu behavior that host components forward their mouse events to. On entry
 * the host takes the rollover colour of a parent RolloverMenuBar and shows its popup below itself,
 * first hiding the bar's current popup so only one shows at a time. A click hides the popup, and
 * leaving restores the inherited colour. Chosen items are re-sent to registered listeners with the
 * host as source.
 */
package new14;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class TA_RolloverMenuAdapter implements ActionListener {
	Component host = null;
	JPopupMenu pMenu = null;
	private Vector popupListeners = new Vector();
	TA_RolloverMenuAdapter(Component host) {
		this.host = host;
		// An invalid host only prints a warning, and the adapter is still built.
		if(null == host || !(host instanceof MouseListener))
			System.out.println("Rollover menu adapter: non-valid host - null or not a MouseListener");
	}
	public void setPopupMenu(String[] strings) {
		if(strings==null) return;
		int cc = strings.length;
		// A non-empty array replaces the menu with a fresh one, while an empty array keeps the
		// previous menu.
		if(cc>0) pMenu=new JPopupMenu();
		for(int i=0; i<cc; i++){
			JMenuItem mi = new JMenuItem(strings[i]);
      mi.addActionListener(this);
			pMenu.add(mi);
		}
	}
  public void mouseClicked(MouseEvent e) {
		if(pMenu==null) return;
		pMenu.setVisible(false);
		Container parent = host.getParent();
		if (parent == null || !(parent instanceof RolloverMenuBar)) return;
		((RolloverMenuBar)parent).pmCurrent = null;
	}
  public void mousePressed(MouseEvent e) {
 }
  public void mouseReleased(MouseEvent e) {
  }
  public void mouseEntered(MouseEvent e) {
		Container parent = host.getParent();
		if (parent == null || !(parent instanceof RolloverMenuBar)) return;
		RolloverMenuBar rmb = (RolloverMenuBar)parent;
		host.setForeground(rmb.rolloverColor);
		host.repaint();
		if (pMenu != null) {
			if (null != rmb.pmCurrent) rmb.pmCurrent.setVisible(false);
			pMenu.show(host, 0, host.getSize().height);
			rmb.pmCurrent = pMenu;
		}
	}
  public void mouseExited(MouseEvent e) {
		host.setForeground(null);
		host.repaint();
	}
  public void actionPerformed(ActionEvent ev) {
    // Only items of the current menu are forwarded. Each listener gets a new event whose source is
    // the host and which keeps the original ID and action command.
    if (ev.getSource() instanceof JMenuItem && ((JMenuItem)ev.getSource()).getParent()==pMenu) {
      ActionListener listener = null;
      for(Enumeration e = popupListeners.elements(); e.hasMoreElements();) {
        listener = (ActionListener)e.nextElement();
        listener.actionPerformed(new ActionEvent(
            host,
            ev.getID(),
            ev.getActionCommand()));
      }
      return;
    }
  }
 public void addRolloverMenuListener(ActionListener listener) {
  popupListeners.add(listener);
 }
}
