/*
 * Exercises the text field dialog. The caption-language combo box relabels the dialog's controls,
 * the "auto" mode translates typed keys into the chosen language, and Shift+Alt steps through the
 * input languages. Most checks are bare Ui.find calls: find throws AssertionError when no control
 * has that exact caption, so each such call is an assertion.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The text field dialog: caption languages from its resource bundles, and typed keys translated
 * to the input language.
 */
public class TextFieldTest {

	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	/**
	 * Sends a KEY_TYPED event straight to the field on the event thread, so the field's own key
	 * handling sees the character. Ui.type, by contrast, would only replace the text.
	 */
	static void typeKey(Component field, char key) {
		Ui.run(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key)));
	}

	/**
	 * Selects the combo box entry by its text, on the event thread, as a user choosing a language.
	 */
	static void language(Container dialog, String language) {
		Ui.run(() -> Ui.find(dialog, JComboBox.class, null).setSelectedItem(language));
	}

	@Test
	public void captionLanguageChangesTheLabelsAndButtons() {
		Container dialog = ControlDialogsTest.open("Textfield...", SA_Text.class);
		JTextField field = Ui.find(dialog, JTextField.class, null);
		Ui.find(dialog, JLabel.class, "The single line text field");

		language(dialog, "Russian");
		// The expected captions are written as Unicode escapes and must match the dialog's text
		// exactly.
		Ui.find(dialog, JLabel.class, "\u041e\u0434\u043d\u043e\u0441\u0442\u0440\u043e\u0447\u043d\u043e\u0435 \u0442\u0435\u043a\u0441\u0442\u043e\u0432\u043e\u0435 \u043f\u043e\u043b\u0435");
		Ui.find(dialog, JButton.class, "\u0412\u044b\u0445\u043e\u0434");
		language(dialog, "Chinese");
		JButton clear = Ui.find(dialog, JButton.class, "\u6e05\u9664");
		Ui.type(field, "text");
		Ui.click(clear);
		assertEquals("", field.getText());

		language(dialog, "English");
		Ui.find(dialog, JButton.class, "Clear");
		Ui.find(dialog, JLabel.class, "The multiple line text field");
	}

	@Test
	public void autoInputTranslatesTypedKeysToTheCaptionLanguage() {
		Container dialog = ControlDialogsTest.open("Textfield...", SA_Text.class);
		JTextField field = Ui.find(dialog, JTextField.class, null);
		Ui.click(Ui.find(dialog, JRadioButton.class, "auto"));
		language(dialog, "Russian");
		Ui.find(dialog, JLabel.class, "Ru");
		typeKey(field, 'q');
		typeKey(field, 'Q');
		typeKey(field, '1');
		// Both 'q' and 'Q' are translated, while the digit '1' is kept as typed, giving three
		// characters.
		assertEquals("\u0439\u04191", field.getText());

		language(dialog, "Chinese");
		// The field is emptied first, so the single translated 'A' is the whole text.
		Ui.type(field, "");
		typeKey(field, 'A');
		assertEquals("\u4e41", field.getText());
	}

	@Test
	public void shiftAltSwitchesTheInputLanguageInTurn() {
		Container dialog = ControlDialogsTest.open("Textfield...", SA_Text.class);
		JTextField field = Ui.find(dialog, JTextField.class, null);
		JRadioButton switchMode = Ui.find(dialog, JRadioButton.class, "Shift_Alt switch");
		assertTrue(switchMode.isEnabled());
		Ui.click(switchMode);
		// Each Shift+Alt press moves the indicator to the next language in the order Ru, Zh, En.
		// The third press brings it back to En.
		for (String indicator : new String[] { "Ru", "Zh", "En" }) {
			Ui.run(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0,
				InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK, KeyEvent.VK_ALT, KeyEvent.CHAR_UNDEFINED)));
			Ui.find(dialog, JLabel.class, indicator);
		}
	}
}
