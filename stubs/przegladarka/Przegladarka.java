/*
 * Stand-in for the browser's applet host, which JDK 17 no longer has: it creates the applet named
 * on the command line, hands itself to it as AppletStub and AppletContext, calls init() and
 * start() and shows it in a Frame. No browser runs here, so showDocument prints the URL.
 */
package przegladarka;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Zastępcza przeglądarka uruchamiająca jeden aplet w oknie.
 */
public class Przegladarka implements AppletStub, AppletContext {

	/**
	 * Uruchomiony aplet.
	 */
	private Applet aplet;

	/**
	 * Czy aplet został uruchomiony metodą start().
	 */
	private boolean aktywny;

	/**
	 * Uruchamia aplet w oknie.
	 * @param args - nazwa klasy apletu, szerokość i wysokość okna.
	 */
	public static void main(String[] args) throws Exception {
		Przegladarka przegladarka = new Przegladarka();
		przegladarka.aplet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		przegladarka.aplet.setStub(przegladarka);

		Frame okno = new Frame(args[0]);
		okno.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		okno.add(przegladarka.aplet);
		okno.setSize(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		okno.setVisible(true);

		przegladarka.aplet.init();
		przegladarka.aplet.start();
		przegladarka.aktywny = true;
		okno.validate();
	}

	public boolean isActive() {return aktywny;}

	public URL getDocumentBase() {return null;}

	public URL getCodeBase() {return null;}

	public String getParameter(String name) {return null;}

	public AppletContext getAppletContext() {return this;}

	public void appletResize(int width, int height) {aplet.setSize(width, height);}

	public AudioClip getAudioClip(URL url) {return Applet.newAudioClip(url);}

	public Image getImage(URL url) {return Toolkit.getDefaultToolkit().getImage(url);}

	public Applet getApplet(String name) {return null;}

	public Enumeration<Applet> getApplets() {return Collections.enumeration(Collections.singletonList(aplet));}

	/**
	 * Wypisuje adres strony, którą aplet prosi pokazać.
	 */
	public void showDocument(URL url) {
		System.out.println("showDocument: " + url);
	}

	public void showDocument(URL url, String target) {
		System.out.println("showDocument: " + url + " (" + target + ")");
	}

	public void showStatus(String status) {}

	public void setStream(String key, InputStream stream) {}

	public InputStream getStream(String key) {return null;}

	public Iterator<String> getStreamKeys() {return Collections.emptyIterator();}

}
