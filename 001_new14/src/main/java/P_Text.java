/*
 * Builds a panel with a single-line text field, a multi-line text area and controls that change
 * caption language and input language. Choosing a caption language in the combo box reloads a
 * resource bundle for that locale and relabels the captions. The three radio buttons pick an input
 * mode: disabled forces English, auto follows the caption language, and switch lets Shift+Alt
 * cycle the input language. Typed characters in both text components go through one shared
 * STi18nTypedAction, which the panel gives a language name. A key listener for the whole toolkit
 * and a Unicode font loaded from a class resource are set up when the panel is constructed.
 */
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class P_Text extends JPanel
	implements ActionListener, ItemListener, AWTEventListener {

    /**
     * Starts with the US English bundle; resetLang later replaces it with a bundle found by base
     * name plus Locale.
     */
    ResourceBundle res = ResourceBundle.getBundle("TF_TestRes_en_US");
    static final String m_sSelectLang = "Select caption language";
    public static final String m_sRussian = "Russian";
    public static final String m_sEnglish = "English";
    public static final String m_sChinese = "Chinese";

    /**
     * Input modes held in mInpLangState; the radio buttons set them and resetLang and
     * switchLanguage read them.
     */
    static final int   INPUT_DISABLED  = 0;
    static final int   INPUT_AUTO      = 1;
    static final int   INPUT_SWITCH    = 2;

    /**
     * Indicator texts; switchLanguage reads the current one back from langIndicator to decide the
     * next language.
     */
    static final String m_sInputEn = "En";
    static final String m_sInputRu = "Ru";
    static final String m_sInputCh = "Zh";

    final int NUM_COLS = 30;
    final int NUM_ROWS = 8;

    private String m_sSingleLineTF = res.getString("The_single_line_text");
    private String m_sMultiLineTF = res.getString("The_multiple_line");
    private String m_sClear = res.getString("Clear");
    private String m_sEnabled = res.getString("Enabled");
    private String m_sExit = res.getString("Exit");

    private JScrollPane c_SP       = new JScrollPane();
    private JLabel      c_Label1   = new JLabel(m_sSingleLineTF);
    private JTextField  c_TextField = new JTextField(NUM_COLS);
    private JLabel      c_Label2   = new JLabel(m_sMultiLineTF);
    private JTextArea   c_TextArea = new JTextArea(NUM_ROWS, NUM_COLS);
    private JButton     c_Clear     = new JButton(m_sClear);
    private JCheckBox   c_Enabled   = new JCheckBox(m_sEnabled, null, true);
    private JComboBox   cb_Language = new JComboBox();
    private JButton     c_Exit     = new JButton(m_sExit);

    private String         m_sCurLang = m_sEnglish;
    private ButtonGroup    bg = new ButtonGroup();
    private JRadioButton   rbDis = new JRadioButton("disabled", true);
    private JRadioButton   rbAut = new JRadioButton("auto", false);
    private JRadioButton   rbSwitch = new JRadioButton("Shift_Alt switch", false);
    private JLabel         lbInpLang = new JLabel("Input languages: ");
    private JLabel         langIndicator = new JLabel(m_sInputEn);
    private JPanel         p_FieldPanel = new JPanel();
    private JPanel         p_AreaPanel = new JPanel();
    private JPanel         p_UpperPanel = new JPanel();
    private JPanel         p_LowerPanel = new JPanel();
    private JPanel         p_CenterPanel = new JPanel();
    private JPanel         p_CentTopPanel = new JPanel();
    private JPanel         p_CentBottomPanel = new JPanel();
    Dialog                 dlgParent;

    /**
     * Matches rbDis, the radio button selected at start.
     */
    private int            mInpLangState = INPUT_DISABLED;
    private STi18nTypedAction mTypedAction = new STi18nTypedAction("ru");

    //use it inorder to see the value of JVM version
    private int JVM_VERSION = 130;

    /**
     * Get applet information
     * @return as {@link String}
     */
    public String getAppletInfo() {
            return "Name: P_Text i18n\r\n" +
                    "Author: Sample Vendor\r\n"; 
        }
    
    /**
     * A null dialog means there is no window for Exit to close, so the Exit button is left off the
     * panel.
     */
    public P_Text(Dialog dlgParent) {
        this.dlgParent = dlgParent;
        c_Clear.setActionCommand(m_sClear);
        c_Clear.addActionListener(this);
        c_Enabled.addItemListener(this);
        c_Exit.setActionCommand(m_sExit);
        c_Exit.addActionListener(this);
        cb_Language.addItem(m_sSelectLang);
        cb_Language.addItem(m_sEnglish);
        cb_Language.addItem(m_sRussian);
        cb_Language.addItem(m_sChinese);
        cb_Language.addActionListener(this);
        rbDis.addActionListener(this);
        rbAut.addActionListener(this);
        rbSwitch.addActionListener(this);

        p_FieldPanel.setLayout(new BorderLayout());
        p_AreaPanel.setLayout(new BorderLayout());
        p_UpperPanel.setLayout(new BorderLayout());
        p_LowerPanel.setLayout(new BorderLayout());
        p_CenterPanel.setLayout(new BorderLayout());
        p_FieldPanel.add("West", c_Label1);
        p_FieldPanel.add("South", c_TextField);
        if (dlgParent != null)
            p_FieldPanel.add("East", c_Exit);
        p_AreaPanel.add("North", c_Label2);
        c_SP.setViewportView(c_TextArea);
        p_AreaPanel.add("South", c_SP);
        p_LowerPanel.add("West", c_Clear);
        p_LowerPanel.add("Center", cb_Language);
        p_LowerPanel.add("East", c_Enabled);
        p_UpperPanel.add("North", p_FieldPanel);
        p_UpperPanel.add("South", p_AreaPanel);

        bg.add(rbDis);
        bg.add(rbAut);
        bg.add(rbSwitch);
        p_CentTopPanel.add(lbInpLang);
        langIndicator.setOpaque(true);
        langIndicator.setBackground(Color.black);
        langIndicator.setForeground(Color.white);
        p_CentTopPanel.add(langIndicator);
        p_CentBottomPanel.add(rbDis);
        p_CentBottomPanel.add(rbAut);
        p_CentBottomPanel.add(rbSwitch);
        p_CenterPanel.add("North", p_CentTopPanel);
        p_CenterPanel.add("Center", p_CentBottomPanel);

        setLayout(new BorderLayout());
        add("North", p_UpperPanel);
        add("Center", p_CenterPanel);
        add("South", p_LowerPanel);
        setSize(320, 340);

    	// Installing the action as the keymap default routes typed keys with no other binding in
    	// both text components through the shared mTypedAction.
    	c_TextField.getKeymap().setDefaultAction(mTypedAction);
	    c_TextArea.getKeymap().setDefaultAction(mTypedAction);
        
        String strVer = null;
        String strVersion = System.getProperty("java.version");
        // Java 9 and later number their versions 9, 10, 11 and on, without the "1." prefix
        if (!strVersion.startsWith("1.")) {
            JVM_VERSION = 140;
        }
        //create an array of characters for the alphanumeric
        //data at the zeroth, second, and fourth indexes.
        else if (strVersion.length() >= 5) {
            char[] temp = new char[3];
            temp[0] = strVersion.charAt(0);
            temp[1] = strVersion.charAt(2);
            temp[2] = strVersion.charAt(4);
            //Convert the array of chars into a string
            strVer = new String(temp);
            try {
                JVM_VERSION = Integer.parseInt(strVer);
            }
            catch (Exception e) {
                JVM_VERSION = 130;
            }
        }

        // Shift+Alt switching depends on the toolkit key listener, so below 140 the listener is
        // not added and the switch mode cannot be chosen; from 140 on the listener gets key events
        // from every window in the application.
        if (JVM_VERSION < 140) {
            //If it's JVM version less then 1.4
            rbSwitch.setEnabled(false);
        } else {
            Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.KEY_EVENT_MASK);
        }
        
        setUnicodeFont4Components();
  
    }

    /**
     * Radio buttons fire on selection, and the isSelected checks make each one act only when it is
     * the newly chosen button. The Clear and Exit tests compare against m_sClear and m_sExit,
     * which hold the current translations, so resetLang must keep the buttons' action commands in
     * step with them.
     */
    public void actionPerformed(ActionEvent ae) {

        Object obj = ae.getSource();
        // Picking the "Select caption language" entry reaches resetLang and is ignored there.
        if (obj.equals(cb_Language)) {
            String sNewLang = (String) cb_Language.getSelectedItem();
            if (!sNewLang.equals(m_sCurLang)) {
                resetLang(sNewLang);
            }
            return;
        }

        if (obj.equals(rbDis)) {
            if (!rbDis.isSelected())
                return;
            mInpLangState = INPUT_DISABLED;
            mTypedAction.setLanguage(m_sEnglish);
            langIndicator.setText(m_sInputEn);
            repaint();
        }

        if (obj.equals(rbAut)) {
            if (!rbAut.isSelected())
                return;
            mInpLangState = INPUT_AUTO;
            // Auto mode sends the current caption language to the typed action and shows its code:
            // with Russian captions the indicator reads "Ru".
            mTypedAction.setLanguage(m_sCurLang);
            if (m_sCurLang.equals(m_sEnglish))
                langIndicator.setText(m_sInputEn);
            else
                if (m_sCurLang.equals(m_sRussian))
                    langIndicator.setText(m_sInputRu);
                else
                    if (m_sCurLang.equals(m_sChinese))
                        langIndicator.setText(m_sInputCh);
            repaint();
        }

        if (obj.equals(rbSwitch)) {
            if (!rbSwitch.isSelected())
                return;
            // Switch mode keeps the current language and indicator; only later Shift+Alt presses
            // change them.
            mInpLangState = INPUT_SWITCH;
        }

        if (ae.getActionCommand().equals(m_sClear)) {
            c_TextField.setText("");
            c_TextArea.setText("");
            c_TextArea.repaint();
        } else if (ae.getActionCommand().equals(m_sExit)) {
            // The key listener is only registered when JVM_VERSION is at least 140, so removal
            // uses the same test.
            if (JVM_VERSION >= 140)
            {
                Toolkit.getDefaultToolkit().removeAWTEventListener(this);
            }
            if (dlgParent != null) {
                dlgParent.hide();
                dlgParent.dispose();
            }
        }

    }

    /**
     * Maps the chosen name to a locale (English en_US, Russian ru_RU, Chinese zh_TW). Auto mode
     * moves the input language with the captions and disabled mode pins it to English. In switch
     * mode the indicator and typed action are left as they are.
     */
    private void resetLang(String sNewLang) {
        if (sNewLang.equals(m_sSelectLang) || sNewLang.equals(m_sCurLang))
            return;
        m_sCurLang = sNewLang;
        String language = "";
        String country = "";
        if (sNewLang.equals(m_sEnglish)) {
            language = "en";
            country = "US";
            if (mInpLangState == INPUT_AUTO)
                langIndicator.setText(m_sInputEn);
        } else if (sNewLang.equals(m_sRussian)) {
            language = "ru";
            country = "RU";
            if (mInpLangState == INPUT_AUTO)
                langIndicator.setText(m_sInputRu);
        } else if (sNewLang.equals(m_sChinese)) {
            language = "zh";
            country = "TW";
            if (mInpLangState == INPUT_AUTO)
                langIndicator.setText(m_sInputCh);
        } else
            return;
        if (mInpLangState == INPUT_AUTO) {
            mTypedAction.setLanguage(m_sCurLang);
        } else if (mInpLangState == INPUT_DISABLED) {
            mTypedAction.setLanguage(m_sEnglish);
            langIndicator.setText(m_sInputEn);
        }
        // Each caption is reloaded and applied to its component. Clear and Exit also get the new
        // text as their action command, so actionPerformed still recognises them after the
        // language change.
        res = ResourceBundle.getBundle("TF_TestRes",
                                       new Locale(language, country));
        m_sSingleLineTF = res.getString("The_single_line_text");
        m_sMultiLineTF = res.getString("The_multiple_line");
        m_sClear = res.getString("Clear");
        m_sEnabled = res.getString("Enabled");
        m_sExit = res.getString("Exit");
        c_Label1.setText(m_sSingleLineTF);
        c_Label2.setText(m_sMultiLineTF);
        c_Clear.setText(m_sClear);
        c_Clear.setActionCommand(m_sClear);
        c_Enabled.setText(m_sEnabled);
        c_Exit.setText(m_sExit);
        c_Exit.setActionCommand(m_sExit);

        repaint();
    }

    /**
     * Closing the dialog from its frame, not with Exit, disposes it too, so the global key listener
     * goes with the panel's peer.
     */
    public void removeNotify() {
        Toolkit.getDefaultToolkit().removeAWTEventListener(this);
        super.removeNotify();
    }

    /**
     * c_Enabled is the only component that reports item events here, so its state enables or
     * disables both text components.
     */
    public void itemStateChanged(ItemEvent ie) {
        c_TextField.setEnabled(c_Enabled.isSelected());
        c_TextArea.setEnabled(c_Enabled.isSelected());
        c_TextField.repaint(c_TextField.getVisibleRect());
        c_TextArea.repaint(c_TextArea.getVisibleRect());
    }

    /**
     * Only KEY_PRESSED events with both Alt and Shift held go further; switchLanguage then ignores
     * them unless switch mode is selected.
     */
    public void eventDispatched(AWTEvent ake) {
        if (ake.getID() == KeyEvent.KEY_PRESSED)
          if (((KeyEvent)ake).isAltDown() && ((KeyEvent)ake).isShiftDown())
            {
              switchLanguage();
            }
    }

    /**
     * Cycles by indicator text: En becomes Ru, Ru becomes Zh and Zh becomes En. Each step updates
     * the typed action and the indicator together.
     */
    private void switchLanguage() {
        if (mInpLangState != INPUT_SWITCH)
            return;
        String newLang = m_sEnglish;
        String locale = langIndicator.getText();
        if (locale.equals(m_sInputEn)) {
            newLang = m_sRussian;
            locale = m_sInputRu;
        } else if (locale.equals(m_sInputRu)) {
            newLang = m_sChinese;
            locale = m_sInputCh;
        } else if (locale.equals(m_sInputCh)) {
            newLang = m_sEnglish;
            locale = m_sInputEn;
        }
        mTypedAction.setLanguage(newLang);
        langIndicator.setText(locale);
    }
    
    /**
     * When no font was loaded, every component keeps its default font.
     */
    private void setUnicodeFont4Components() {
        if (unicodeFont != null) {
            setUnicodeFont4Component(c_Label1);
            setUnicodeFont4Component(c_TextField);
            setUnicodeFont4Component(c_Label2);
            setUnicodeFont4Component(c_TextArea);
            setUnicodeFont4Component(c_Clear);
            setUnicodeFont4Component(c_Enabled);
            setUnicodeFont4Component(c_Exit);
        }
    }
    
    /**
     * Only the face changes: a 12-point bold label gets the loaded font at 12 points, bold.
     */
    private void setUnicodeFont4Component(JComponent comp) {
        Font font = comp.getFont();
        float size = font.getSize2D();
        int style = font.getStyle();
        comp.setFont(unicodeFont.deriveFont(style, size));
    }

    /**
     * Field initializers run before the constructor body, so this field is set by the time the
     * constructor calls setUnicodeFont4Components.
     */
    private Font unicodeFont = createUnicodeFont();
    
    /**
     * The font file name comes from a system property, with a default, and is looked up as a
     * resource next to this class. An IOException whose message is "Stream closed" brings up a
     * warning dialog; any other exception is printed to standard output. Both cases return null.
     */
    private Font createUnicodeFont() {
        Font   font = null;
        String tafont = System.getProperty("silktest.tafont", "arialuni.ttf");
        InputStream is = null;

        try {
            is = P_Text.class.getResourceAsStream(tafont);
            font = Font.createFont(Font.TRUETYPE_FONT, is);
            is.close();
        } catch (Exception e) {
            if (e instanceof IOException && e.getMessage() != null &&
                e.getMessage().equals("Stream closed")) {
                String message = "Unicode font " + tafont + " not found.\n" +
                                 "Chinese characters won't be displayed correctly.";
                JOptionPane.showMessageDialog(dlgParent, message, 
                                              "Cannot find font",
                                              JOptionPane.WARNING_MESSAGE);
            } else {
                e.printStackTrace(System.out);
            }
            font = null;
        }

        return font;
    }    
};
