/*
 * A Swing panel for trying out scroll bars, with three vertical and three horizontal bars that
 * move together as two groups. Dragging any bar copies its value to the other two bars of the same
 * direction and into that group's Position field. Apply reads the minimum, maximum and position
 * fields for each group plus a shared page size, checks them, and pushes them into all six bars.
 * The Enabled checkbox switches all six bars on or off. Exit closes the owning dialog; the button
 * exists only when the panel was built with one.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public class P_ScrollBar extends JPanel
     implements ActionListener, ItemListener, AdjustmentListener {
  private JLabel c_Label1 = new JLabel("The vertical scrollbars");
  /**
   * Value 0, extent 10, range 0..110: a bar's top value is maximum minus extent, so the
   * user-visible range is 0..100, matching the default field texts set in the constructor.
   */
  private JScrollBar c_Vsb1 = new JScrollBar(JScrollBar.VERTICAL, 0, 10, 0, 110);
  private JScrollBar c_Vsb2 = new JScrollBar(JScrollBar.VERTICAL, 0, 10, 0,  110);
  private JScrollBar c_Vsb3 = new JScrollBar(JScrollBar.VERTICAL, 0, 10, 0, 110);

  private JLabel c_VMinLabel = new JLabel("Minimum:");
  private JLabel c_VMaxLabel = new JLabel("Maximum:");
  private JLabel c_VPosLabel = new JLabel("Position:");
  private JTextField c_VMinField = new JTextField(3);
  private JTextField c_VMaxField = new JTextField(3);
  private JTextField c_VPosField = new JTextField(3);

  private JLabel c_Label2 = new JLabel("The horizontal scrollbars");
  private JScrollBar c_Hsb1 = new JScrollBar(JScrollBar.HORIZONTAL, 0, 10, 0, 110);
  private JScrollBar c_Hsb2 = new JScrollBar(JScrollBar.HORIZONTAL, 0, 10, 0, 110);
  private JScrollBar c_Hsb3 = new JScrollBar(JScrollBar.HORIZONTAL, 0, 10, 0, 110);

  private JLabel c_HMinLabel = new JLabel("Minimum:");
  private JLabel c_HMaxLabel = new JLabel("Maximum:");
  private JLabel c_HPosLabel = new JLabel("Position:");
  private JTextField c_HMinField = new JTextField(3);
  private JTextField c_HMaxField = new JTextField(3);
  private JTextField c_HPosField = new JTextField(3);

  private JLabel c_PageLabel = new JLabel("Page size:");
  private JTextField c_PageSize = new JTextField(3);
  private JButton c_Apply = new JButton("Apply");
  private JCheckBox c_Enabled = new JCheckBox("Enabled", null, true);
  private JButton c_Exit = new JButton("Exit");

  private JPanel p_PageSize = new JPanel();
  private JPanel p_Lower = new JPanel();
  private JPanel p_Upper = new JPanel();
  private JPanel p_VOuter = new JPanel();
  private JPanel p_HOuter = new JPanel();
  private JPanel p_VInner = new JPanel();
  private JPanel p_HInner = new JPanel();

  /**
   * Null when the panel is not hosted in a dialog; the constructor then leaves out the Exit
   * button.
   */
  Dialog dlgParent;

  
/**
 * Button handler, dispatched on the action command set in the constructor.
 */
public void actionPerformed(ActionEvent e) {
  String arg = e.getActionCommand();
  if (arg.equals("Exit")) {
    if (dlgParent != null) {
      dlgParent.setVisible(false);
      dlgParent.dispose();
    }
  }
  else if (arg.equals("Apply")) {
    int v1;
    int v_min, v_max, v_pos, h_min, h_max, h_pos;
    String s_tmp="";
    String s_err="";
    int page;

    // The first vertical bar's extent (10 unless changed elsewhere) is reused as the extent for
    // all six bars.
    v1 = c_Vsb1.getVisibleAmount();

    // Each field is parsed in turn, and s_err is updated before each parse so the catch can name
    // the field that failed.
    try {
      s_err = "vertical scrollbar position";
      s_tmp = c_VPosField.getText();
      v_pos = Integer.parseInt(s_tmp);

      s_err = "vertical scrollbar minimum";
      s_tmp = c_VMinField.getText();
      v_min = Integer.parseInt(s_tmp);

      s_err = "vertical scrollbar maximum";
      s_tmp = c_VMaxField.getText();
      v_max = Integer.parseInt(s_tmp);

      s_err = "horizontal scrollbar position";
      s_tmp = c_HPosField.getText();
      h_pos = Integer.parseInt(s_tmp);

      s_err = "horizontal scrollbar minimum";
      s_tmp = c_HMinField.getText();
      h_min = Integer.parseInt(s_tmp);

      s_err = "horizontal scrollbar maximum";
      s_tmp = c_HMaxField.getText();
      h_max = Integer.parseInt(s_tmp);

      s_err = "page size";
      s_tmp = c_PageSize.getText();
      page = Integer.parseInt(s_tmp);

    } catch (Exception ex) {
      // For example, "abc" in the page size field gives "'abc' is not a valid page size". No bar
      // is changed when any field fails.
      s_err = "'" + s_tmp + "' is not a valid " + s_err;
      Popup popup = new Popup(s_err);
      popup.show();
      return;
    }

    // Bounds and positions are checked before anything is applied, so a rejected Apply leaves all
    // bars as they were.
    if (h_min >= h_max) {
      new Popup("Horizontal minimum must be less than maximum").show();
      return;
    }

    if (v_min >= v_max) {
      new Popup("Vertical minimum must be less than maximum").show();
      return;
    }

    // The position may equal either bound; both ends are inclusive.
    if ((h_pos < h_min) || (h_max < h_pos)) {
      new Popup("Horizontal position must be in range").show();
      return;
    }

    if ((v_pos < v_min) || (v_max < v_pos)) {
      new Popup("Vertical position must be in range").show();
      return;
    }

    // Adds the extent so the entered maximum is a value the bar can actually reach: maximum 100
    // with extent 10 gives a model maximum of 110, and the largest value is 110 - 10 = 100.
    v_max += v1;
    h_max += v1;

    c_Vsb1.setValues(v_pos, v1, v_min, v_max);
    c_Vsb2.setValues(v_pos, v1, v_min, v_max);
    c_Vsb3.setValues(v_pos, v1, v_min, v_max);
    c_Hsb1.setValues(h_pos, v1, h_min, h_max);
    c_Hsb2.setValues(h_pos, v1, h_min, h_max);
    c_Hsb3.setValues(h_pos, v1, h_min, h_max);

    // The page size becomes the block increment, the step taken when clicking the track beside the
    // thumb.
    c_Vsb1.setBlockIncrement(page);
    c_Vsb2.setBlockIncrement(page);
    c_Vsb3.setBlockIncrement(page);
    c_Hsb1.setBlockIncrement(page);
    c_Hsb2.setBlockIncrement(page);
    c_Hsb3.setBlockIncrement(page);

    // With the checkbox cleared, each bar ends up disabled after the new values are applied.
    if (c_Enabled.isSelected() == false) {
      c_Vsb1.setEnabled(true);
      c_Vsb1.setEnabled(false);
      c_Vsb2.setEnabled(true);
      c_Vsb2.setEnabled(false);
      c_Vsb3.setEnabled(true);
      c_Vsb3.setEnabled(false);

      c_Hsb1.setEnabled(true);
      c_Hsb1.setEnabled(false);
      c_Hsb2.setEnabled(true);
      c_Hsb2.setEnabled(false);
      c_Hsb3.setEnabled(true);
      c_Hsb3.setEnabled(false);
    }
  }
}

/**
 * The source is cast to JScrollBar, which holds because only the six bars register this listener.
 */
public void adjustmentValueChanged(AdjustmentEvent e) {
  int value;
  JScrollBar js = (JScrollBar) e.getAdjustable();
  value = js.getValue();

  StringBuffer s = new StringBuffer();
  s.append(value);

  // Any bar that is not one of the vertical three is treated as horizontal. Setting the same value
  // on the sibling bars fires their listeners again, but a bar's model only fires when its value
  // actually changes, so the echo stops after one round.
  if (js.equals(c_Vsb1) || js.equals(c_Vsb2) ||
      js.equals(c_Vsb3)) {
    c_Vsb1.setValue(value);
    c_Vsb2.setValue(value);
    c_Vsb3.setValue(value);
    // Only the Position field follows dragging; the Minimum and Maximum fields keep their last
    // typed text.
    c_VPosField.setText(s.toString());
  } else {
    c_Hsb1.setValue(value);
    c_Hsb2.setValue(value);
    c_Hsb3.setValue(value);
    c_HPosField.setText(s.toString());
  }          
}

/**
 * Both the vertical and the horizontal bars follow the one checkbox.
 */
public void itemStateChanged(ItemEvent e) {
  boolean enabled = c_Enabled.isSelected();
  c_Vsb1.setEnabled(enabled);
  c_Vsb2.setEnabled(enabled);
  c_Vsb3.setEnabled(enabled);

  c_Hsb1.setEnabled(enabled);
  c_Hsb2.setEnabled(enabled);
  c_Hsb3.setEnabled(enabled);
}

public String getAppletInfo() {
  return "Name: P_ScrollBar\r\n" +
         "Author: Alex Sample\r\n";
}

/**
 * Places a component in the vertical grid. The shared constraints object is changed in place, but
 * GridBagLayout stores a copy of it per component, so later edits do not affect earlier
 * components.
 */
private void Vadd(Component c, GridBagLayout gbl,
   GridBagConstraints gbc, int x, int y, int w,  int h){
   gbc.gridx = x;
   gbc.gridy = y;
   gbc.gridwidth = w;
   gbc.gridheight = h;
   gbl.setConstraints(c, gbc);
   p_VInner.add(c);
}

/**
 * Same as Vadd, but adds to the horizontal grid panel.
 */
private void Hadd(Component c, GridBagLayout gbl,
   GridBagConstraints gbc, int x, int y, int w,  int h){
   gbc.gridx = x;
   gbc.gridy = y;
   gbc.gridwidth = w;
   gbc.gridheight = h;
   gbl.setConstraints(c, gbc);
   p_HInner.add(c);
}

  public P_ScrollBar(Dialog parent) {
    dlgParent = parent;

    c_VPosField.setText("0");
    c_VMinField.setText("0");
    c_VMaxField.setText("100");
    c_HPosField.setText("0");
    c_HMinField.setText("0");
    c_HMaxField.setText("100");
    c_PageSize.setText("10");

    p_PageSize.setLayout(new BorderLayout());
    p_Lower.setLayout(new BorderLayout());
    p_Upper.setLayout(new BorderLayout(5,10));
    p_VOuter.setLayout(new BorderLayout(5,5));
    p_HOuter.setLayout(new BorderLayout(5,5));

    p_PageSize.add("West", c_PageLabel);
    p_PageSize.add("East", c_PageSize);
    p_Lower.add("West", p_PageSize);
    p_Lower.add("East", c_Enabled);
    p_Lower.add("Center", c_Apply);

    //
    // Setup the vertical scrollbars.
    //

    GridBagLayout gbl1 = new GridBagLayout();
    p_VInner.setLayout(gbl1);
    GridBagConstraints gbc1 = new GridBagConstraints();

    gbc1.fill = GridBagConstraints.VERTICAL;
    gbc1.weightx = 0;
    gbc1.weighty = 0;

    // The vertical bars span 3, 2 and 1 rows in columns 0 to 2, so they show three different
    // heights.
    Vadd(c_Vsb1, gbl1, gbc1, 0, 0, 1, 3);
    Vadd(c_Vsb2, gbl1, gbc1, 1, 0, 1, 2);

  // Extra padding on the Microsoft JVM.
    if (System.getProperty("java.vendor").startsWith("Microsoft")) {
      // Internal padding that makes the shortest bar taller; it is reset to 0 below so the labels
      // and fields are not padded.
      gbc1.ipady = 50;
    }

    Vadd(c_Vsb3, gbl1, gbc1, 2, 0, 1, 1);

    gbc1.ipady = 0;
    gbc1.fill = GridBagConstraints.NONE;
    // Labels go in column 3 and fields in column 4, in rows 1 (minimum), 2 (maximum) and 3
    // (position). Row 0 of that column is left for Exit.
    Vadd(c_VMaxLabel, gbl1, gbc1, 3, 2, 1, 1);
    Vadd(c_VMaxField, gbl1, gbc1, 4, 2, 1, 1);
    Vadd(c_VPosLabel, gbl1, gbc1, 3, 3, 1, 1);
    Vadd(c_VPosField, gbl1, gbc1, 4, 3, 1, 1);
    Vadd(c_VMinLabel, gbl1, gbc1, 3, 1, 1, 1);
    Vadd(c_VMinField, gbl1, gbc1, 4, 1, 1, 1);
    if (this.dlgParent != null) {
      Vadd(c_Exit, gbl1, gbc1, 4, 0, 1, 1);
      c_Exit.addActionListener(this);
      c_Exit.setActionCommand("Exit");
    }

    // Putting the grid at West keeps it at its preferred width instead of stretching it across the
    // panel.
    JPanel p_temp = new JPanel(new BorderLayout());
    p_temp.add("West", p_VInner);

    p_VOuter.add("North", c_Label1);
    p_VOuter.add("Center", p_temp);

    //
    // Setup the horizontal scrollbars.
    //

    GridBagLayout gbl2 = new GridBagLayout();
    p_HInner.setLayout(gbl2);
    GridBagConstraints gbc2 = new GridBagConstraints();

    gbc2.fill = GridBagConstraints.HORIZONTAL;
    gbc2.weightx = 0;
    gbc2.weighty = 0;

    // The horizontal bars span 3, 2 and 1 columns in rows 0 to 2, so they show three widths; the
    // fields sit below them in rows 3 to 5.
    Hadd(c_Hsb1, gbl2, gbc2, 0, 0, 3, 1);
    Hadd(c_Hsb2, gbl2, gbc2, 0, 1, 2, 1);

  // Extra padding on the Microsoft JVM.
    if (System.getProperty("java.vendor").startsWith("Microsoft")) {
      gbc2.ipadx = 50;
    }

    Hadd(c_Hsb3, gbl2, gbc2, 0, 2, 1, 1);

    gbc2.ipadx = 0;
    gbc2.fill = GridBagConstraints.NONE;
    Hadd(c_HMaxLabel, gbl2, gbc2, 1, 4, 1, 1);
    Hadd(c_HMaxField, gbl2, gbc2, 2, 4, 1, 1);
    Hadd(c_HPosLabel, gbl2, gbc2, 1, 5, 1, 1);
    Hadd(c_HPosField, gbl2, gbc2, 2, 5, 1, 1);
    Hadd(c_HMinLabel, gbl2, gbc2, 1, 3, 1, 1);
    Hadd(c_HMinField, gbl2, gbc2, 2, 3, 1, 1);

    p_temp = new JPanel(new BorderLayout());
    p_temp.add("West", p_HInner);

    p_HOuter.add("North", c_Label2);
    p_HOuter.add("Center", p_temp);

    p_Upper.add("North", p_VOuter);
    p_Upper.add("South", p_HOuter);

    setLayout(new BorderLayout());
    add("North", p_Upper);
    add("South", p_Lower);

    // Listeners are added after the fields hold their defaults, so the setup calls above trigger
    // no handlers.
    c_Apply.setActionCommand("Apply");
    c_Apply.addActionListener(this);
    c_Enabled.addItemListener(this);
    c_Vsb1.addAdjustmentListener(this);
    c_Vsb2.addAdjustmentListener(this);
    c_Vsb3.addAdjustmentListener(this);
    c_Hsb1.addAdjustmentListener(this);
    c_Hsb2.addAdjustmentListener(this);
    c_Hsb3.addAdjustmentListener(this);

    this.setSize(320, 350);
  }
}
