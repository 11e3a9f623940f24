/*
 * A combo box whose preferred size is fixed at 150 by 25 pixels, whatever its items.
 */
import java.awt.Dimension;

import javax.swing.JComboBox;

class PopupComboBox extends JComboBox {
    private final P_PopupList owner;
    
    PopupComboBox(P_PopupList owner) {
        this.owner = owner;
    }
    
    public Dimension getPreferredSize() {
        return(new Dimension(150,25));
    }
}
