package calroVan;

import java.applet.Applet;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class CalroVan extends Applet implements ActionListener{

	private static final long serialVersionUID = -109045993609300610L;
	private JFrame okno;	
	
	/**
	 * Everything is built in start, so each call to start opens a new window, and stop closes it.
	 */
	public void init(){
	}
	
	public void start(){
		
		okno = new JFrame();
		
		// A null layout lets the setBounds positions take effect.
		okno.setLayout(null);
		okno.setBounds(100, 100, 400, 300);
		
		
		JLabel labelKolor = new JLabel();
		JButton przyciskPowrot = new JButton("Back");
		
		labelKolor.setBounds(0, 0, 70, 70);
		labelKolor.setBackground(Color.red);
		labelKolor.setOpaque(true);
		
		przyciskPowrot.setBounds(70, 70, 70, 70);
		przyciskPowrot.setOpaque(true);
		// actionPerformed does not check this command, so any action delivered here opens the
		// page.
		przyciskPowrot.setActionCommand("re");
		przyciskPowrot.addActionListener(this);

		okno.add(labelKolor);
		okno.add(przyciskPowrot);
		
		okno.setVisible(true);
		
	}
	
	/**
	 * Zamyka okno otwarte przez start.
	 */
	public void stop(){
		okno.dispose();
	}

	public void actionPerformed(ActionEvent e) {
		// Any exception from building the URL or showing it is caught, and the button then does
		// nothing.
		try {
			URL url = new URL("http://www.faculty-site.example");
			getAppletContext().showDocument(url);
		} catch (Exception ex){
			  
		} //dokument strony ma przyjac rolę obecnego
		
	}
	
}
