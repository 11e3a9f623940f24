/*
 * Edits date cells as text: the value is shown with the default-locale date format, and the text
 * is parsed back into a Date when editing stops, which begins on a double click. Null or
 * unformattable values show the epoch date, and unparsable text raises an error dialog and yields
 * the epoch Date.
 */
package new14;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class TADateCellEditor extends DefaultCellEditor {
  JTextField myTF;
  DateFormat formatter;
  public TADateCellEditor(JTextField myTF) {
    super(myTF);
    this.myTF=myTF;
    setClickCountToStart(2);
    formatter = DateFormat.getDateInstance();
    // Replacing the inherited delegate routes setValue and getCellEditorValue through the
    // formatter instead of plain toString.
    delegate = new EditorDelegate() {
      public void setValue(Object val) {
        if(val==null) {
          TADateCellEditor.this.myTF.setText(formatter.format(new Date(0)));
          return;
        }
        try{
          String s = formatter.format(val);
          TADateCellEditor.this.myTF.setText(s);
        }catch(IllegalArgumentException ex) {
          TADateCellEditor.this.myTF.setText(formatter.format(new Date(0)));
        }
      }
      public Object getCellEditorValue() {
        try{
          return formatter.parse(TADateCellEditor.this.myTF.getText());
        } catch (ParseException ex) {
          JOptionPane.showMessageDialog(
            TADateCellEditor.this.myTF,
            "Date format isn't valid",
            "Error Format", JOptionPane.ERROR_MESSAGE);
        }
        return new Date(0);
      }
    };
  }  
}
