/*
 * Edits table cells as currency text in the default locale. Its replacement delegate formats the
 * cell's value into the text field, and parses the field back into a number when editing stops.
 */
package new14;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class TACurrencyCellEditor extends DefaultCellEditor {
  JTextField	myTF;
  NumberFormat 	formatter;
  String   		sCurrencySymbol;

  public TACurrencyCellEditor(JTextField tf) {
    super(tf);
    myTF = tf;
    // Editing starts on a double click.
    setClickCountToStart(2);
    formatter = NumberFormat.getCurrencyInstance();
    // Takes the first character of zero formatted, so "$0.00" yields "$".
    sCurrencySymbol = formatter.format(0L).substring(0, 1);
    delegate = new EditorDelegate() {

      public void setValue(Object value) {
      	String sTmp;
        // Null, and values the formatter rejects such as non-numbers, both show as zero.
        if (value == null) {
  	      myTF.setText(formatter.format(0L));
          return;
        }
        try {
          sTmp = formatter.format(value);
          myTF.setText(sTmp);
        }
        catch (IllegalArgumentException e) {
          myTF.setText(formatter.format(0L));
        }
      }

      public Object getCellEditorValue() {
        try {
          String currency = TACurrencyCellEditor.this.myTF.getText();
          // A leading minus stays in front of the symbol, as in "-$12.50".
          String sign = currency.startsWith("-") ? "-" : "";
          currency = currency.substring(sign.length());
          // The symbol is added when the user typed only digits, because the currency parser
          // requires it.
          if(!currency.startsWith(sCurrencySymbol)) {
	          currency = sCurrencySymbol + currency;
          }
          return formatter.parse(sign + currency);
        }
        catch (ParseException e) {
          // Text that fails to parse shows an error dialog, and the cell then gets Float 0.
          JOptionPane.showMessageDialog(TACurrencyCellEditor.this.myTF,
        	"Currency format isn't valid", "Error Format", JOptionPane.ERROR_MESSAGE);
        }
        return new Float(0);
      }

    };
  }
}
