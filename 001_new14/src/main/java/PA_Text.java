/*
 * Swing panel with a single-line text field and a scrolled multi-line text area, plus a Clear
 * button and an Enabled check box that act on both. The panel registers itself as listener on its
 * own controls. Button presses reach actionPerformed, keyed by action command, and check box
 * toggles reach itemStateChanged. An Exit button that closes the parent dialog is placed only when
 * a dialog is passed in.
 */
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PA_Text extends JPanel implements ActionListener, ItemListener
{
	final int NUM_COLS = 30;
	final int NUM_ROWS = 8;

	private JScrollPane	c_SP  = new JScrollPane();

	private JLabel c_Label1	= new JLabel("The single line text field");
	private JTextField	c_TextField	= new JTextField(NUM_COLS);
	private JLabel c_Label2	= new JLabel("The multiple line text field");
	private JTextArea	c_TextArea	= new JTextArea(NUM_ROWS,NUM_COLS);
	private JButton	c_Clear	= new JButton("Clear");
	private JCheckBox c_Enabled  = new JCheckBox("Enabled",null,true);
	private JButton		c_Exit	= new JButton("Exit");
	
	private JPanel p_FieldPanel = new JPanel();
	private JPanel p_AreaPanel  = new JPanel();
	private JPanel p_UpperPanel = new JPanel();
	private JPanel p_LowerPanel = new JPanel();

	/**
	 * May be null, in which case the Exit button is never added to the layout and the Exit branch
	 * is never taken.
	 */
	Dialog dlgParent;

	public String getAppletInfo() 
	{
		return "Name: P_Text\r\n" +
		       "Author: Sample Author\r\n";
	}
	
	public PA_Text(final Dialog d)
	{
		dlgParent = d;

		c_Clear.	setActionCommand("Clear");		c_Clear.addActionListener(this);
		c_Enabled.							addItemListener(this);
		c_Exit.		setActionCommand("Exit");		c_Exit.	addActionListener(this);

		p_FieldPanel.setLayout(new BorderLayout() );
		p_AreaPanel.setLayout( new BorderLayout() );
		p_UpperPanel.setLayout(new BorderLayout() );
		p_LowerPanel.setLayout(new BorderLayout() );
		
		p_FieldPanel.add("West",c_Label1);
		p_FieldPanel.add("South",c_TextField);
		// Exit always gets its listener, but with no dialog it is never placed in the panel, so it
		// cannot be pressed.
		if (dlgParent != null) p_FieldPanel.add("East",c_Exit);

		p_AreaPanel.add("North",c_Label2);
		c_SP.setViewportView(c_TextArea);
		p_AreaPanel.add("South",c_SP);

		p_LowerPanel.add("West",c_Clear);
		p_LowerPanel.add("East",c_Enabled);

		p_UpperPanel.add("North",p_FieldPanel);
		p_UpperPanel.add("South",p_AreaPanel);
		
		setLayout(new BorderLayout());
		add("North",p_UpperPanel);
		add("South",p_LowerPanel);
		setSize(320,300);
    }    

	public void actionPerformed(ActionEvent e)
	{
	    String sCommand=e.getActionCommand();
		
		// Both fields are emptied together, and the text area is then repainted explicitly.
		if (sCommand.equals("Clear"))
		{
			c_TextField.setText("");
			c_TextArea.	setText("");

			c_TextArea.repaint();
		}
		else if (sCommand.equals("Exit") && dlgParent != null)
		{
			// Hides the dialog, then disposes it to release its native resources.
			dlgParent.hide();
			dlgParent.dispose();
		}
	}		
	
	public void itemStateChanged(ItemEvent e)
	{
		// Both text components follow the check box: unchecking disables them and checking enables
		// them again.
		c_TextField.setEnabled(c_Enabled.isSelected());
		c_TextArea.setEnabled( c_Enabled.isSelected());

		c_TextField.repaint(c_TextField.getVisibleRect());
		c_TextArea.repaint( c_TextArea.getVisibleRect());
	}
	

}
