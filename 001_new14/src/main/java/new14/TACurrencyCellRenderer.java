/*
 * Renders table values as right-aligned currency in the default locale. Null, or a value the
 * formatter rejects, shows as zero; a rejected value also prints a console message.
 */
package new14;

import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;

public class TACurrencyCellRenderer extends DefaultTableCellRenderer
{
  public TACurrencyCellRenderer() {
    setHorizontalAlignment(JLabel.RIGHT);
  }

  protected void setValue(Object value) {
    // A new formatter on each call picks up the current default locale.
    NumberFormat formatter = NumberFormat.getCurrencyInstance();
    if (value == null) {
      super.setValue(formatter.format(0L));
      return;
    }
    try {
      super.setValue(formatter.format(value));
    }
    catch (IllegalArgumentException e) {
      System.out.println("Bad format for Currency renderer");
      super.setValue(formatter.format(0L));
    }
  }
}
