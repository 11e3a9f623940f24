/*
 * Builds a table demonstration panel: a TA_NewTable in a scroll pane on top, a row with Add record
 * and Exit buttons, and two columns of option checkboxes below. The panel listens to its own
 * buttons and checkboxes. Add record calls the table's addNewRecord, Exit closes the parent
 * dialog, and the checkboxes change editing and selection settings on the live table. The three
 * drag-related boxes are shown disabled.
 */
package new14;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class P_NewTable extends JPanel implements ActionListener, ItemListener {
   BorderLayout borderLayout1 = new BorderLayout();
   JPanel jPanelTable = new JPanel();
   JPanel jPanelSelect = new JPanel();
   JDialog dlgParent = null;
   TA_NewTable tTable;
   JButton btAdd = new JButton("Add record");
   JButton btExit = new JButton("Exit");
   JCheckBox chEditable = new JCheckBox("Editable",true);
   JCheckBox chCellSel = new JCheckBox("Cell Selection",false);
   JCheckBox chMultiSel = new JCheckBox("Multi Select",false);
   JCheckBox chDragDrop = new JCheckBox("Internal DragDrop",false);
   JCheckBox chDragSrc = new JCheckBox("Drag Source",false);
   JCheckBox chDropTarget = new JCheckBox("Drop Target",false);

   public P_NewTable(JDialog dlg){
    dlgParent = dlg;
    this.setLayout(borderLayout1);
    jPanelTable.setLayout(new BorderLayout());
    tTable = new TA_NewTable();
    tTable.setShowGrid(true);
    // Single selection matches chMultiSel starting unchecked, and the table starts with cell
    // selection off, as chCellSel does.
    tTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Width changes are spread over all columns rather than one.
    tTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    // The scroll pane asks for a 350 by 200 pixel view of the table.
    tTable.setPreferredScrollableViewportSize(new Dimension(350,200));
    JScrollPane scroll = new JScrollPane(tTable);
    jPanelTable.add(new JLabel("The Table"), BorderLayout.NORTH);
    jPanelTable.add(scroll, BorderLayout.SOUTH);

    JLabel l = new JLabel("Options: ");
    l.setSize(60,20);
    btAdd.addActionListener(this);
    btAdd.setSize(25,15);
    btExit.addActionListener(this);
    btExit.setSize(20,15);
    Box b = Box.createHorizontalBox();
    b.add(l);
    b.add(Box.createHorizontalStrut(150));
    b.add(btAdd);
    b.add(Box.createHorizontalStrut(160));
    b.add(btExit);

    jPanelSelect.setLayout(new BorderLayout());
    Box b1 = Box.createVerticalBox();
    chEditable.addItemListener(this);
    chEditable.setSize(15,15);
    chCellSel.addItemListener(this);
    chCellSel.setSize(15,15);
    chMultiSel.addItemListener(this);
    chMultiSel.setSize(15,15);
    b1.add(chEditable);
    b1.add(Box.createVerticalStrut(5));
    b1.add(chCellSel);
    b1.add(Box.createVerticalStrut(5));
    b1.add(chMultiSel);

    Box b2 = Box.createVerticalBox();
		chDragDrop.addItemListener(this);
		chDragDrop.setEnabled(false);
		chDragDrop.setSize(15,15);
    chDragSrc.addItemListener(this);
    chDragSrc.setEnabled(false);
		chDragSrc.setSize(15,15);
    chDropTarget.addItemListener(this);
    chDropTarget.setEnabled(false);
		chDropTarget.setSize(15,15);
    b2.add(chDragDrop);
    b2.add(Box.createVerticalStrut(5));
    b2.add(chDragSrc);
    b2.add(Box.createVerticalStrut(5));
    b2.add(chDropTarget);
    jPanelSelect.add(b1,BorderLayout.WEST);
    jPanelSelect.add(b2,BorderLayout.EAST);
    this.add(jPanelTable, BorderLayout.NORTH);
    this.add(b,BorderLayout.CENTER);
    this.add(jPanelSelect, BorderLayout.SOUTH);
    // SA_NewTable sizes its dialog from this value.
    this.setSize(new Dimension(540,400));
  }

	public void actionPerformed(ActionEvent e) {
     Object  b = e.getSource();
     if(b == btExit){
      // With no parent dialog, Exit does nothing.
      if(dlgParent != null){
       dlgParent.hide();
       dlgParent.dispose();
      }
     } else if(b == btAdd) {
      tTable.addNewRecord();
    }
  }

	/**
	 * Runs on both checking and unchecking, so each branch reads the box's current state rather
	 * than the event type.
	 */
	public void itemStateChanged(ItemEvent e) {
     Object  b = e.getSource();
     if(b == chEditable) {
      TableModel model = tTable.getModel();
      // Only a model of type TA_03DataModel receives the Editable setting; with any other model
      // the box has no effect.
      if(model instanceof TA_03DataModel) {
       TA_03DataModel nModel = (TA_03DataModel)model;
       nModel.setSelectionEnabled(chEditable.isSelected());
      }
    } else if(b == chMultiSel) {
        tTable.getSelectionModel().setSelectionMode(
        chMultiSel.isSelected() ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION  :
        ListSelectionModel.SINGLE_SELECTION);
    } else if(b == chCellSel) {
        // setCellSelectionEnabled sets both row and column selection to its flag, so turning it
        // off would leave neither; row selection is then switched back on to return to whole-row
        // selection.
        if(chCellSel.isSelected())
       	 tTable.setCellSelectionEnabled(true);
        else {
         tTable.setCellSelectionEnabled(false);
         tTable.setRowSelectionAllowed(true);
        }
    }
  }
}
