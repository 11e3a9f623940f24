/*
 * Table over one static model shared by every instance, which installs editors from that model's
 * per-column hints at construction. New records are appended through the same model.
 */
package new14;

import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TA_NewTable extends JTable {
  static TA_DefaultTableModel myDM = new TA_03DataModel();
  public TA_NewTable() {
    super(myDM);
    setDefaultEditors();
  }
  protected void setDefaultEditors() {
    TableColumnModel cm = getColumnModel();
    int cc = cm.getColumnCount();
    for(int i=0; i<cc; i++) {
      Object defField = myDM.getDefaultEditorFields(i);
      if(defField==null) continue;
      DefaultCellEditor ce = null;
      TACurrencyCellRenderer cr = null;
      // Each hint picks its editor by type. The "$" check compares references, and it matches
      // because identical string literals are interned to one object.
      if(defField instanceof JComboBox)
        ce = new DefaultCellEditor((JComboBox)defField);
      else if(defField instanceof Date)
        ce = new TADateCellEditor(new JTextField());
      else if(defField=="$") {
        ce = new TACurrencyCellEditor(new JTextField());
        cr = new TACurrencyCellRenderer();
      }
      if(ce==null) continue;
      TableColumn column = cm.getColumn(i);
      // Every installed editor needs a double click to start.
      ce.setClickCountToStart(2);
      column.setCellEditor(ce);
      if(cr==null) continue;
      column.setCellRenderer(cr);
    }
  }
  public void addNewRecord() { myDM.addNewRecord(); }
}
