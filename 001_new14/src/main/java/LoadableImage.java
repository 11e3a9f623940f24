/*
 * Panel showing an image in a centre label, with a URL text field and Set button along the bottom.
 * Pressing the button or Enter in the field fires the "Set" command into actionPerformed, which
 * builds a URL from the typed text and swaps the label's icon through loadImage. The other
 * constructors run the no-argument one first and then load a starting image.
 */
import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class LoadableImage extends JPanel implements ActionListener
{
	private JTextField textField;
	private JLabel label;

	public LoadableImage()
	{
		// Create the Textfield;
		textField = new JTextField("http://", 8);

		// Create the image label.
		label = new JLabel();

		setLayout(new BorderLayout());

		JPanel panel = new JPanel();

		textField.addActionListener(this);
		textField.setActionCommand("Set");

		JButton button = new JButton("Set");
		button.addActionListener(this);
		button.setActionCommand("Set");

		panel.add(textField);
		panel.add(button);
		add("South", panel);
		add("Center", label);
	}

	public LoadableImage(ImageIcon img)
	{
		this(); // call other constructor
		loadImage(img); // load supplied imageicon
	}

	public LoadableImage(Image img)
	{
		this(); // call other constructor
		loadImage(new ImageIcon(img)); // load supplied image
	}

	public void loadImage(ImageIcon img)
	{
		label.setIcon(img);
		validate();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().equals("Set"))
		{
			String s = textField.getText();
			// A string that new URL rejects lands in the catch, which only prints a message and
			// leaves the current image in place.
			try
			{
				URL imageURL = new URL(s);
				loadImage(new ImageIcon(imageURL));
			}
			catch (Exception ee)
			{
				System.out.println("Bad url.");
			}
		}
	}
}
