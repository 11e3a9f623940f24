/*
 * Builds a radio-button demonstration panel for a dialog to host. The upper area stacks two etched
 * rows of three buttons. Each row is its own ButtonGroup, so only one button per row can be on.
 * The lower area uses one GridBagLayout to place three two-button groups, four ungrouped buttons
 * and an Exit button. The panel listens to its own Exit button and closes the dialog passed to the
 * constructor.
 */
package new14;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class P_NewRadio extends JPanel implements ActionListener {
	/**
	 * Dialog that Exit closes; it may be null, and then Exit does nothing.
	 */
	JDialog dlgParent = null;
	JButton exButton = new JButton("Exit");
  public P_NewRadio(JDialog dlg) {

    dlgParent = dlg;

		JPanel p;
		ButtonGroup pg1;
    String strTmp;
    JRadioButton jrb;
    this.setLayout(new BorderLayout());

		// First group of 3 radio buttons placed horizontally in p grid panel
		p = new JPanel(new GridLayout(0,3,25,0));
		// Zero rows in GridLayout(0,3,25,0) lets the row count follow the component count, so
		// three buttons in three columns give one row with 25 pixels between them.
		p.setBorder(BorderFactory.createEtchedBorder());
		pg1 = new ButtonGroup();
		// i+1 turns indexes 0..2 into labels "Button 1-1" to "Button 1-3"; each button joins both
		// the group and the panel.
		for(int i=0;i<3;i++) {
      strTmp = new String("Button 1-" + String.valueOf(i+1) );
      jrb = new JRadioButton(strTmp);
      pg1.add(jrb);
      p.add(jrb);
    }

    // Second group of 3 radio buttons placed horizontally in p1 grid panel
		JPanel p1 = new JPanel(new GridLayout(0,3,25,0));
		p1.setBorder(BorderFactory.createEtchedBorder());
		ButtonGroup pg2 = new ButtonGroup();
		for(int i=0; i < 3; i++) {
      strTmp = new String("Button 2-" + String.valueOf(i+1) );
      jrb = new JRadioButton(strTmp);
      pg2.add(jrb);
      p1.add(jrb);
    }
    // Two rows with the column count computed stack the two groups 10 pixels apart.
    JPanel f = new JPanel(new GridLayout(2,0,0,10));
    f.add(p);
    f.add(p1);
    JPanel f1 = new JPanel(new BorderLayout());
    // Struts pad the top, left and right by 10 pixels; the bottom gets no padding.
    f1.add(Box.createVerticalStrut(10),BorderLayout.NORTH);
    f1.add(Box.createHorizontalStrut(10),BorderLayout.WEST);
    f1.add(Box.createHorizontalStrut(10),BorderLayout.EAST);
    f1.add(f,BorderLayout.CENTER);
    // First panel complete

    // Start second panel with GridBagLayout
    JPanel p4 = new JPanel(new GridBagLayout());
    GridBagConstraints gbC = new GridBagConstraints();
    // Two large RadioButtons in a vertical grid panel placed on 0,0 position
    p = new JPanel(new GridLayout(2, 0, 0, 25));
    // Two rows in one computed column keep the pair 25 pixels apart vertically.
    p.setBorder(BorderFactory.createEtchedBorder());
    pg1 = new ButtonGroup();
    jrb = new JRadioButton("Button 3-1");
    pg1.add(jrb);
    p.add(jrb);
    jrb = new JRadioButton("Button 3-2");
    pg1.add(jrb);
    p.add(jrb);
    // Two large RadioButtons in a vertical grid panel placed on 1,0 position
    p1 = new JPanel(new GridLayout(2, 0, 0, 25));
		p1.setBorder(BorderFactory.createEtchedBorder());
		pg2 = new ButtonGroup();
    jrb = new JRadioButton("Button 4-1");
    pg2.add(jrb);
    p1.add(jrb);
    jrb = new JRadioButton("Button 4-2");
    pg2.add(jrb);
    p1.add(jrb);
    // Two large RadioButtons in a vertical grid panel placed on 0,2 position
    JPanel p2 = new JPanel(new GridLayout(2, 0, 0, 25));
		p2.setBorder(BorderFactory.createEtchedBorder());
		ButtonGroup pg3 = new ButtonGroup();
    jrb = new JRadioButton("Button 5-1");
    pg3.add(jrb);
    p2.add(jrb);
    jrb = new JRadioButton("Button 5-2");
    pg3.add(jrb);
    p2.add(jrb);
    // Setup 3 panels in GridBagLayout using GridBagConstraints
    gbC.anchor = GridBagConstraints.NORTHWEST;
    // gbC is reused for every add. GridBagLayout keeps its own copy of the constraints at each
    // add, so later changes affect only components added afterwards. Every field not reset carries
    // over, such as these insets and weights.
    gbC.fill = GridBagConstraints.VERTICAL;
    // Each group spans two rows: p covers rows 0-1 of column 0, p1 rows 0-1 of column 1, and p2
    // rows 2-3 of column 0.
    gbC.gridheight = 2;
    gbC.insets = new Insets(0,0,10,10);
    gbC.weightx = 1.0;
    gbC.weighty = 1.0;
    gbC.gridx = 0;

    gbC.gridy = 0;
    p4.add(p, gbC);
    gbC.gridx = 1;
    p4.add(p1, gbC);
    gbC.gridx = 0;
    gbC.gridy = 2;
    p4.add(p2, gbC);
    // Finished 3 panels
    gbC.gridheight = 1;
    //First unbound RadioButton
    jrb = new JRadioButton("Ungrouped 1");
    // Ungrouped buttons belong to no ButtonGroup, so each toggles on its own. With height now 1,
    // REMAINDER makes this button the last cell of row 0.
    gbC.gridx = 2;
    gbC.gridy = 0;
    gbC.gridwidth = GridBagConstraints.REMAINDER;
    p4.add(jrb, gbC);
    // Second unbound RadioButton
    jrb = new JRadioButton("Ungrouped 2");
    // Ungrouped 2 sits at column 2, row 1, spans columns 2-3 and is centred in them.
    gbC.anchor = GridBagConstraints.CENTER;
    gbC.gridwidth = 2;
    gbC.gridx = 2;
    gbC.gridy = 1;
    p4.add(jrb, gbC);
    // Next unbound RadioButton
    jrb = new JRadioButton("Ungrouped 3");
    gbC.anchor = GridBagConstraints.NORTHWEST;
    gbC.gridwidth = 1;
    gbC.gridx = 2;
    gbC.gridy = 2;
    p4.add(jrb, gbC);
    jrb = new JRadioButton("Ungrouped 4");
    gbC.gridwidth = GridBagConstraints.REMAINDER;
    // Ungrouped 4 sits beside Ungrouped 3 in row 2 and ends that row.
    gbC.gridx = 3;
    p4.add(jrb, gbC);
	  gbC.gridwidth = GridBagConstraints.REMAINDER;

	  // Exit button
	  gbC.gridx = 2;
    gbC.gridy = 3;
    exButton.setBorder(BorderFactory.createRaisedBevelBorder());
    exButton.setPreferredSize(new Dimension(60,25));
    exButton.addActionListener(this);
    // fill NONE overrides the VERTICAL fill carried over from the groups, so Exit keeps its 60 by
    // 25 preferred size; SOUTH keeps it at the bottom of its cell.
    gbC.anchor = GridBagConstraints.SOUTH;
    gbC.fill = GridBagConstraints.NONE;

    // The final cell is column 1, row 3, still with REMAINDER width and the carried insets.
    gbC.gridx = 1;
    gbC.gridy = 3;
    p4.add(exButton,gbC);
    JPanel f2 = new JPanel(new BorderLayout());
    f2.add(Box.createVerticalStrut(10),BorderLayout.NORTH);
    f2.add(Box.createHorizontalStrut(10),BorderLayout.WEST);
    f2.add(Box.createHorizontalStrut(10),BorderLayout.EAST);
    f2.add(p4,BorderLayout.CENTER);
    this.add(f1, BorderLayout.NORTH);
    this.add(f2, BorderLayout.CENTER);
    // SA_NewRadio reads this size to size its dialog, since no layout has run yet.
    this.setSize(450,300);
  }

  public void actionPerformed(ActionEvent e) {
      Object  b1 = e.getSource();
      // Only the Exit button closes the dialog, and only when one was given; hiding and then
      // disposing releases the window.
      if(b1 == exButton && dlgParent != null){
        dlgParent.hide();
        dlgParent.dispose();
      }
   }
}
