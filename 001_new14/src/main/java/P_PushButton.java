/*
 * Builds a panel of three push buttons on a GridBagLayout, plus controls to relabel the third
 * button, switch all three on or off and, inside a dialog, close it. Each click is routed through
 * actionPerformed by its action command and answered with a Popup whose message names the clicked
 * button.
 */
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class P_PushButton extends JPanel implements ActionListener, ItemListener {
	private JButton c_TheButton =           new JButton("The Button");
	private JButton c_TheDefaultButton =    new JButton("The default Button");
	private JButton c_TheCustomButton =     new JButton("The custom Button");
	private JLabel c_Label =                new JLabel("Label");
	private JTextField c_LabelField = 	    new JTextField(16);
	private JCheckBox c_Enabled =           new JCheckBox("Enabled",null, true);
	private JButton c_SetLabel =            new JButton("Set Label");
	private JButton c_Exit =                new JButton("Exit");

	/**
	 * Overwrites cell and span on the shared constraints object before adding; setConstraints
	 * stores a copy, so later changes to that object leave components already added unaffected.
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
					 	

	JDialog dlgParent;

    /**
     * Returns the middle button itself, so a caller can act on it directly.
     */
    public JButton getDefaultButton() {
    	return(c_TheDefaultButton);
	}

	public String getAppletInfo() {
		return("Name: P_PushButton\r\n" +
			   "Author: Jamie Sample\r\n");
	}

	public P_PushButton(JDialog dlgParent) {
		this.dlgParent = dlgParent;
		setSize(300,150);

		c_TheButton.setActionCommand("The Button");
		c_TheButton.addActionListener(this);
		// Commands are set apart from the labels, so dispatch keeps working after Set changes the
		// custom button's text; this command is lowercase and differs from the label.
		c_TheDefaultButton.setActionCommand("The default button");
		c_TheDefaultButton.addActionListener(this);
		c_TheCustomButton.setActionCommand("The Custom Button");
		c_TheCustomButton.addActionListener(this);
		c_SetLabel.setActionCommand("Set");
		c_SetLabel.addActionListener(this);
		c_Exit.setActionCommand("Exit");
		c_Exit.addActionListener(this);
        c_Enabled.addItemListener(this);

        c_LabelField.setText("The custom Button");

		GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();

		// The three buttons in rows 0 to 2 span three columns and stretch horizontally, then fill
		// switches to NONE so the later controls keep their natural size.
		c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.weighty = 0.0;
		add(c_TheButton,gridbag,c,0,0,3,1);
		add(c_TheDefaultButton,gridbag,c,0,1,3,1);
		add(c_TheCustomButton,gridbag,c,0,2,3,1);
		c.fill = GridBagConstraints.NONE;
        add(c_Label,gridbag,c,0,4,1,1);
        add(c_LabelField,gridbag,c,1,4,2,1);
        add(c_SetLabel,gridbag,c,1,5,1,1);
        add(c_Enabled,gridbag,c,4,5,1,1);
        // Exit sits at column 4 of row 0.
        if (this.dlgParent != null)
	       add(c_Exit,gridbag,c,4,0,1,1);
	}

	/**
	 * Exit is reached only when a dialog was supplied, because the button is otherwise never
	 * added, so dlgParent is non-null in that branch.
	 */
	public void actionPerformed(ActionEvent event) {
		String event_name = event.getActionCommand();
	
		if (event_name.equals("Set")) 
		    c_TheCustomButton.setText(c_LabelField.getText());
		else if (event_name.equals("The default button")) {
		     Popup p = new Popup("Click on 'The Default Button' detected");
		     p.show();
		} else if (event_name.equals("The Button")) {
		     Popup p = new Popup("Click on 'The Button' detected");
		     p.show();
		} else if (event_name.equals("The Custom Button")) {
		     Popup p = new Popup("Click on 'The Custom Button' detected'");
		     p.show();
		} else if (event_name.equals("Exit")) {
		     // We are running from a Dialog
		     dlgParent.setVisible(false);
             dlgParent.dispose();
		} // if

    }

    /**
     * Only the checkbox is registered, so every event here is from it; it fires on both check and
     * uncheck, and the current state is read each time.
     */
    public void itemStateChanged(ItemEvent event) {
        c_TheButton.setEnabled(c_Enabled.isSelected());
        c_TheCustomButton.setEnabled(c_Enabled.isSelected());
        c_TheDefaultButton.setEnabled(c_Enabled.isSelected());
    }


}
