/*
 * Builds a panel of four radio buttons in one ButtonGroup, with controls to relabel the fourth,
 * disable whichever is chosen, and toggle all four on or off. Button clicks route through
 * actionPerformed by action command, and the Enabled checkbox goes to itemStateChanged. The radio
 * buttons themselves have no listeners.
 */
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class P_RadioButton extends JPanel implements ActionListener, ItemListener {
	private JLabel c_RadioButtonLabel =       new JLabel("The Radio Buttons");
	/**
	 * Groups the four choices so that selecting one clears the others; the first starts selected.
	 */
	private ButtonGroup c_g =                 new ButtonGroup();
	private JRadioButton c_FirstButton =      new JRadioButton("The first choice",true);
	private JRadioButton c_SecondButton =     new JRadioButton("The second choice",false);
	private JRadioButton c_ThirdButton =      new JRadioButton("The third choice",false);
	private JRadioButton c_CustomButton =     new JRadioButton("The custom choice",false);

	private JLabel c_Label =                  new JLabel("Label:");
	private JTextField c_LabelField =         new JTextField(16);
	private JButton c_SetLabel =              new JButton("Set label");
	private JButton c_Disable =               new JButton("Disable");
	private JCheckBox c_Enabled =             new JCheckBox("Enabled",null, true);
	private JButton c_Exit =                  new JButton("Exit");

	/**
	 * Positions the component through the shared constraints, which setConstraints copies, so each
	 * call only needs to overwrite cell and span.
	 */
	private void add(Component cmp,
					 GridBagLayout gbl,
					 GridBagConstraints gbc,
					 int x,
					 int y,
					 int width,
					 int height) {
		gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
        gbl.setConstraints(cmp,gbc);
		add(cmp);
	}

	/**
	 * An AWT Dialog; when it is null no Exit button is added and the Exit branch does nothing.
	 */
	Dialog dlgParent;

	public String getAppletInfo() {
		return("Name: P_RadioButton\r\n" +
			   "Author: Jamie Sample\r\n" +
			   "Created with Microsoft Visual J++ Version 1.0");
	}

	public P_RadioButton(Dialog dlgParent) {
		this.dlgParent = dlgParent;

		setSize(320,240);
		GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
		c_Exit.setActionCommand("Exit");
		c_Exit.addActionListener(this);
		c_Disable.setActionCommand("Disable");
		c_Disable.addActionListener(this);
		c_SetLabel.setActionCommand("Set");
		c_SetLabel.addActionListener(this);
        c_g.add(c_FirstButton);
        c_g.add(c_SecondButton);
        c_g.add(c_ThirdButton);
        c_g.add(c_CustomButton);
        c_Enabled.addItemListener(this);

        c_LabelField.setText("The custom button");

        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.weighty = 0.0;
        // WEST pins each control to the left of its cell, while fill NONE keeps natural sizes.
        c.anchor = GridBagConstraints.WEST;
        add(c_RadioButtonLabel,gridbag,c,0,0,3,1);
		add(c_FirstButton,gridbag,c,0,1,3,1);
		add(c_SecondButton,gridbag,c,0,2,3,1);
		add(c_ThirdButton,gridbag,c,0,3,3,1);
		add(c_CustomButton,gridbag,c,0,4,3,1);
        add(c_Label,gridbag,c,0,5,1,1);
        add(c_LabelField,gridbag,c,1,5,2,1);
        add(c_SetLabel,gridbag,c,1,6,1,1);
        add(c_Disable,gridbag,c,3,5,1,1);
        add(c_Enabled,gridbag,c,3,6,1,1);
        if (this.dlgParent != null)
           add(c_Exit,gridbag,c,3,0,1,1);
	}

	public void actionPerformed(ActionEvent event) {
		String event_name = event.getActionCommand();

		if (event_name.equals("Set"))
		    c_CustomButton.setText(c_LabelField.getText());
		else if (event_name.equals("Disable")) {
		   // Disable the selected guy
		   ButtonModel model = c_g.getSelection();
		   // The first choice starts selected and nothing here clears the group, so a selection
		   // exists. Disabling its model greys out the chosen button but leaves it selected.
		   model.setEnabled(false);
		} else if (event_name.equals("Exit")) {
			if (dlgParent != null) {
				// We are running from a Dialog
				dlgParent.setVisible(false);
		        dlgParent.dispose();
		    } // if
		} // if
	}

    /**
     * Sets all four buttons from the checkbox state, which also re-enables any button turned off
     * by Disable.
     */
    public void itemStateChanged(ItemEvent event) {
        c_FirstButton.setEnabled(c_Enabled.isSelected());
        c_SecondButton.setEnabled(c_Enabled.isSelected());
        c_ThirdButton.setEnabled(c_Enabled.isSelected());
        c_CustomButton.setEnabled(c_Enabled.isSelected());
    }
}
