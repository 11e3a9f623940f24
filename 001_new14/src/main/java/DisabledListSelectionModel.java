import javax.swing.DefaultListSelectionModel;

/**
 * DisabledListSelectionModel ignores every change to the selection.  This class allows the default behavior of a selectable
 * table to be prevented.
 */
class DisabledListSelectionModel extends DefaultListSelectionModel
{
	  /**
	   * Each override here drops the change, so selections never appear and no selection events
	   * are fired.
	   */
	  public void setSelectionInterval(int index0, int index1) 
	  {
	  }
	  
	  public void addSelectionInterval(int index0, int index1) 
	  {
	  }
	  
	  public void removeSelectionInterval(int index0, int index1) 
	  {
	  }
	  
	  public void setAnchorSelectionIndex(int anchorIndex)
	  {
	  }
	  
	  public void clearSelection()
	  {
	  }
	  
	  public void insertIndexInterval(int index, int length, boolean before)
	  {
	  }
	  
	  public void removeIndexInterval(int index0, int index1)
	  {
	  }
	  
	  public void setValueIsAdjusting(boolean isAdjusting)
	  {
	  }
	  
	  /**
	   * Mode changes are dropped as well, so the model keeps its default mode.
	   */
	  public void setSelectionMode(int selectionMode)
	  {
	  }
}
