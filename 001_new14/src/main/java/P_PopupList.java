/*
 * Builds a panel for trying out an editable combo box: a text field feeds the list, either one
 * typed value at a time or a generated run of numbered items, and a label mirrors the current
 * selection. Button clicks arrive in actionPerformed keyed by their action command. Item events
 * from both the combo box and the Enabled checkbox arrive in itemStateChanged, which tells them
 * apart by source. The Exit button is added only when a dialog is passed in, and it just hides and
 * disposes that dialog.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class P_PopupList 
					extends JPanel implements ActionListener, ItemListener {
    private JLabel c_ListLabel =
                            new JLabel("The combo box");
    /**
     * The subclass fixes the preferred size at 150 by 25, so FlowLayout does not size the box by
     * its items.
     */
    private JComboBox c_Popup =
                            new PopupComboBox(this);
    private JLabel c_TextLabel =
                            new JLabel("Text item");
    private JTextField c_Text =
                            new JTextField(16);
    private JButton c_Add =
                            new JButton("Add item");
    private JButton c_SetData =
                            new JButton("Set data");
    private JCheckBox c_Enabled =
                            new JCheckBox("Enabled",null, true);
    private JButton c_Exit =
                            new JButton("Exit");
    /**
     * The subclass keeps its preferred size at 200 by 25, so new text does not change it.
     */
    private JLabel c_Selected =
                            new PopupLabel(this,"Selected: ''");

    private JPanel p_Left  =
                          new JPanel();
    private JPanel p_Right =
                          new JPanel();
    private JPanel p_Entry =
                          new JPanel();
    private JPanel p_Buttons =
                          new JPanel();

    public String getAppletInfo() {
        return("Name: P_PopupList\r\n" +
               "Author: Jamie Sample\r\n");
    }

    JDialog dlgParent = null;

    public P_PopupList() {
        this(null);
    }

    public P_PopupList(JDialog dlgParent) {
        this.dlgParent = dlgParent;

        setLayout(new FlowLayout());
        // These action commands are the exact strings actionPerformed compares against, so the two
        // must be changed together.
        c_Add.setActionCommand("Add");
        c_Add.addActionListener(this);
        c_SetData.setActionCommand("Set");
        c_SetData.addActionListener(this);
        c_Exit.setActionCommand("Exit");
        c_Exit.addActionListener(this);
        c_Popup.addItemListener(this);
        // Being editable, a value typed into the box's editor becomes the selected item and raises
        // an item event as well.
        c_Popup.setEditable(true);
        c_Enabled.addItemListener(this);

        p_Left.setLayout(new BorderLayout());
        p_Right.setLayout(new BorderLayout());
        p_Entry.setLayout(new BorderLayout());
        p_Buttons.setLayout(new BorderLayout());
        p_Entry.add("North",c_TextLabel);
        p_Entry.add("South",c_Text);
        p_Buttons.add("West",c_Add);
        p_Buttons.add("East",c_SetData);
        p_Left.add("North",c_ListLabel);
        p_Left.add("South",c_Popup);
        p_Right.add("North",p_Entry);
        p_Right.add("South",p_Buttons);

        add(p_Left);
        add(p_Right);
        add(c_Selected);
        add(c_Enabled);
        if (this.dlgParent != null)
           add(c_Exit);

        setSize(450,180);
    }

    public void actionPerformed(ActionEvent event) {
        String event_name = event.getActionCommand();

        if (event_name.equals("Add")) {
            // Empty text is added as an empty item. Adding to an empty list makes the new item the
            // selection, which in turn updates the label.
            c_Popup.addItem(c_Text.getText());
            c_Popup.getAccessibleContext().setAccessibleName("Items");
            c_Popup.getAccessibleContext().setAccessibleDescription(
                                                   "Choose an item"
                                               );
        } else if (event_name.equals("Exit")) {
		     if (dlgParent != null) {
		         // We are running from a Dialog
		         dlgParent.setVisible(false);
                 dlgParent.dispose();
             } // if
        } else if (event_name.equals("Set")) {
            if (c_Popup.getItemCount() > 0) {
                c_Popup.removeAllItems();
            } // if
            try {
                // Non-numeric text throws and leaves the list empty, and zero or a negative count
                // skips the loop; for example "3" yields "Item 1", "Item 2" and "Item 3".
                int count = Integer.parseInt(c_Text.getText());
                for (int i = 1; i <= count; i++) {
                    c_Popup.addItem("Item " + i);
                } // for
            } catch (Exception e) {
                // drop it
            }
            // Filling an empty list selects its first item automatically, so this clears the
            // selection and the refill starts with nothing chosen.
            c_Popup.setSelectedIndex(-1);
        }
    }

    public void itemStateChanged(ItemEvent event) {

        // Only the checkbox needs a source check, because every other item event registered here
        // comes from the combo box.
        if (event.getItemSelectable().equals(c_Enabled))
            c_Popup.setEnabled(c_Enabled.isSelected());
        else {
            // With no selection, for example after a refill or a clear, the label shows empty
            // quotes. A value typed into the field is selected without being in the list.
            if (c_Popup.getSelectedItem() != null)
                c_Selected.setText("Selected: '"+(String)event.getItem()+"'");
            else c_Selected.setText("Selected: ''");
        }

    }

}
