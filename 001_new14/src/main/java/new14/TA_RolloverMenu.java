/*
 * Components that pop up a menu of strings and forward chosen items to listeners.
 */
package new14;

import java.awt.event.ActionListener;

public interface TA_RolloverMenu {
  public void setPopupMenu(String[] strings);
  public void addRolloverMenuListener(ActionListener listener);
  public String getText();
}
