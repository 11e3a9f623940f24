/*
 * Shows free and total memory and lets the user steer the memory thread held by the ta instance:
 * auto update on or off, update interval, and logging to standard output. The constructor lays out
 * labels, check boxes, combo and buttons, hands the dialog to that thread and asks for a first
 * refresh. Clicks and item changes reach actionPerformed and itemStateChanged, which forward them
 * to the thread, and every refresh goes through updateMemory.
 */
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SA_Memory extends JDialog
                       implements ActionListener, ItemListener
{

	private Runtime rt;
	private JCheckBox cbToStdout = new JCheckBox ("Log to Stdout",true);
	private JCheckBox cbUpdate = new JCheckBox ("Auto update every",true);
	private JButton pbUpdate = new JButton ("Update now");
	private JButton pbGC = new JButton ("GC now");
	public JLabel lFree = new JLabel ("Free memory: 0000000"),
	              lTotal = new JLabel ("Total memory: 000000000");
	private JButton pbExit = new JButton ("Exit");
	private SimpleDateFormat dateFormat = new SimpleDateFormat ("HH:mm:ss.SS");
	private TimeComboBox comboTimer;

	private ta testApp;

	public SA_Memory(ta TestApp)
	{

		this.testApp = TestApp;
		this.setTitle (ta.getTitle("Memory Dialog"));

		this.addWindowListener ( new SA_MemoryWindowListener(this) );

		JPanel p1 = new JPanel (new BorderLayout() ),
		       p2 = new JPanel (new GridLayout (2,1));

		p2.add (lFree);
		p2.add (lTotal);

		p1.add (p2, BorderLayout.CENTER);
		comboTimer = new TimeComboBox();
		comboTimer.addItem("10 seconds");
		comboTimer.addItem("30 seconds");
		comboTimer.addItem("1 minute");
		comboTimer.addItem("5 minutes");
		// The first entry is selected before this dialog registers as item listener, so filling
		// the combo does not reach setFrequency.
		comboTimer.setSelectedIndex (0);
		comboTimer.addItemListener (this);

		JPanel p3 = new JPanel (new BorderLayout());
		p3.add (cbUpdate, BorderLayout.WEST);
		p3.add (comboTimer, BorderLayout.EAST);

		JPanel p4 = new JPanel();
		cbToStdout.addItemListener (this);
		cbUpdate.addItemListener (this);
		p4.add (cbToStdout);
		p4.add (p3);
		p1.add (p4, BorderLayout.SOUTH);

		JPanel p5 = new JPanel (new GridLayout (3,1));
		pbExit.addActionListener (this); pbExit.setActionCommand ("Exit");
		pbGC.addActionListener (this); pbGC.setActionCommand ("GC");
		pbUpdate.addActionListener (this); pbUpdate.setActionCommand ("Update");
		p5.add (pbExit);
		p5.add (pbGC);
		p5.add (pbUpdate);

		p1.add (p5, BorderLayout.EAST);

		this.getContentPane().add (p1);
		this.pack();

		rt = Runtime.getRuntime();

		// setDialog runs before updateMemory, so the thread has been given this dialog by the time
		// the first refresh is requested.
		testApp.memoryThread.setDialog (this);
		this.updateMemory();

	}


	public void actionPerformed (ActionEvent e)
	{
		String cmd = e.getActionCommand();
		// Exit only hides the dialog and never disposes it, so the same instance can be shown
		// again later.
		if (cmd.equals ("Exit"))
			this.setVisible (false);
		else if (cmd.equals ("GC"))
		{
			// GC asks the runtime to collect garbage and then refreshes at once, so the figures
			// reflect the collection.
			rt.gc();
			this.updateMemory();
		}
		else if (cmd.equals ("Update")) this.updateMemory();
	}


	public void itemStateChanged (ItemEvent e)
	{
		if (e.getSource().equals (cbUpdate))
		{
			// Unticking auto update calls suspend on the thread and ticking it again calls resume;
			// the box starts ticked.
			if (cbUpdate.isSelected())
				testApp.memoryThread.resume();
			else
				testApp.memoryThread.suspend();

		}
		else if (e.getSource().equals (comboTimer))
		{
			testApp.memoryThread.setFrequency (comboTimer.getSelectedSeconds());
		}
		else if (e.getSource().equals (cbToStdout))
		{
			testApp.memoryThread.setOutputToStdout (cbToStdout.isSelected());
		}
	}


	/**
	 * Overridden so that each call that shows the dialog first refreshes the figures; hiding skips
	 * the refresh.
	 */
	public void setVisible (boolean b)
	{
		if (b) this.updateMemory ();
		super.setVisible (b);
	}


	public void updateMemory ()
	{
		testApp.memoryThread.updateMemory();
	}

}
