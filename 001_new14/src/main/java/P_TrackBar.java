/*
 * Demonstrates a JSlider on a panel with absolute positioning, where text fields for minimum,
 * maximum and position are checked and applied by an Apply button. Moving the slider writes its
 * value back into the position field, and two check boxes switch the slider between enabled and
 * disabled and between vertical and horizontal. When the panel is added to a displayed container
 * it forces the slider horizontal, which matches the unchecked Vertical box.
 */
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class P_TrackBar extends JPanel
    implements ActionListener, ItemListener, ChangeListener
{
    JDialog   dlg = null;

    JLabel    label1;
    JSlider   hSlider;
    JLabel    label2, label3, label4;
    JTextField  tfMin, tfMax, tfPos;
    JButton   pbApply;
    JCheckBox  cbVertical, cbEnabled;
    JButton   pbExit;
    JButton pbPopup;
    
    public void stateChanged(ChangeEvent e)
    {
        // Keeps tfPos showing the slider's value, including changes made by Apply.
        tfPos.setText("" + hSlider.getValue());
    }

    /**
     * Apply checks the fields in order (minimum, maximum, position), then the ranges, and the
     * first failure shows a Popup and changes nothing. For example min 0, max 10, pos 12 fails
     * with "Position must be between 0 and 10". Min equal to max is accepted.
     */
    public void actionPerformed(ActionEvent e)
    {
        String cmd = e.getActionCommand();

        if (cmd.equals("Apply"))
        {
            String strVal = tfMin.getText();
            String errStr = null;
            int min = 0, max = 0, pos = 0;

            try
            {
                min = Integer.valueOf(strVal).intValue();
            }
            catch (Exception ex)
            {
                errStr = "'" + strVal + "'" + " is not a valid " + "Minimum";
            }
            if (errStr != null)
            {
                new Popup(errStr).show();
                return;
            }

            strVal = tfMax.getText();
            try
            {
                max = Integer.valueOf(strVal).intValue();
            }
            catch (Exception ex)
            {
                errStr = "'" + strVal + "'" + " is not a valid " + "Maximum";
            }
            if (errStr != null)
            {
                new Popup(errStr).show();
                return;
            }

            strVal = tfPos.getText();
            try
            {
                pos = Integer.valueOf(strVal).intValue();
            }
            catch (Exception ex)
            {
                errStr = "'" + strVal + "'" + " is not a valid " + "Position";
            }
            if (errStr != null)
            {
                new Popup(errStr).show();
                return;
            }
            if (min > max)
            {
                errStr = "Maximum must be between " +
                          min + " and 32767";
                new Popup(errStr).show();
                return;
            }
            if ((pos > max) || (pos < min))
            {
                errStr = "Position must be between " + min + " and " + max;
                new Popup(errStr).show();
                return;
            }
            // Minimum is set before maximum and the value is set last, so the slider ends at pos,
            // and through stateChanged tfPos shows pos too.
            hSlider.setMinimum(min);
            hSlider.setMaximum(max);
            hSlider.setValue(pos);
        }
        else if (cmd.equals("Exit"))
            if (dlg != null)
            {
                // hide and destroy the demo dialog
                dlg.hide();
                dlg.dispose();
            }
    }


    public P_TrackBar(JDialog _dlg)
    {
        // A null layout means each component is placed only by the setBounds calls below.
        setLayout(null);
        setSize(306,209);
        label1 =  new JLabel("The Track Bar");
        label1.setBounds(12,12,132,24);
        add(label1);
        hSlider = new JSlider(JSlider.VERTICAL, 0, 10, 0);
        hSlider.setBounds(12,36,45,153);
        // These changes happen before the change listener is attached, so they do not touch tfPos;
        // the slider ends at 0, matching tfPos's initial "0".
        hSlider.setValue(2);
        hSlider.setValue(0);
        hSlider.addChangeListener(this);
        add(hSlider);

        hSlider.setValue(0);
        
        label2 =  new JLabel("Minimum", JLabel.LEFT);
        label2.setBounds(84,96,70,24);
        add(label2);
        label3 =  new JLabel("Maximum", JLabel.LEFT);
        label3.setBounds(84,132,68,21);
        add(label3);
        label4 =  new JLabel("Position", JLabel.LEFT);
        label4.setBounds(96,168,57,25);
        add(label4);
        tfMin =  new JTextField ();
        tfMin.setText("0");
        tfMin.setBounds(156,96,45,24);
        add(tfMin);
        tfMax =  new JTextField ();
        tfMax.setText("10");
        tfMax.setBounds(156,132,45,24);
        add(tfMax);
        tfPos =  new JTextField ();
        tfPos.setText("0");
        tfPos.setBounds(156,168,45,24);
        add(tfPos);
        pbApply =  new JButton ();
        pbApply.setText("Apply");
        pbApply.setBounds(216,96,80,24);
        pbApply.setBackground(Color.lightGray);
        pbApply.setActionCommand("Apply");
        pbApply.addActionListener(this);
        add(pbApply);
        cbVertical =  new JCheckBox ("Vertical");
        cbVertical.addItemListener(this);
        cbVertical.setBounds(216,132,120,24);
        add(cbVertical);
        cbEnabled =  new JCheckBox ("Enabled");
        cbEnabled.addItemListener(this);
        cbEnabled.setBounds(216,168,120,24);
        add(cbEnabled);
        // The listener is already attached, so selecting here runs itemStateChanged and enables
        // the slider.
        cbEnabled.setSelected(true);

        // Exit is only added when there is a dialog for it to close.
        if (_dlg != null)
        {
            dlg = _dlg;
            pbExit =  new JButton ();
            pbExit.setActionCommand("Exit");
            pbExit.addActionListener(this);
            pbExit.setText("Exit");
            pbExit.setBounds(216,12,80,24);
            pbExit.setBackground(Color.lightGray);
            add(pbExit);
        }
    }

    public void itemStateChanged(ItemEvent ie)
    {
        // With check boxes the event's item is the box itself, so this separates cbEnabled from
        // cbVertical.
        if (ie.getItem().equals(cbEnabled))
        {
            hSlider.setEnabled(cbEnabled.isSelected());
            hSlider.repaint(hSlider.getVisibleRect());
        }
        else
        {
            if (cbVertical.isSelected())
            {
                // Bounds change with orientation: 45 by 153 when vertical, 192 by 36 when
                // horizontal.
                hSlider.setOrientation(JSlider.VERTICAL);
                hSlider.setBounds(12,36,45,153);
            }
            else
            {
                hSlider.setOrientation(JSlider.HORIZONTAL);
                hSlider.setBounds(12,36,192,36);
            }
        }

    }
    /**
     * Overrides the vertical slider made in the constructor once the panel is shown, so it agrees
     * with cbVertical, which starts unchecked.
     */
    public void addNotify()
    {
        super.addNotify();
        hSlider.setOrientation(JSlider.HORIZONTAL);
        hSlider.setBounds(12,36,192,36);
    }
}
