/*
 * Draws each tree cell with one shared panel: every call hides all five child components, shows
 * and fills only the one that suits the node's user object, and returns the same panel. The
 * selection flag saved there is read by paint to pick a yellow or white background. JButton and
 * JCheckBox user objects only lend their text and state; the panel's own copies are what appear.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

class TreeNodeRenderer
    extends JPanel
    implements TreeCellRenderer {
    protected boolean selected;
    JLabel label = new JLabel();
    JButton button = new JButton();
    JCheckBox checkbox = new JCheckBox();
    JLabel date = new JLabel();
    JLabel integer = new JLabel();

    TreeNodeRenderer() {
        add(label);
        add(button);
        add(checkbox);
        add(date);
        add(integer);
        label.setVisible(false);
        button.setVisible(false);
        checkbox.setVisible(false);
        date.setVisible(false);
        integer.setVisible(false);
    }

    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean isSelected,
                                                  boolean isExpanded,
                                                  boolean isLeaf,
                                                  int row,
                                                  boolean isFocused) {
        DefaultMutableTreeNode node =
                               (DefaultMutableTreeNode) value;
        Object nodeValue = node.getUserObject();
        selected = isSelected;

        label.setVisible(false);
        button.setVisible(false);
        date.setVisible(false);
        checkbox.setVisible(false);
        integer.setVisible(false);

        // The first matching type wins; anything else is cast to String, so the user object must
        // be a String or null at that point.
        if (nodeValue instanceof JButton) {
            button.setText(((JButton) nodeValue).getText());
            button.setVisible(true);
        }
        else if (nodeValue instanceof Date) {
            // Formats with the default locale's date style, so no time of day is shown.
            date.setText(DateFormat.getDateInstance().
                          format((Date) nodeValue));
            date.setVisible(true);
        }
        else if (nodeValue instanceof JCheckBox) {
            checkbox.setText(((JCheckBox) nodeValue).getText());
            checkbox.setSelected(((JCheckBox) nodeValue).isSelected());
            checkbox.setBackground(Color.white);
            checkbox.setVisible(true);
        }
        else if (nodeValue instanceof Integer) {
            integer.setText(((Integer) nodeValue).intValue() + "");
            integer.setVisible(true);
        }
        else {
            label.setText((String) nodeValue);
            label.setVisible(true);
        }

        return this;
    }

    public void paint(Graphics g) {
        Color bColor = Color.white;
        // The colour is set here rather than in the renderer call, so it follows the selection
        // saved by the most recent call before painting.
        setBackground(selected ? Color.yellow : bColor);
        super.paint(g);
    }
}
