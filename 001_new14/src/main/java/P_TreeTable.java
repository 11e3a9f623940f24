/*
 * Builds a white panel holding a JTreeTable over a FileSystemModel, wrapped in a scroll pane whose
 * vertical bar always shows. A GridBagLayout with fill BOTH and positive weights stretches that
 * single scroll pane over all the space the panel gets.
 */
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class P_TreeTable extends JPanel {
	private static final long serialVersionUID = 1L;

	JLabel label2;

	JTreeTable treeTable;


//----------------------------------------------------------------------
	public P_TreeTable (JDialog parent)
	{
		

		GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

		gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 426;
        gbc.weighty = 310;

		// set the layout
        setLayout(gb);
		setSize(426, 310);
		setBackground(Color.white);
		
		// create the tree table on a file system model
        JTreeTable treeTable = new JTreeTable(new FileSystemModel());
		
        JScrollPane jScrollPane2 = new JScrollPane(treeTable);
		jScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        gbc.gridx = 0; 
		gbc.gridy = 0;
        gbc.gridwidth = 1; 
		gbc.gridheight = 1;
        // With only one component, any positive weight hands it all spare space; the 90 simply
        // replaces the 310 set above.
        gbc.weighty = 90;
        gb.setConstraints(jScrollPane2, gbc);
        add(jScrollPane2);

	}


	public static void main(String[] argv) {
		new P_TreeTable(null);
	}

}
