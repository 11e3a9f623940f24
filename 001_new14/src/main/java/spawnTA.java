/*
 * Applet with two buttons and a checkbox: "Start Test Application" opens a new frame holding a ta
 * built with the checkbox state, and "Count Applets" prints how many applets the applet context
 * lists. Both buttons reach actionPerformed and are told apart by their action command.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class spawnTA
    extends JApplet
    implements ActionListener {

    private Button m_button = new Button("Start Test Application");
    private Button m_count=new Button("Count Applets");
    private Checkbox m_Debug = new Checkbox("Enable Memory Monitor");


    public void init() {

        m_button.addActionListener(this);
        m_button.setActionCommand("TestApp");
        m_count.addActionListener(this);
        m_count.setActionCommand("Count Applets");
        getContentPane().setLayout(new FlowLayout());
        getContentPane().add(m_button);
        getContentPane().add(m_count);
        getContentPane().add(m_Debug);
    }



    public void actionPerformed(ActionEvent e) {

        String sActionCommand = e.getActionCommand();

        if (sActionCommand.equals("TestApp")) {
           JFrame tmp = new JFrame("Test Application");
           // The checkbox is read at click time, so each new frame gets the setting shown at that
           // moment.
           ta newta = new ta(m_Debug.getState(),tmp);
           newta.setApplet(this); // tell the new applet about its parent
           tmp.getContentPane().add(newta);
           tmp.pack();
	   // Overrides the size that pack just computed, so every frame opens at 400x200.
	   tmp.setSize(400,200);
           tmp.show();
        }else if (sActionCommand.equals("Count Applets")){
           Enumeration en = getAppletContext().getApplets();
           int iAppletCount = 0;

           while(en.hasMoreElements()){
               en.nextElement();
               iAppletCount ++;
           }
           System.out.println("Count = " + iAppletCount );
        }
    }

}
