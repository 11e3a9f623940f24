/*
 * Panel that demonstrates a check box whose label can be retyped and whose enabled state is driven
 * by a second check box. Controls are placed on a GridBagLayout through a private add helper that
 * takes a grid cell and span. Events come back to this panel's actionPerformed and
 * itemStateChanged. The Exit button, which closes the parent dialog, is wired and placed only when
 * a dialog is supplied.
 */
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class P_CheckBox extends JPanel implements ActionListener, ItemListener
{
	private JCheckBox	c_CheckBox  = new JCheckBox("The check box",null,false);
	private JLabel c_Label	= new JLabel("Label:");
	private JTextField c_LabelText	= new JTextField(16);
	private JButton 	c_SetLabel	= new JButton("Set Label");
	private JCheckBox	c_Enabled	= new JCheckBox("Enabled", null, true);
	private JButton c_Exit	= new JButton("Exit");
	
	Dialog dlgParent;

	public P_CheckBox(Dialog d)
	{
		super();
		
		dlgParent = d;

		c_LabelText.setText("The check box");
		
		GridBagLayout gridBag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		setLayout(gridBag);
		
		c_SetLabel.	setActionCommand("Set Label");									c_SetLabel.addActionListener(this);
		if (dlgParent != null)
		{
			c_Exit.setActionCommand("Exit");			c_Exit.addActionListener(this);
		}
		c_Enabled.															addItemListener(this);

		// These fill and weight settings stay on the shared constraints object for every later add
		// call; only position and span are overwritten each time.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.weighty = 0.0;
		add(c_CheckBox, gridBag, c, 0, 0, 3, 1);
		add(c_Label,    gridBag, c, 0, 1, 1, 1);
		add(c_LabelText,gridBag, c, 1, 1, 2, 1);
		add(c_SetLabel, gridBag, c, 1, 2, 1, 1);
		if (dlgParent != null)
		{
			add(c_Exit, gridBag, c, 4, 0, 1, 1);
		}
		add(c_Enabled,  gridBag, c, 4, 2, 1, 1);

		setSize(290,140);
    }    

	public String getAppletInfo() 
	{
		return "Name: P_CheckBox\r\n" +
		       "Author: Sample Author\r\n";
	}

	/**
	 * Reuses one constraints object for all components. setConstraints keeps its own copy per
	 * component, so changing c for the next component does not move this one.
	 */
	private void add(Component comp, GridBagLayout gridBag, GridBagConstraints c, int x, int y, int w, int h)
	{
		  c.gridx = x;
		  c.gridy = y;
		  c.gridwidth = w;
		  c.gridheight = h;
		  gridBag.setConstraints(comp, c);
		  add(comp);
	}

	public void actionPerformed(ActionEvent e)
	{
		String command = e.getActionCommand();

		if (command.equals("Exit") && dlgParent != null)
		{
			dlgParent.hide();
			dlgParent.dispose();
		}
		else if (command.equals("Set Label"))
		{
			// The check box takes whatever text is in the field, including an empty string.
			c_CheckBox.setText(c_LabelText.getText());
			c_CheckBox.repaint();
		}
	}		
	
	public void itemStateChanged(ItemEvent e)
	{
		// Only the demonstrated check box is affected; the label field and Set Label button stay
		// usable.
		c_CheckBox.setEnabled(c_Enabled.isSelected());
	}
	

}
