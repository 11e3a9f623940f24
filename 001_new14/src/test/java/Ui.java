import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the program as its user does: starts ta as its main does, chooses its menu items, uses
 * the dialogs' own controls and reads what the windows show. Modal message boxes are answered
 * from the test thread, so no test waits on one.
 */
class Ui {

	/** Starts ta as the program does and returns the panel that main puts in its frame. */
	static ta start(String... args) {
		run(() -> ta.main(args));
		return get(() -> (ta) ta.frame.getContentPane().getComponent(0));
	}

	/** Chooses the menu item reached through the menu bar by the texts of the path. */
	static void menu(ta app, String... path) {
		run(() -> {
			Component[] items = app.menuBar.getComponents();
			JMenuItem item = null;
			for (String text : path) {
				item = null;
				for (Component c : items)
					if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
						item = (JMenuItem) c;
				if (item == null)
					throw new AssertionError("no menu item " + text);
				if (item instanceof JMenu)
					items = ((JMenu) item).getMenuComponents();
			}
			item.doClick(0);
		});
	}

	/** Clicks the button, on the event thread, and waits until the click is handled. */
	static void click(AbstractButton button) {
		run(() -> button.doClick(0));
	}

	/** Clicks the button without waiting, for a click that opens a modal message box. */
	static void clickLater(AbstractButton button) {
		SwingUtilities.invokeLater(() -> button.doClick(0));
	}

	/** Presses a mouse button on the component, the right one as the popup trigger. */
	static void press(Component c, int x, int y, boolean popupTrigger) {
		run(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0,
			popupTrigger ? MouseEvent.BUTTON3_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, popupTrigger,
			popupTrigger ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1)));
	}

	/** Double-clicks the left mouse button on the component. */
	static void doubleClick(Component c, int x, int y) {
		run(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 2, false,
			MouseEvent.BUTTON1)));
	}

	/** Types the text into the field, as a user replacing its content. */
	static void type(JTextField field, String text) {
		run(() -> field.setText(text));
	}

	static void run(Runnable action) {
		get(() -> {
			action.run();
			return null;
		});
	}

	static <T> T get(Callable<T> query) {
		List<T> result = new ArrayList<>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.add(query.call());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result.get(0);
	}

	/** The caption of a button, check box or label, else null. */
	static String text(Component c) {
		if (c instanceof AbstractButton)
			return ((AbstractButton) c).getText();
		if (c instanceof JLabel)
			return ((JLabel) c).getText();
		if (c instanceof Button)
			return ((Button) c).getLabel();
		if (c instanceof Checkbox)
			return ((Checkbox) c).getLabel();
		if (c instanceof Label)
			return ((Label) c).getText();
		return null;
	}

	/** Every component of the type under the root, in the order the user reads them. */
	static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	/** The first component of the type under the root whose caption is the text. */
	static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (T c : all(root, type))
			if (text == null || text.equals(text(c)))
				return c;
		throw new AssertionError("no " + type.getSimpleName() + " '" + text + "'");
	}

	/** Waits for a shown window of the type and returns the newest. */
	static <T extends Window> T window(Class<T> type) {
		for (int i = 0; i < 100; i++) {
			List<T> shown = shown(type);
			if (!shown.isEmpty())
				return shown.get(shown.size() - 1);
			pause(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	static <T extends Window> List<T> shown(Class<T> type) {
		return get(() -> {
			List<T> shown = new ArrayList<>();
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					shown.add(type.cast(w));
			return shown;
		});
	}

	/** Waits for the program's message box, reads its message and presses its OK. */
	static String popup() {
		Popup popup = window(Popup.class);
		String message = find(popup.getContentPane(), JLabel.class, null).getText();
		click(find(popup.getContentPane(), AbstractButton.class, "OK"));
		return message;
	}

	/** The messages of every message box shown now, each answered with OK. */
	static List<String> popups() {
		List<String> messages = new ArrayList<>();
		while (!shown(Popup.class).isEmpty())
			messages.add(popup());
		return messages;
	}

	/**
	 * Waits for a modal option pane, answers the input, if any, presses OK and returns the
	 * message.
	 */
	static String optionPane(String input) {
		for (int i = 0; i < 100; i++) {
			for (JDialog dialog : shown(JDialog.class)) {
				List<JOptionPane> panes = all(dialog.getContentPane(), JOptionPane.class);
				if (panes.isEmpty())
					continue;
				if (input != null)
					type(all(panes.get(0), JTextField.class).get(0), input);
				click(find(panes.get(0), AbstractButton.class, "OK"));
				// the click that opened the box goes on once the box has closed
				run(() -> {
				});
				return panes.get(0).getMessage().toString();
			}
			pause(100);
		}
		throw new AssertionError("no message box shown");
	}

	/** Closes every window, as after each test. */
	static void closeAll() {
		run(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
