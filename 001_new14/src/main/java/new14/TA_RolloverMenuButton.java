/*
 * AWT button that hands every mouse event and menu call to its own adapter. The adapter is created
 * in a field initializer before the button has a parent, which works because it looks up the
 * parent on each event.
 */
package new14;

import java.awt.Button;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class TA_RolloverMenuButton extends Button implements MouseListener, TA_RolloverMenu {
	TA_RolloverMenuAdapter adapter = new TA_RolloverMenuAdapter(this);
	public TA_RolloverMenuButton(String title) {
		super(title);
		addMouseListener(this);
	}
	public void setPopupMenu(String[] strings) {
		adapter.setPopupMenu(strings);
	}
	public void mouseClicked(MouseEvent e) {
		adapter.mouseClicked(e);
	}
	public void mousePressed(MouseEvent e) {
		adapter.mousePressed(e);
	}
	public void mouseReleased(MouseEvent e) {
		adapter.mouseReleased(e);
	}
	public void mouseEntered(MouseEvent e) {
		adapter.mouseEntered(e);
	}
	public void mouseExited(MouseEvent e) {
		adapter.mouseExited(e);
	}
 public void addRolloverMenuListener(ActionListener listener) {
  adapter.addRolloverMenuListener(listener);
 }
	/**
	 * AWT buttons expose their text as a label, so this maps that label to the interface's
	 * getText.
	 */
	public String getText(){return getLabel();}
}
