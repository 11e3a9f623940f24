/*
 * Combo box whose items are time phrases, converted to seconds for the current selection.
 */
import javax.swing.JComboBox;

class TimeComboBox extends JComboBox{

    /**
     * Takes the number before the first space and multiplies it by the unit found anywhere in the
     * text, ignoring case, so "5 minutes" gives 300. A missing space or a non-numeric prefix
     * returns -1, and text without a known unit counts as seconds.
     */
    protected int convertStringToSeconds(String timeStr){

        // determine the multiplier, i.e., seconds,minutes,
        // hours, days, week
        String str = timeStr.toUpperCase();
        int multiplier = 1;
        if (str.indexOf("SECOND") != -1) {
            multiplier = 1;
        }else if (str.indexOf("MINUTE") != -1){
            multiplier = 60;
        }else if (str.indexOf("HOUR") != -1){
            multiplier = 3600;
        }else if (str.indexOf("DAY") != -1){
            multiplier = 86400;
        }else if (str.indexOf("WEEK") != -1){
            multiplier = 86400 * 7;
        }

        // retrieve time quantity
            int nominal = 0;
        int index = str.indexOf(' ');

            if (index != -1){
                try {
                    nominal = Integer.parseInt(str.substring(0,index));
                }catch(Exception e){
                    return -1;
                }
            }
            else {
            return -1;
            }

        return nominal * multiplier;
        }


        public int getSelectedSeconds(){
            return convertStringToSeconds((String)getSelectedItem());
        }

}
