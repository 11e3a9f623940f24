/*
 * Types into the range fields of the scrollbar and track bar dialogs, presses Apply, and checks
 * either the rejection message or the resulting ranges.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Container;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JScrollBar;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The scrollbar and track bar dialogs, whose Apply checks the typed range.
 */
public class RangeControlsTest {

	@After
	public void closeWindows() {
		Ui.closeAll();
	}

	/**
	 * Fills only the first texts.length fields; later fields keep whatever they held before, and
	 * the following steps rely on that.
	 */
	static void type(List<JTextField> fields, String... texts) {
		for (int i = 0; i < texts.length; i++)
			Ui.type(fields.get(i), texts[i]);
	}

	@Test
	public void scrollbarApplyChecksTheRangeAsTypedAndKeepsTheBarsInStep() {
		Container dialog = ControlDialogsTest.open("Scrollbar...", SA_ScrollBar.class);
		// vertical maximum, position, minimum, then horizontal ones, then the page size
		List<JTextField> fields = Ui.all(dialog, JTextField.class);
		List<JScrollBar> bars = Ui.all(dialog, JScrollBar.class);
		JButton apply = Ui.find(dialog, JButton.class, "Apply");

		// Each bad case fails one check: minimum 5 is not below maximum 5, position 105 lies
		// outside 0 to 100, horizontal minimum 100 is not below maximum 100, and the page size is
		// x.
		type(fields, "5", "5", "5");
		Ui.click(apply);
		assertEquals("Vertical minimum must be less than maximum", Ui.popup());
		type(fields, "100", "105", "0");
		Ui.click(apply);
		assertEquals("Vertical position must be in range", Ui.popup());
		type(fields, "100", "0", "0", "100", "0", "100");
		Ui.click(apply);
		assertEquals("Horizontal minimum must be less than maximum", Ui.popup());
		type(fields, "100", "0", "0", "100", "0", "0", "x");
		Ui.click(apply);
		assertEquals("'x' is not a valid page size", Ui.popup());

		// Vertical maximum 50, position 50 and minimum 10, horizontal maximum 100, position 7 and
		// minimum 0, page size 5. The first three bars then show value 50, maximum 60 and block
		// increment 5, and bar 5 takes the horizontal position 7.
		type(fields, "50", "50", "10", "100", "7", "0", "5");
		Ui.click(apply);
		for (JScrollBar bar : bars.subList(0, 3)) {
			assertEquals(50, bar.getValue());
			assertEquals(60, bar.getMaximum());
			assertEquals(5, bar.getBlockIncrement());
		}
		assertEquals(7, bars.get(5).getValue());

		// Moving bar 1 moves bars 0 and 2 and the vertical position field with it.
		Ui.run(() -> bars.get(1).setValue(20));
		assertEquals(20, bars.get(0).getValue());
		assertEquals(20, bars.get(2).getValue());
		assertEquals("20", fields.get(1).getText());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(bars.get(4).isEnabled());
	}

	@Test
	public void trackBarApplyChecksTheRangeAndSetsTheSlider() {
		Container dialog = ControlDialogsTest.open("Trackbar...", SA_TrackBar.class);
		// minimum, maximum and position
		List<JTextField> fields = Ui.all(dialog, JTextField.class);
		JSlider slider = Ui.find(dialog, JSlider.class, null);
		JButton apply = Ui.find(dialog, JButton.class, "Apply");

		// Minimum a is not a number, minimum 5 with maximum 3 breaks the 5 to 32767 bound, and
		// position 30 lies outside 0 to 20.
		type(fields, "a");
		Ui.click(apply);
		assertEquals("'a' is not a valid Minimum", Ui.popup());
		type(fields, "5", "3");
		Ui.click(apply);
		assertEquals("Maximum must be between 5 and 32767", Ui.popup());
		type(fields, "0", "20", "30");
		Ui.click(apply);
		assertEquals("Position must be between 0 and 20", Ui.popup());

		type(fields, "5", "20", "7");
		Ui.click(apply);
		assertEquals(5, slider.getMinimum());
		assertEquals(20, slider.getMaximum());
		assertEquals(7, slider.getValue());

		// The slider starts horizontal, and checking Vertical turns it.
		assertEquals(JSlider.HORIZONTAL, slider.getOrientation());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Vertical"));
		assertEquals(JSlider.VERTICAL, slider.getOrientation());
		Ui.click(Ui.find(dialog, JCheckBox.class, "Enabled"));
		assertFalse(slider.isEnabled());
	}
}
