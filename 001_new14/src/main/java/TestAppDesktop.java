/*
 * Desktop pane that cascades new internal frames, each three quarters of the desktop's size and
 * shifted 15 pixels right and down from the last. It closes either the selected frame or every
 * frame through the desktop manager. The cascade position and window counter are shared across
 * calls, which are synchronized.
 */
import javax.swing.DesktopManager;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

public class TestAppDesktop extends JDesktopPane {

private int iTotalWindowCount=0;
private int iX=0;
private int iY=0;
private DesktopManager dm;
private final int YOFFSET=15;
private final int XOFFSET=15;

public TestAppDesktop(){
        dm=getDesktopManager();
}

    public synchronized void addWindow() {
        // Numbering uses the count of windows ever added, and closing a window never lowers it.
        addWindow("MDI Child Window #"+(iTotalWindowCount+1));
    }

    public synchronized void addWindow(String title) {
        JInternalFrame jif = new JInternalFrame(title,true,true,true,true);

        int useableHeight=(int) (getHeight() * .75);
        int useableWidth=(int) (getWidth() *.75);

        // Restarts at the corner once a frame would overflow: on an 800x600 desktop the frames are
        // 600x450, so iY may reach 150, and the twelfth frame goes back to 0,0.
        if((iY + useableHeight )  > getHeight() ||
           (iX + useableWidth)    > getWidth()) {
            iX= 0;
            iY=0;
        }

        jif.setBounds(iX,iY,useableWidth,useableHeight);
        iX=iX+XOFFSET;
        iY=iY+YOFFSET;

        add(jif, new Integer(5));

        try {
            jif.setSelected(true);
        } catch (Exception pe) {
            // selection is optional
        }

        jif.setVisible(true);
        iTotalWindowCount++;

    }


    public synchronized void closeActiveWindow() {
        JInternalFrame jifArray[]=getAllFrames();
        for(int i=0;i<jifArray.length;i++) {
            if(jifArray[i].isSelected()) {
                // Closes the selected frame through the desktop manager, which then selects the
                // next one; that one stays open.
                dm.closeFrame(jifArray[i]);
                break;
            }
        }
    }



    public synchronized void closeAll() {
        JInternalFrame jifArray[]=getAllFrames();
        for(int i=0;i<jifArray.length;i++) {
            dm.closeFrame(jifArray[i]);
        }
    }
}
