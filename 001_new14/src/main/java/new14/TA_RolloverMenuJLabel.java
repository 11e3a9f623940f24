/*
 * Centered Swing label with text and icon that hands every mouse event and menu call to its own
 * adapter, so it shows its popup on rollover when placed in a RolloverMenuBar. JLabel's own
 * getText meets the interface.
 */
package new14;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JLabel;

public class TA_RolloverMenuJLabel extends JLabel implements MouseListener, TA_RolloverMenu {
	TA_RolloverMenuAdapter adapter = new TA_RolloverMenuAdapter(this);
	public TA_RolloverMenuJLabel(String text, Icon icon) {
		super(text, icon, JLabel.CENTER);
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
