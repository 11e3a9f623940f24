/**
 * User object of a tree node; the tree shows its string.
 */
public class TA_Data {

private String string;

public TA_Data(String string){
   this.string = string;
}

public void setString(String string){
   this.string = string;
}

public String toString(){
   return string;
}

}
