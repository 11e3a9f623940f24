/*
 * A tree node that always reports itself as expandable and, when loadChildren is called, inserts
 * one new child wrapping a TA_Data at the front and marks itself loaded.
 */
import javax.swing.tree.DefaultMutableTreeNode;

public class TA_DynamicTreeNode extends DefaultMutableTreeNode {
    protected boolean hasLoaded;
    protected static float nameCount;

    protected static String[] names;

    public TA_DynamicTreeNode(Object userObject) {
	super(userObject);
	hasLoaded=false;
    }

    /** Never treated as a leaf. */
    public boolean isLeaf() {
	return false;
    }

    public int getChildCount() {
	return super.getChildCount();
    }

    protected void loadChildren() {
	System.out.println("Calling loadChildren");
	TA_Data data = new TA_Data("Hello");
	insert(new TA_DynamicTreeNode(data), 0);
	hasLoaded = true;
    } 

} // End class DynamicTreeNode
