/*
 * Base model in which one flag makes every cell editable or none, and which requires subclasses to
 * supply per-column editor hints and a way to append a record.
 */
package new14;

import javax.swing.table.DefaultTableModel;

public abstract class TA_DefaultTableModel extends DefaultTableModel {
  protected boolean bEditable = true;
  public TA_DefaultTableModel() { super(); }
  public TA_DefaultTableModel(Object[][] data, Object[] names) { super(data, names); }
  public boolean isCellEditable(int row, int column) { return bEditable; }
  public void setSelectionEnabled(boolean b) {bEditable = b;}
  public abstract Object getDefaultEditorFields(int column);
  public abstract void addNewRecord();
}
