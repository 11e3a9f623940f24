import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.TreeTableModel;

/**
 * A tree in the first column of a table, whose other columns show the model's values per node.
 */
public class JTreeTable extends JXTreeTable {
	private static final long serialVersionUID = 1L;

	public JTreeTable(TreeTableModel model) {
		super(model);
	}
}
