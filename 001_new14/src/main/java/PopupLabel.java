/*
 * A label whose preferred size is fixed at 200 by 25 pixels, so new text does not change it.
 */
import java.awt.Dimension;

import javax.swing.JLabel;

class PopupLabel extends JLabel {
    private final P_PopupList owner;
    
    PopupLabel(P_PopupList owner,String text) {
        super(text);
        this.owner = owner;
    }
    
    public Dimension getPreferredSize() {
        return(new Dimension(200,25));
    }
}
