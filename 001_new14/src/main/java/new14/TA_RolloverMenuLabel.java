/*
 * AWT label that hands every mouse event and menu call to its own adapter. It declares no getText,
 * so Label's own getText meets the interface.
 */
package new14;

import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class TA_RolloverMenuLabel extends Label implements MouseListener, TA_RolloverMenu {
	TA_RolloverMenuAdapter adapter = new TA_RolloverMenuAdapter(this);
	public TA_RolloverMenuLabel(String title) {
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
}
