import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * Demo panel that builds a toolbar at run time from a name, a tooltip and a rotating set of icons.
 * Clicks on added buttons show a popup naming the button.
 */
public class P_Toolbar extends JPanel implements ActionListener {
    JToolBar    tbToolbar;
    JTextField  tfMenuName, tfHelpText;
    JLabel      label1, label3;

    JApplet japplet = null;
    JDialog jdialog = null;

    JButton  pbAddButton, pbAddSep, pbReset, pbExit;

    static String [] strList =
    {
        "new.gif",
        "open.gif",
        "save.gif",
        "cut.gif",
        "paste.gif"
    };
    /**
     * Counts buttons added since the last reset; it picks both the icon and the default name.
     */
    int iButtonCount = 0;

    /**
     * The constructors that take a dialog add an Exit button; the applet-only one does not.
     */
    public P_Toolbar(JApplet japplet, JDialog jdialog)
    {
        this(true);
        setJApplet(japplet);
        setJDialog(jdialog);
    }

    public P_Toolbar(JApplet japplet)
    {
        this (false);
        setJApplet(japplet);
    }

    public P_Toolbar(JDialog jdialog)
    {
        this(true);
        setJDialog(jdialog);
    }

    public P_Toolbar( boolean bExit )
    {
        setLayout(new BorderLayout());

        tbToolbar = new JToolBar();

        add("Center", tbToolbar);
        tbToolbar.setLayout(new FlowLayout(FlowLayout.LEFT));

        // Creating our main panel

        JPanel panelMain = new JPanel();

        // and our menu panel, we put four components in here. A label and
        // text field for entering our menu name and then another one
        // for our help text.
        //
        // Note we are not listening for any action from these fields,
        // calling getText later will be enough

        JPanel panelMenu = new JPanel(new GridLayout(2,2));

        label1 = new JLabel("Menu Name", JLabel.LEFT);
        tfMenuName = new JTextField(8);
        label3 = new JLabel("Help Text", JLabel.LEFT);
        tfHelpText = new JTextField(8);

        panelMenu.add(label1);
        panelMenu.add(tfMenuName);
        panelMenu.add(label3);
        panelMenu.add(tfHelpText);

        panelMain.add(panelMenu);

        // Then we have a panel containing 3 buttons
        JPanel panelButtons = new JPanel(new GridLayout(3,1));

        pbAddButton = new JButton("Add Button");
        pbAddButton.setActionCommand("Add");
        pbAddButton.addActionListener(this);

        pbAddSep = new JButton("Add Separator");
        pbAddSep.setActionCommand("Sep");
        pbAddSep.addActionListener(this);

        pbReset = new JButton("Reset");
        pbReset.setActionCommand("Reset");
        pbReset.addActionListener(this);

        panelButtons.add(pbAddButton);
        panelButtons.add(pbAddSep);
        panelButtons.add(pbReset);

        panelMain.add(panelButtons);

        add("South", panelMain);

        if (bExit)
        {
            JPanel panelExit = new JPanel();
            pbExit = new JButton("Exit");
            pbExit.setActionCommand("Exit");
            pbExit.addActionListener(this);
            panelExit.add(pbExit);
            panelMain.add("East", panelExit);
        }
    }

    public boolean inApplet()
    {
        return japplet != null;
    }

    public JApplet getJApplet()
    {
        return japplet;
    }

    public JDialog getJDialog()
    {
        return jdialog;
    }

    public void setJDialog(JDialog jdialog)
    {
        this.jdialog = jdialog;
    }

    public void setJApplet(JApplet japplet)
    {
        this.japplet = japplet;
    }

    public void actionPerformed(ActionEvent e)
    {
        String cmd = e.getActionCommand();

        // Added buttons carry "*" before their name. A name such as "Add" or "Exit" typed by the
        // user therefore cannot collide with the panel's own commands.
        if (cmd.startsWith("*"))
        {
            String str = cmd.substring(1) + " was selected from the toolbar menu";
            new Popup(str).show();
        }
        else if (cmd.equals("Add"))
        {
            String    str = tfMenuName.getText();
            String    strHint = tfHelpText.getText();
            JButton   button;
            ImageIcon image = null;

            // Let's kill 2 birds with one stone, we can handle both menu
            // and toolbar events if we prefix menu commands with an *

            if (inApplet())
            {
                try
                {
                    // Icons cycle through strList. With five names the sixth button reuses
                    // new.gif, and an iButtonCount of 7 gives 7 % 5 = 2, save.gif. A failed load
                    // leaves image null, and the button shows no icon.
                    Image img = japplet.getImage(japplet.getCodeBase(),
                                    strList[iButtonCount % strList.length] );
                    image = new ImageIcon (img, str);
                }
                catch (Exception ex) { }
            }
            else
                image = new ImageIcon(strList[iButtonCount % strList.length], str);

            if ((str != null) && (str.length() > 0))
            {
                button = (JButton)tbToolbar.add(new JButton(str, image));
            }
            else
            {
                button = (JButton)tbToolbar.add(new JButton(image));
                // An empty name gives an icon-only button. The popup text still uses "Button" plus
                // the one-based count, so the third button is "Button3".
                str = "Button" + (iButtonCount+1);
            }

            // and now add the action listener and tip text to the button
            button.addActionListener(this);
            button.setActionCommand("*" + str);
            if ((strHint != null) && (strHint.length() > 0))
                button.setToolTipText(strHint);

            // Set the button margins to 0
            Insets margin = new Insets(0, 0, 0, 0);
            button.setMargin(margin);

            // and validate the toolbar before leaving
            tbToolbar.validate();
            iButtonCount++;
        }
        else if (cmd.equals("Sep"))
        {
            tbToolbar.addSeparator();
        }
        else if (cmd.equals("Reset"))
        {
            // Removes buttons and separators alike. With the counter back at 0, icons and default
            // names start again from the first.
            tbToolbar.removeAll();
            tbToolbar.validate();
            // Repaint to clear old buttons from the screen
            paint(getGraphics());
            // reset our counter too...
            iButtonCount = 0;
        }
        else if (cmd.equals("Exit"))
            if (jdialog != null)
            {
                // hide the demo dialog
                jdialog.setVisible(false);
                jdialog.dispose();
            }
    }
}
