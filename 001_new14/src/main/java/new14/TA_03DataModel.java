/*
 * Table model with six fixed columns of person records that starts with two sample rows and gives
 * the table a per-column editor hint. Column names and classes come from the static arrays, and
 * indices outside 0 to 5 fall back to the superclass.
 */
package new14;

import java.util.Date;

import javax.swing.JComboBox;

public class TA_03DataModel extends TA_DefaultTableModel {
  private static final int TA_COLUMN_COUNT = 6;
  private static final Class[] columnClasses = {
    String.class, String.class, Date.class, JComboBox.class, Boolean.class, Float.class
  };
  private static final String[] columnNames = {
    "First Name", "LastName", "DOB", "Sex", "Student", "Balance"
  };
  private static final Object[][] defaultRecords = {
    { "John", "Dow", new Date(73,6,15), "male", new Boolean(false), new Float(100.00)},
    { "Jane", "Doe", new Date(81,3,22), "female", new Boolean(true), new Float(250.00)}
  };
  private int iRows=2;
  private static JComboBox myCombo = new JComboBox();
  public TA_03DataModel() {
    super(defaultRecords, columnNames);
    populateMyCombo();
  }
  public String getColumnName(int column) {
    if(-1<column && TA_COLUMN_COUNT>column)
      return columnNames[column];
    return super.getColumnName(column);
  }
  public Class getColumnClass(int column) {
    if(-1<column && TA_COLUMN_COUNT>column)
      return columnClasses[column];
    return super.getColumnClass(column);
  }
  /**
   * Returns a marker that the table turns into an editor: a Date for column 2, the shared combo
   * for column 3, the literal "$" for column 5, and null for columns that keep default editing.
   */
  public Object getDefaultEditorFields(int column) {
    if(column==2) return new Date(0);
    if(column==3) return myCombo;
    if(column==5) return "$";
    return null;
  }
  private void populateMyCombo() {
    myCombo.addItem("male");
    myCombo.addItem("female");
  }
  /**
   * iRows starts at 2, so added rows alternate between the second and the first default record,
   * beginning with the second.
   */
  public void addNewRecord() {
    if(iRows%2!=0) super.addRow(defaultRecords[0]);
    else super.addRow(defaultRecords[1]);
    iRows++;
  }
}
