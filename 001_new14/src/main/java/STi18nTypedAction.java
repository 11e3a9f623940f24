/*
 * Turns typed keys into text for a Swing text component, inserting each key as typed or swapping
 * it for other text according to the current language mode. Russian mode looks keys up in a
 * properties table that the constructor loads once, Chinese mode maps keys by arithmetic, and
 * setLanguage switches the mode at any time.
 */
import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

public class STi18nTypedAction extends TextAction
{

	/**
	 * Starts as English whatever language the constructor receives; only setLanguage changes it.
	 */
	private String m_sLang;
	private Properties m_EnRu_table;

	/**
	 * The argument only picks the resource file, so "Russian" loads KeyTrans_Russian.properties
	 * from beside this class; if loading fails, the table is set back to null.
	 */
	public STi18nTypedAction(String Lang)
	{
		super("STi18n-typed");
		m_sLang = "English";
		m_EnRu_table = null;
		try
		{
			loadTranslationTable("KeyTrans_" + Lang + ".properties");
		}
		catch(Exception ex)
		{
			m_EnRu_table = null;
			ex.printStackTrace(System.out);
		}
	}

	public void actionPerformed(ActionEvent evt)
	{
		JTextComponent target = getTextComponent(evt);
		if(target == null || evt == null)
			return;
		if(!target.isEditable() || !target.isEnabled())
			return;
		String content = evt.getActionCommand();
		int mod = evt.getModifiers();
		// The two masks differ, so the sides compare equal only when neither Alt nor Ctrl is down.
		// Only then is the text used.
		if(content != null && content.length() > 0 && (mod & ActionEvent.ALT_MASK) == (mod & ActionEvent.CTRL_MASK))
		{
			char c = content.charAt(0);
			if(m_sLang.equals("English"))
			{
				if(c >= ' ' && c != '\177')
				{
					target.replaceSelection(content);
				}
			} else
			if(m_sLang.equals("Russian"))
			{
				// In Russian mode, '_' and the characters from space up to '@' pass through
				// unchanged, except '=' and '+', which go to the table along with letters and
				// every higher character but DEL.
				if(c == '_' || c >= ' ' && c < 'A' && c != '=' && c != '+')
				{
					target.replaceSelection(content);
				} else
				if(c >= 'A' && c != '\177' || c == '=' || c == '+')
				{
					String ru = m_EnRu_table == null ? null : m_EnRu_table.getProperty(content);
					// A key missing from the table, or a table that failed to load, inserts nothing.
					if(ru != null)
						target.replaceSelection(ru);
				}
			}
			if(m_sLang.equals("Chinese"))
			{
				if(c >= ' ' && c < 'A')
					target.replaceSelection(content);
				else
				if(c >= 'A' && c != '\177')
					target.replaceSelection(getChineseTrans(c));
			}
		}
	}

	private void loadTranslationTable(String tFileName)
		throws Exception
	{
		m_EnRu_table = new Properties();
		InputStream inStream = getClass().getResourceAsStream(tFileName);
		m_EnRu_table.load(inStream);
		inStream.close();
	}

	private String getChineseTrans(char rmtChar)
	{
		// Shifts the key by 19968 code points, so 'A' (65) gives char 20033.
		char locChar = (char)(rmtChar + 19968);
		char cc[] = new char[1];
		cc[0] = locChar;
		return new String(cc);
	}

	public void setLanguage(String lang)
	{
		m_sLang = lang;
	}
}
