/*
 * Panel that demonstrates a JTabbedPane laid out with absolute bounds. A text field and Add button
 * append tabs, optionally with an image icon; Reset removes all tabs; a combo box moves the tab
 * strip; an Enabled check box enables or disables every tab. The dialog and applet constructors
 * delegate to the boolean one to build the controls, then record their owner, and inApplet tells
 * which kind was given and decides how the image is loaded. The Exit button exists only when
 * fWithExit is true, as the dialog constructor passes, and Popup builds and shows a Popup message.
 */
import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class P_PageList extends JPanel implements ActionListener, ItemListener
{
	JDialog dlg      = null;
	JApplet japplet  = null;
	/**
	 * True only when built through the applet constructor; the dialog and boolean constructors
	 * leave japplet null.
	 */
	public boolean inApplet()	{ return japplet != null; }

	public P_PageList(final JDialog dlg)
	{
		this(true); // default to with exit button
		// Stored after this(true) has built every control, so the owner is not known while the
		// controls are being created.
		this.dlg = dlg;
	}
	
	public P_PageList(final JApplet japplet)
	{
		this(false); // default to no exit button
		this.japplet = japplet;
	}
	
	public P_PageList(boolean fWithExit)
	{
		// call superclass constructor
		super();

        //absolute positioning
        setLayout(null);
        // The layout is null, so every child gets explicit bounds offset by the insets, and the
        // panel's own size is the 355 by 228 content area plus those insets.
        setSize(getInsets().left+getInsets().right+355, getInsets().top+getInsets().bottom+228);

		tabPanel = new JTabbedPane();
        tabPanel.setBounds(getInsets().left+12, getInsets().top+36, 264, 120);
		tabPanel.addTab("Tab 1", new JLabel("Tabbed to Tab 1"));
		add(tabPanel);

		label1 = new JLabel();
		label1.setText("The Page List");
		label1.setBounds(getInsets().left+12, getInsets().top+0, 108, 24);
		add(label1);


		label2 = new JLabel("Item Text",SwingConstants.RIGHT);
		label2.setBounds(getInsets().left+12, getInsets().top+156, 60, 24);
		add(label2);

		tfText = new JTextField();
        tfText.setBounds(getInsets().left+84, getInsets().top+156, 132, 24);
		add(tfText);

		chPlacement = new JComboBox();
		chPlacement.addItem("Top");
		chPlacement.addItem("Bottom");
		chPlacement.addItem("Left");
		chPlacement.addItem("Right");
		chPlacement.addItemListener(this);
        chPlacement.setBounds(getInsets().left+5, getInsets().top+192, 67, 24);
		add(chPlacement);

        pbAdd = new JButton();
        pbAdd.setActionCommand("Add");
        pbAdd.addActionListener(this);
        pbAdd.setText("Add Item");
        pbAdd.setBounds(getInsets().left+74, getInsets().top+192, 90, 24);
		pbAdd.setBackground(Color.lightGray);
		add(pbAdd);

        pbReset = new JButton();
        pbReset.setActionCommand("Reset");
        pbReset.addActionListener(this);
        pbReset.setText("Reset");
        pbReset.setBounds(getInsets().left+156, getInsets().top+192, 90, 24);
		pbReset.setBackground(Color.lightGray);
		add(pbReset);

		cbEnabled = new JCheckBox("Enabled");
		cbEnabled.addItemListener(this);
        cbEnabled.setBounds(getInsets().left+255, getInsets().top+192, 84, 24);
		add(cbEnabled);
		// Selected after its listener is registered, so the handler runs once here and enables the
		// initial tab; tabPanel must already exist for that call.
		cbEnabled.setSelected(true);

		pbPopup = new JButton();
		pbPopup.setActionCommand("Popup");
		pbPopup.addActionListener(this);
		pbPopup.setText("Popup");
		pbPopup.setBounds(getInsets().left+276, getInsets().top+48, 79, 24);
		pbPopup.setBackground(Color.lightGray);
		add(pbPopup);

		cbImage = new JCheckBox("Add Image too");
        cbImage.setBounds(getInsets().left+255, getInsets().top+164, 200, 24);
		add(cbImage);

		if (fWithExit)
		{
			pbExit = new JButton();
			pbExit.setActionCommand("Exit");
			pbExit.addActionListener(this);
			pbExit.setText("Exit");
			pbExit.setBounds(getInsets().left+288, getInsets().top+12, 60, 24);
			pbExit.setBackground(Color.lightGray);
			add(pbExit);
		}
	}

    JTabbedPane tabPanel;
	JLabel label1;
	JLabel label2;
    JTextField tfText;
	JCheckBox cbEnabled;
	JComboBox chPlacement;
    JButton pbAdd;
    JButton pbReset;
    JButton pbExit;
	JCheckBox cbImage;
	JButton pbPopup;
	JCheckBox cbTop;

	public void actionPerformed(ActionEvent event)
	{
		String sCmd = event.getActionCommand();

		if (sCmd.equals("Add"))
		{
			String sText = tfText.getText();
			JLabel label = new JLabel("Tabbed to '"+sText+"'");
			ImageIcon icon = null;
			// The icon stays null if loading the applet image throws, and the tab is then added
			// without an image.
			if (cbImage.isSelected())
			{
				if (inApplet())
				{
					try
					{
						Image image = japplet.getImage(japplet.getCodeBase(),"seal.gif");
						icon = new ImageIcon(image);
					}
					catch (Exception e)
					{
					}
				}
				else
				{
					icon = new ImageIcon("seal.gif");
				}
				tabPanel.addTab(sText, icon, label);
			}
			else
			{
				tabPanel.addTab(sText, label);
			}

			// The new tab is always appended last, so getTabCount()-1 is its index. It takes the
			// current Enabled state, so tabs added while the box is unchecked start disabled.
			tabPanel.setEnabledAt(tabPanel.getTabCount()-1, cbEnabled.isSelected());
			tabPanel.repaint();
		}
		else if (sCmd.equals("Reset"))
		{
			// Always removes index 0 until none remain, since each removal shifts the later tabs
			// down.
			while (tabPanel.getTabCount() > 0)
			{
				tabPanel.removeTabAt(0);
			}
		}
		else if (sCmd.equals("Exit"))
		{
			while (tabPanel.getTabCount() > 0)
			{
				tabPanel.removeTabAt(0);
			}
			// Only the dialog constructor sets dlg; otherwise Exit just clears the tabs.
			if (dlg != null)
			{
				dlg.hide();
				dlg.dispose();
			}
		}
		else if (sCmd.equals("Popup"))
		{
			Popup popup = new Popup("This is a popup message");
			popup.show();
		}
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Runs on both checking and unchecking, and applies the new state to every existing tab.
		if (e.getSource().equals(cbEnabled))
		{
			int i;
			for (i=0;i<tabPanel.getTabCount();i++)
			{
				tabPanel.setEnabledAt(i,cbEnabled.isSelected());
			}
		}
		else if (e.getSource().equals(chPlacement))
		{
			// which item is selected?
			int iPlacement = JTabbedPane.TOP;
			// The selected text is mapped to a JTabbedPane constant, which stays TOP if the text
			// matches none of the four.
			String sPlacement = (String)chPlacement.getSelectedItem();
			if (sPlacement.equals("Top"))
				iPlacement = JTabbedPane.TOP;
			else if (sPlacement.equals("Bottom"))
				iPlacement = JTabbedPane.BOTTOM;
			else if (sPlacement.equals("Left"))
				iPlacement = JTabbedPane.LEFT;
			else if (sPlacement.equals("Right"))
				iPlacement = JTabbedPane.RIGHT;
			tabPanel.setTabPlacement(iPlacement);
		}
	}
}
