/*
 * Table model that keeps each row as an Object array of iColCount cells in vRows and counts rows
 * itself rather than using the superclass storage. Cells start as null, and setValueAt writes in
 * place and then notifies listeners about that one cell.
 */
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

public class TA_TableModel extends DefaultTableModel {

public int iRowCount,iColCount;
Vector vRows = new Vector();
Vector columnTypes = new Vector();

  TA_TableModel(int numberOfRows, int numberOfCols) {
	super();

	iColCount = numberOfCols;

	for(int i = 0; i < numberOfRows; i++)
		addRow();
  }

  TA_TableModel(Vector colTypes, int numberOfCols) {
	super();
	columnTypes = (Vector)colTypes.clone();
	iColCount = numberOfCols;
	addRow();
  }

  public int getColumnCount() {
	return iColCount;
  }

  public int getRowCount() {
	return iRowCount;
  }

  public Object getValueAt(int Row, int Col) {
	Object[] rowContents = (Object[]) vRows.elementAt(Row);
	return rowContents[Col];
  }

  /**
   * Returns the class of the sample object held for the column, so an Integer entry gives
   * Integer.class; columns past the end of the list default to String.
   */
  public Class getColumnClass(int columnIndex) {
	  if (columnIndex < columnTypes.size()) {
		return columnTypes.elementAt(columnIndex).getClass();
	  }
	  else {
	    return String.class;
	  }
  }

  public void setValueAt(Object value, int row, int col) {
	Object[] rowContents = (Object[]) vRows.elementAt(row);
	rowContents[col] = value;
	fireTableChanged(new TableModelEvent(this, row, row, col));
  }

  public void addRow() {
	 Object[] rowContents = new Object[iColCount];
	 vRows.addElement(rowContents);
	 iRowCount++;
  }
}
