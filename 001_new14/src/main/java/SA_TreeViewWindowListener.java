import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** A listener to close the window */
class SA_TreeViewWindowListener extends WindowAdapter{

/** reference to the dialog*/
private final SA_TreeView view;

/**
 * Constructor
 * @param dialog the dialog displaying the component
 */
SA_TreeViewWindowListener(SA_TreeView dialog){
  view=dialog;
}// Constructor

/** close the dialog */
public void windowClosing(WindowEvent e){
  // Hiding first takes the dialog off screen, and dispose then frees its native resources.
  view.hide();
  view.dispose();
}// windowClosing
}// class SA_TreeViewWindowListener
