/*
 * Opens a non-modal dialog around a P_NewTable panel and takes the size the panel preset; closing
 * the window hides and disposes it.
 */
package new14;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class SA_NewTable extends JDialog{
	public SA_NewTable(Frame parent){
      	// A non-modal dialog
      	super(parent, "New table", false);
		this.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
	        	SA_NewTable.this.hide();
	        	SA_NewTable.this.dispose();
    	  	}
    	});

    	P_NewTable panel = new P_NewTable(this);
      	this.getContentPane().add(panel);
      	this.setSize(panel.getSize());
    }
}
