package new14;

import java.util.Date;

import javax.swing.JComboBox;

public class TA_03DataModel extends TA_DefaultTableModel {
  private static final int TA_COLUMN_COUNT = 6;
  /**
   * Each slot fills a static cache field on first use. Those fields have no initializer, so their
   * later declarations do not reset them.
   */
  private static final Class[] columnClasses = {
    (TA_03DataModel.stringClass==null) ? 
      TA_03DataModel.stringClass=classForName("java.lang.String") : TA_03DataModel.stringClass,
    (TA_03DataModel.stringClass==null) ? 
      TA_03DataModel.stringClass=classForName("java.lang.String") : TA_03DataModel.stringClass,
    (TA_03DataModel.dateClass==null) ? 
      TA_03DataModel.dateClass=classForName("java.util.Date") : TA_03DataModel.dateClass,
    (TA_03DataModel.comboBoxClass==null) ? 
      TA_03DataModel.comboBoxClass=classForName("javax.swing.JComboBox") : TA_03DataModel.comboBoxClass,
    (TA_03DataModel.booleanClass==null) ? 
      TA_03DataModel.booleanClass=classForName("java.lang.Boolean") : TA_03DataModel.booleanClass,
    (TA_03DataModel.floatClass==null) ? 
      TA_03DataModel.floatClass=classForName("java.lang.Float") : TA_03DataModel.floatClass
  };
  private static final String[] columnNames = {
    "First Name", "LastName", "DOB", "Sex", "Student", "Balance"
  };
  /**
   * Rows added by addNewRecord reuse these arrays.
   */
  private static final Object[][] defaultRecords = {
    { "John", "Dow", new Date(73,6,15), "male", new Boolean(false), new Float(100.00)},
    { "Jane", "Doe", new Date(81,3,22), "female", new Boolean(true), new Float(250.00)}
  };
  /**
   * This starts at 2, the number of default rows. Being even, the first added row is
   * defaultRecords[1], and later rows alternate.
   */
  private int iRows=2;
  /**
   * Shared by all instances. Only the constructor fills it.
   */
  private static JComboBox myCombo = new JComboBox();
  static Class stringClass, dateClass, comboBoxClass, booleanClass, floatClass;
  public TA_03DataModel() {
    super(defaultRecords, columnNames);
    populateMyCombo();
  }
  /**
   * Columns 0 to 5 take their names from this class. Any other index falls back to the superclass.
   */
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
   * These are marker values that TA_NewTable maps to editors. null means the column keeps the
   * default editor.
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
  public void addNewRecord() {
    if(iRows%2!=0) super.addRow(defaultRecords[0]);
    else super.addRow(defaultRecords[1]);
    iRows++;
  }
  /**
   * A missing class becomes an Error, so the static initializer fails outright.
   */
  static Class classForName(String name) {
    try{return(Class.forName(name));}
    catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage());}
  } 
}
