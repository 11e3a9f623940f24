/*
 * Builds a demonstration JTable in an absolutely positioned AWT panel, driven by buttons, radio
 * buttons and checkboxes that all report to this one object. Add Column appends a column named
 * from the text field and stores one sample object in columnVector whose runtime type (Boolean,
 * Integer, Date, JButton or String) later decides how Set Cell converts the typed text. Set Cell
 * installs a TA_TableModel on the first cell, then fills cells left to right and top to bottom
 * using the iCurRow/iCurCol cursor. Set Data instead builds a whole rows*cols grid in one step,
 * and Clear All returns everything to the empty starting state.
 */
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;

public class P_Table extends Panel implements ActionListener, ItemListener
{
	// variables
	JTable tTable;


	JLabel label1;
	JLabel label2;
	JLabel label3;

	JTextField tfItem;

	JButton pbSetCell;
	JButton pbExit;
	JButton pbClearSelection;
	JButton pbClearAll;
	JButton pbSetData;

	JCheckBox cbMultiSelect;
	JCheckBox cbResizable;
	JCheckBox cbEnabled;
	JCheckBox cbCell;
	JCheckBox cbColumn;
	JCheckBox cbRow;

	JLabel label4;

	JButton pbAddColumn;

	JScrollPane scrollPane ;

	JLabel label5;
	ButtonGroup rbGroup;
	JRadioButton rbStringButton;
	JRadioButton rbCheckboxButton;
	JRadioButton rbIntegerButton;
	JRadioButton rbDateButton;
	JRadioButton rbButtonButton;

	/**
	 * Only Add Column reads this, so a radio change affects the next column added, never existing
	 * ones; the default matches the initially selected String button.
	 */
	String columnType ="String";

    /**
     * Holds one sample object per added column, in column order; Set Cell tests the element at
     * iCurCol with instanceof, so its size must stay equal to iColCount.
     */
    Vector columnVector = new Vector();
	JDialog dlgParent;

	/**
	 * Fill cursor for Set Cell; the pair (0,0) is what triggers creation of the data model.
	 */
	int iCurRow = 0;
	int iCurCol = 0;
	int iColCount = 0;
	private final int TABLE_WIDTH = 420;
	/**
	 * Null until Set Cell or Set Data creates it, and reset to null by Clear All.
	 */
	private TA_TableModel dataModel;

	/**
	 * Fires a whole-table change event so the JTable re-reads every cell of dataModel; called
	 * after each Set Cell.
	 */
	public void updateTable ()
	{
		tTable.tableChanged (new TableModelEvent (dataModel));
	}

	public P_Table (JDialog dlgParent)
	{
		// The GUI layout code.

		this.dlgParent = dlgParent;

		// With a null layout every component below is placed only by its setBounds rectangle.
		setLayout(null);

		setSize(548,400);

		tTable = new JTable ();
		tTable.setShowGrid (true);
		// Single selection is the same mode the Multi-select checkbox switches back to.
		tTable.getSelectionModel ().setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		// Columns keep their own widths here; Add Column and the first Set Cell switch to fitting
		// all columns.
		tTable.setAutoResizeMode (JTable.AUTO_RESIZE_OFF);

		scrollPane = new JScrollPane (tTable);
		scrollPane.setBounds (12,36,TABLE_WIDTH,132);
		add (scrollPane);

		label1 = new JLabel ();
		label1.setText ("The Table");
		label1.setBounds (12,12,84,24);
		add (label1);

		label2 = new JLabel ();
		label2.setText ("Contents");
		label2.setHorizontalAlignment (JLabel.CENTER);
		label2.setBounds (124,216,60,20);
		add (label2);

		label3 = new JLabel ();
		label3.setText ("Item Text");
		label3.setHorizontalAlignment (JLabel.RIGHT);
		label3.setBounds (124,240,60,24);
		add (label3);

		tfItem = new JTextField ();
		tfItem.setText ("Column 1");
		tfItem.setBounds (194,234,168,32);
		add (tfItem);

		pbSetCell = new JButton ();
		pbSetCell.setActionCommand ("Set Cell");
		pbSetCell.addActionListener (this);
		pbSetCell.setText ("Set Cell");
		pbSetCell.setBounds (137,276,110,24);
		pbSetCell.setBackground (Color.lightGray);
		add (pbSetCell);
		// Set Cell indexes columnVector at iCurCol, so it stays disabled until Add Column has
		// created at least one column.
		pbSetCell.setEnabled (false);

		pbExit = new JButton ();
		pbExit.setActionCommand ("Exit");
		pbExit.addActionListener (this);
		pbExit.setText ("Exit");
		pbExit.setBounds (336,180,96,24);
		pbExit.setBackground (Color.lightGray);
		add (pbExit);

		pbClearSelection = new JButton ();
		pbClearSelection.setActionCommand ("Clear Selection");
		pbClearSelection.setText ("Clear Selection");
		pbClearSelection.addActionListener (this);
		pbClearSelection.setBounds (20,180,120,24);
		pbClearSelection.setBackground (Color.lightGray);
		add (pbClearSelection);

		pbClearAll = new JButton ();
		pbClearAll.setActionCommand ("Clear All");
		pbClearAll.addActionListener (this);
		pbClearAll.setText ("Clear All");
		pbClearAll.setBounds (160,180,120,24);
		pbClearAll.setBackground (Color.lightGray);
		add (pbClearAll);

		pbSetData = new JButton ();
		pbSetData.setActionCommand ("Set Data");
		pbSetData.addActionListener (this);
		pbSetData.setText ("Set Data");
		pbSetData.setBounds (196,306,110,24);
		pbSetData.setBackground (Color.lightGray);
		add (pbSetData);

		cbMultiSelect = new JCheckBox ();
		cbMultiSelect.addItemListener (this);
		cbMultiSelect.setText ("Multi-select");
		cbMultiSelect.setBounds (388,220,140,18);
		add (cbMultiSelect);

		cbResizable = new JCheckBox ();
		cbResizable.addItemListener (this);
		cbResizable.setText ("Resizable Columns");
		cbResizable.setBounds (388,240,140,18);
		add (cbResizable);
		// The item listener is already registered, so this setSelected fires itemStateChanged and
		// turns header resizing on to match the box.
		cbResizable.setSelected (true);

		cbEnabled = new JCheckBox ();
		cbEnabled.addItemListener (this);
		cbEnabled.setText ("Enabled");
		cbEnabled.setBounds (388,260,108,18);
		add (cbEnabled);
		// Fires itemStateChanged too, which enables the table to match the checked box.
		cbEnabled.setSelected (true);

		cbCell = new JCheckBox ();
		cbCell.addItemListener (this);
		cbCell.setText ("Cell selection");
		cbCell.setBounds (388,280,108,18);
		add (cbCell);

		cbColumn = new JCheckBox ();
		cbColumn.addItemListener (this);
		cbColumn.setText ("Column selection");
		cbColumn.setBounds (388,300,138,18);
		add (cbColumn);

		cbRow = new JCheckBox ();
		cbRow.addItemListener (this);
		cbRow.setText ("Row selection");
		cbRow.setBounds (388,320,108,18);
		add (cbRow);
		// Fires itemStateChanged, which allows row selection so the table agrees with the box.
		cbRow.setSelected (true);

		label4 = new JLabel ();
		label4.setText ("Options");
		label4.setHorizontalAlignment (JLabel.CENTER);
		label4.setBounds (388,200,48,18);
		add (label4);

		pbAddColumn = new JButton ();
		pbAddColumn.setActionCommand ("Add Column");
		pbAddColumn.addActionListener (this);
		pbAddColumn.setText ("Add Column");
		pbAddColumn.setBounds (252,276,110,24);
		pbAddColumn.setBackground (Color.lightGray);
		add (pbAddColumn);


		label5 = new JLabel ();
		label5.setText ("Column Type");
		label5.setHorizontalAlignment (JLabel.RIGHT);
		label5.setBounds (12,205,78,18);
		add (label5);

		// The group makes the five type buttons mutually exclusive; each action command is the
		// exact string actionPerformed compares against.
		rbGroup = new ButtonGroup ();

		rbStringButton = new JRadioButton ("String", true /* selected */);
		rbStringButton.setActionCommand ("String");
		rbStringButton.addActionListener (this);
		rbStringButton.setBounds (12,225,108,18);
		rbGroup.add (rbStringButton);
		add (rbStringButton);

		rbCheckboxButton = new JRadioButton ("Checkbox", false /* selected */);
		rbCheckboxButton.setActionCommand ("Checkbox");
		rbCheckboxButton.addActionListener (this);
		rbCheckboxButton.setBounds (12,245,108,18);
		rbGroup.add (rbCheckboxButton);
		add (rbCheckboxButton);

		rbIntegerButton = new JRadioButton ("Integer", false /* selected */);
		rbIntegerButton.setActionCommand ("Integer");
		rbIntegerButton.addActionListener (this);
		rbIntegerButton.setBounds (12,265,108,18);
		rbGroup.add (rbIntegerButton);
		add (rbIntegerButton);

		rbDateButton = new JRadioButton ("Date", false /* selected */);
		rbDateButton.setActionCommand ("Date");
		rbDateButton.addActionListener (this);
		rbDateButton.setBounds (12,285,108,18);
		rbGroup.add (rbDateButton);
		add (rbDateButton);

		rbButtonButton = new JRadioButton ("Button", false /* selected */);
		rbButtonButton.setActionCommand ("Button");
		rbButtonButton.addActionListener (this);
		rbButtonButton.setBounds (12,305,108,18);
		rbGroup.add (rbButtonButton);
		add (rbButtonButton);

		// register for special renderers and editors
		tTable.setDefaultRenderer (JButton.class, new ButtonRenderer ());
        // Cells whose column class is JButton, Date or Integer get these renderers and editors.
        tTable.setDefaultEditor (JButton.class, new ButtonEditor ());
        tTable.setDefaultRenderer (Date.class, new DateRenderer ());
        tTable.setDefaultEditor (Date.class, new DateEditor ());
        tTable.setDefaultEditor (Integer.class, new IntegerEditor ());

	}


	/**
	 * Action Handler
	 */

	public void actionPerformed(ActionEvent event)
	{
		// Every button and radio button shares this handler, and the branch is chosen purely by
		// the action command string.
		String command = event.getActionCommand ();

		/*
		 * Set the column type information
		 */

		if (command.equals ("Exit"))
		{
			// The panel can be built with a null dialog, in which case Exit does nothing.
			if (dlgParent != null)
			{
				dlgParent.hide ();
				dlgParent.dispose ();
			}
		}
		else if (command.equals ("String"))
		{
			columnType = "String";
		}
		else if (command.equals ("Checkbox"))
		{
			columnType = "Checkbox";
		}
		else if (command.equals ("Integer"))
		{
			columnType = "Integer";
		}
		else if (command.equals ("Date"))
		{
			columnType = "Date";
		}
		else if (command.equals ("Button"))
		{
			columnType = "Button";
		}
		else if (command.equals ("Set Cell"))
		{
			// Cleared on any conversion failure, which leaves the cursor where it is so the same
			// cell can be entered again.
			boolean cellSet = true;
			String value = tfItem.getText ();

			/*
			 * We are setting the cell contents.  At this point a data model
			 * is needed to manage the table.  Instantiate the model once if we
			 * are at the top left cell.
			 */

			if (iCurRow == 0 && iCurCol == 0)
			{
				// The model is built from the sample objects and column count gathered by Add
				// Column and replaces the default model those columns were added to; Clear All
				// resets the cursor so this runs again.
				dataModel = new TA_TableModel (columnVector, iColCount);
				tTable.setModel (dataModel);
				tTable.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);
				tTable.sizeColumnsToFit (JTable.AUTO_RESIZE_OFF);
			}

			/*
			 * Based on the column type, adjust the string to display into
			 * something meaningful.
			 */

			if (columnVector.elementAt (iCurCol) instanceof java.lang.Boolean)
			{
				// Comparison is case-insensitive, so "True" or "TRUE" work; any other text shows
				// the message and writes nothing.
				if (value.toLowerCase ().equals ("true"))
					tTable.setValueAt (Boolean.TRUE, iCurRow, iCurCol);
				else
				if (value.toLowerCase ().equals ("false"))
					tTable.setValueAt (Boolean.FALSE, iCurRow, iCurCol);
				else
				{
					cellSet = false;
					JOptionPane.showMessageDialog (null,
						"Invalid boolean format - Use 'true' or 'false'");
				}
			}
			else
			if (columnVector.elementAt (iCurCol) instanceof java.lang.Integer)
			{
				// Placeholder only; it is written to the cell only when parsing succeeded.
				Integer number = new Integer(0);
				try
				{
					// For example "42" stores 42, while "4x" throws and leaves the cell untouched.
					number = Integer.valueOf (value);
				}
				catch (NumberFormatException e)
				{
					cellSet = false;
					JOptionPane.showMessageDialog (null,
						"Invalid number format - Use digits only");
				}
				if (cellSet)
					tTable.setValueAt (number, iCurRow, iCurCol);
			}
			else
			if (columnVector.elementAt (iCurCol) instanceof java.util.Date)
			{
				Date dateValue = new Date ();
				// Uses the default locale's short date style; lenient parsing lets out-of-range
				// fields roll over instead of failing.
				DateFormat df = DateFormat.getDateInstance (DateFormat.SHORT);
				df.setLenient (true);
				try {
					dateValue = df.parse (value);
				}
				catch (ParseException e)
				{
					cellSet = false;
					JOptionPane.showMessageDialog (null,
						"Invalid date format - Use M/d/yy");
				}
				if (cellSet)
					tTable.setValueAt (dateValue, iCurRow, iCurCol);
			}
			else
			if (columnVector.elementAt (iCurCol) instanceof javax.swing.JButton)
			{
				// Each cell gets its own JButton labelled with the typed text, drawn and edited by
				// the ButtonRenderer and ButtonEditor registered in the constructor.
				JButton button = new JButton (value);
				tTable.setValueAt (button, iCurRow, iCurCol);
			}
			else
				tTable.setValueAt (value, iCurRow, iCurCol);

			// Lets the scroll pane re-lay out the table after the model or its contents change
			// size.
			scrollPane.revalidate ();

			if (cellSet)
			{
				// With three columns, setting (0,2) moves iCurCol to 3, so addRow is called on the
				// model and the cursor wraps to (1,0); the row exists before the next write.
				iCurCol++;
				if (iCurCol >= iColCount)
				{
					dataModel.addRow ();
					iCurRow++;
					iCurCol = 0;
				}
			}

			// Once any cell has been attempted the column structure is locked: no Set Data, no new
			// columns and no type changes until Clear All.
			pbSetData.setEnabled (false);
			pbAddColumn.setEnabled (false);

			rbStringButton.setEnabled (false);
			rbCheckboxButton.setEnabled (false);
			rbIntegerButton.setEnabled (false);
			rbDateButton.setEnabled (false);
			rbButtonButton.setEnabled (false);

			updateTable ();

		}

		else if (command.equals ("Clear Selection"))
		{
			tTable.clearSelection ();
		}

		else if (command.equals ("Clear All"))
		{
			// Emptying the sample list and zeroing iColCount together keeps them in step for the
			// next round of Add Column.
			columnVector.removeAllElements ();

			rbStringButton.setEnabled (true);
			rbCheckboxButton.setEnabled (true);
			rbIntegerButton.setEnabled (true);
			rbDateButton.setEnabled (true);
			rbButtonButton.setEnabled (true);

			iCurRow = 0;
			iCurCol = 0;
			iColCount = 0;
			dataModel = null;
			// A fresh DefaultTableModel is installed so the cast in Add Column works again.
			tTable.setModel (new DefaultTableModel ());

			pbSetData.setEnabled (true);
			pbAddColumn.setEnabled (true);
			// Disabled again until a new column exists.
			pbSetCell.setEnabled (false);
			iCurRow = 0;
			iCurCol = 0;
			iColCount = 0;
		}

		else if (command.equals ("Set Data"))
		{
			// The -1 values fail the positive check below, which routes bad input to the popup.
			int cols = -1;
			int rows = -1;

			String string = tfItem.getText ();
			// Requires at least one character before '*': "3*4" gives 3 rows and 4 columns, while
			// "*4" or text without '*' does nothing and shows no popup.
			int pos = string.indexOf ('*');
			if (pos > 0)
			{
				String first = string.substring (0, pos);
				String second = string.substring (pos + 1);
				try {
					rows = new Integer (first).intValue ();
					cols = new Integer (second).intValue ();
				}
				catch (Exception e)
				{
					// A non-numeric side such as "3*x" lands here, and the -1 sends it to the
					// popup; "0*4" reaches the popup too.
					rows = -1;
				}
				if (rows > 0 && cols > 0)
				{
					// Uses the row and column count constructor rather than the column-vector one
					// used by Set Cell.
					dataModel = new TA_TableModel (rows, cols);
					tTable.setModel (dataModel);

					// The whole grid is generated at once, so cell-by-cell entry and new columns
					// are blocked until Clear All.
					pbSetData.setEnabled (false);
					pbSetCell.setEnabled (false);
					pbAddColumn.setEnabled (false);

					for (int i=0;i<rows;i++)
						for (int j=0;j<cols;j++)
						{
							// Labels are one-based, so row 0, column 1 becomes "Item 1-2".
							String str = "Item "+(i+1)+"-"+(j+1);
							tTable.setValueAt (str, i, j);
						}
				}
				else
				{
					Popup popup = new Popup ("Data should be of the form 'row*col'");
					popup.show ();
				}
			}
		}

		else if (command.equals ("Add Column"))
		{

			/*
			 * Always create a Vector here.  When in cell data, this will be
			 * replaced with a data model.
			 */

			if (columnType.equals ("Checkbox"))
				columnVector.addElement (new Boolean (false));

			else
			if (columnType.equals ("Integer"))
				columnVector.addElement (new Integer(0));

			else
			if (columnType.equals ("Date"))
				columnVector.addElement (new Date ());

			else
			if (columnType.equals ("Button"))
				columnVector.addElement (new JButton ("Button"));
			else
				columnVector.addElement (new String());

			// increment the column count
			iColCount++;

			// add the column to the current table model
			((DefaultTableModel)tTable.getModel ()).addColumn (tfItem.getText ());
			// Switches to fitting all columns into the view now that the column count has changed.
			tTable.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);
			tTable.sizeColumnsToFit (JTable.AUTO_RESIZE_OFF);

			// enable set cell
			pbSetCell.setEnabled (true);
			// Set Data is blocked once columns exist, so the two ways of building the table are
			// never mixed.
			pbSetData.setEnabled (false);
		}
	}


	/**
	 * State change listener
	 */

	public void itemStateChanged(ItemEvent event)
	{
		/*
		 * Apply the option checkboxes to the table: enabled state,
		 * cell/column/row selection and single or multiple selection.
		 */

		if (event.getSource ().equals (cbEnabled))
		{
			// Each branch handles one checkbox and returns, so only the source's own setting
			// changes.
			tTable.setEnabled (cbEnabled.isSelected ());
			return;
		}

		if (event.getSource ().equals (cbCell))
		{
			// Turning on cell selection allows both row and column selection. The separate row and
			// column boxes are therefore disabled while it is on, and apply again once it is off.
			tTable.setCellSelectionEnabled (cbCell.isSelected ());
			// While cell selection is on, the row and column boxes cannot be changed; they are
			// re-applied when it is turned off.
			cbColumn.setEnabled (!cbCell.isSelected ());
			cbRow.setEnabled (!cbCell.isSelected ());
			if (!cbCell.isSelected ())
			{
				tTable.setColumnSelectionAllowed (cbColumn.isSelected ());
				tTable.setRowSelectionAllowed (cbRow.isSelected ());
			}
			return;
		}

		if (event.getSource ().equals (cbResizable))
		{
			// Controls whether the user can drag column borders in the header.
			tTable.getTableHeader ().setResizingAllowed (cbResizable.isSelected ());
			return;
		}

		if (event.getSource ().equals (cbColumn))
		{
			// Only reachable while cell selection is off, because this box is disabled otherwise.
			tTable.setColumnSelectionAllowed (cbColumn.isSelected ());
			return;
		}

		if (event.getSource ().equals (cbRow))
		{
			tTable.setRowSelectionAllowed (cbRow.isSelected ());
			return;
		}

		if (event.getSource ().equals (cbMultiSelect))
		{
			// Checked allows several separate ranges to be selected; unchecked returns to one
			// selected item.
			tTable.getSelectionModel ().setSelectionMode (
				cbMultiSelect.isSelected () ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION :
					ListSelectionModel.SINGLE_SELECTION);
			return;
		}
	}
}
