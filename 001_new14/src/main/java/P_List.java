/*
 * Panel that demonstrates a JList backed by a DefaultListModel. Items can be added one at a time
 * from a text field, cleared, or replaced by a numbered series, and the selection can be cleared
 * or switched between single and multiple mode. Disabling the list also swaps its selection model
 * for a DisabledListSelectionModel, while defSelectionModel keeps the original so it can be put
 * back. Every selection change updates a label that shows the lead index as an item number. All
 * buttons share actionPerformed, dispatched by action command.
 */
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class P_List extends JPanel implements ActionListener, ItemListener, ListSelectionListener
{
	private JScrollPane	c_Pane;
	private JList c_List;

	private JCheckBox c_Multiple	= new JCheckBox("Multiple Selection");
	
	private JLabel c_Label		= new JLabel("Text item:");
	private JTextField	c_TextItem  = new JTextField(16);
	private JButton c_AddItem	= new JButton("Add item");
	private JButton c_ClearItems =new JButton("Clear items");
	private JButton c_ClearSelection =new JButton("Clear selection");
	private JCheckBox c_Enabled  = new JCheckBox("Enabled",null,true);
	private JButton			c_SetData =new JButton("Set data");
	private JButton c_Exit	= new JButton("Exit");
	/**
	 * The preferred size is fixed, so under FlowLayout this label keeps a 120 by 25 slot whatever
	 * text it shows.
	 */
	private JLabel c_LastSel	= new JLabel() { public Dimension getPreferredSize() { return new Dimension(120,25); } };

	DefaultListModel	model = new DefaultListModel();	

	private ListSelectionModel defSelectionModel;
	private DisabledListSelectionModel disSelectionModel;
	
	Dialog dlgParent;

	public P_List(final Dialog d)
	{
		super();

		disSelectionModel = new DisabledListSelectionModel();
		
		dlgParent = d;

		setLayout(new FlowLayout());

		c_AddItem.		setActionCommand("Add");			c_AddItem.		addActionListener(this);
		c_ClearItems.	setActionCommand("Clear Items");	c_ClearItems.	addActionListener(this);
		c_SetData.		setActionCommand("Set");			c_SetData.		addActionListener(this);
		c_ClearSelection.setActionCommand("Clear Selection");c_ClearSelection.addActionListener(this);
		c_Exit.			setActionCommand("Exit");			c_Exit.			addActionListener(this);

		c_List = new JList(model);															c_List.addListSelectionListener(this);
		// Captured before any swap, so the original model, and the selection mode set on it, can
		// be restored when the list is re-enabled.
		defSelectionModel = c_List.getSelectionModel();
		ListMouseListener mListener = new ListMouseListener(c_List);
		c_List.addMouseListener(mListener);
		// Applied to the default model, which is the one installed at this point.
		c_List.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		c_Enabled.	addItemListener(this);
		c_Multiple.	addItemListener(this);

		JPanel p_ListBox		= new JPanel();
		JPanel p_Main			= new JPanel();
		JPanel p_Multiple		= new JPanel();
		JPanel p_Label			= new JPanel();
		JPanel p_Buttons		= new JPanel();
		JPanel p_Entry			= new JPanel();

		p_ListBox.	setLayout(new BorderLayout() );
		p_Main.		setLayout(new BorderLayout() );
		p_Multiple.	setLayout(new BorderLayout() );
		p_Label.	setLayout(new BorderLayout() );
		p_Buttons.	setLayout(new BorderLayout() );
		p_Entry.	setLayout(new BorderLayout() );
		
		// The fixed 150 by 150 preferred size keeps the scroll pane the same size however many
		// items the model holds.
		c_Pane = new JScrollPane(c_List) { public Dimension getPreferredSize() { return new Dimension(150,150); } };

		p_ListBox. add("North",c_Pane);
		p_ListBox. add("South",c_ClearSelection);

		p_Multiple.add("Center",c_Multiple);

		p_Label.   add("West",c_Label);
		p_Label.   add("East",c_TextItem);		
		
		p_Buttons. add("West",c_AddItem);
		p_Buttons. add("Center",c_ClearItems);
		p_Buttons. add("East",c_SetData);

		p_Entry.	add("North",p_Label);
		p_Entry.	add("South",p_Buttons);

		p_Main.		add("North",p_Multiple);
		p_Main.		add("Center",p_Entry);
		p_Main.		add("South",p_Buttons);
		
		add(p_ListBox);
		add(p_Main);
		add(c_Enabled);
		if (dlgParent != null) add(c_Exit);
		add(c_LastSel);

    }

	public String getAppletInfo() 
	{
		return "Name: P_ListBox\r\n" +
		       "Author: Sample Author\r\n";
	}

	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();

		if (command.equals("Add"))
		{
			// Empty text is added as an empty item, and duplicates are allowed.
			model.addElement(c_TextItem.getText());
		}
		else if (command.equals("Clear Items"))
		{
			model.clear();
		}
		else if (command.equals("Clear Selection"))
		{
			// Clears through whichever selection model is installed, which is the disabled one
			// while the list is disabled.
			c_List.getSelectionModel().clearSelection();
		}
		else if (command.equals("Set"))
		{
			try
			{
				// Parsing happens before clear, so non-numeric text throws and leaves the list
				// untouched. For example, "3" replaces the contents with Item 1, Item 2 and Item
				// 3, while 0 or a negative number just empties the list.
				int iIdx = Integer.parseInt(c_TextItem.getText());

				model.clear();
				for (int iIter=1; iIter<=iIdx; iIter++)
				{
					model.addElement("Item "+iIter);
				}
			}
			catch (Exception exc) { }
		}
		else if (command.equals("Exit") && dlgParent != null)
		{
			dlgParent.setVisible(false);
			dlgParent.dispose();
		}
	}		
	
	public void valueChanged(ListSelectionEvent e)
	{
		if (!c_List.isSelectionEmpty())
        {
			// The label is built from the lead index plus one, not from the item's text: a lead at
			// index 2 shows "Selected: Item 3".
			c_LastSel.setText("Selected: Item "+(c_List.getLeadSelectionIndex()+1));
		}
		else
		{
			c_LastSel.setText("Selected:");
		}
    }

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getItemSelectable().equals(c_Enabled))
		{
			c_List.setEnabled(c_Enabled.isSelected());
			// Which model is installed here decides which one the Clear selection button later
			// acts on.
			c_List.setSelectionModel(c_Enabled.isSelected() ? defSelectionModel : disSelectionModel);
			c_List.repaint(c_List.getVisibleRect());
		}
		else if (e.getItemSelectable().equals(c_Multiple))
		{
			// The mode is set on defSelectionModel, so it holds while the list is disabled too.
			defSelectionModel.setSelectionMode(
					c_Multiple.isSelected() 
						? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
						: ListSelectionModel.SINGLE_SELECTION);
			
		}
	}
	

}
