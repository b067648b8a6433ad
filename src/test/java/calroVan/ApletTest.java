/*
 * Checks the Aplet and CalroVan applets with helpers borrowed from AplikacjaTest. The first test
 * reads the chart's series count and the Jsc label before and after moving a slider. The second
 * gives CalroVan a dynamic proxy that acts as both AppletStub and AppletContext and records
 * showDocument arguments. It then clicks Back in whichever visible JFrame holds that button.
 * kliknijBack needs the applet to have opened a showing JFrame by the end of start().
 */
package calroVan;

import static calroVan.AplikacjaTest.oczekiwaneJsc;
import static calroVan.AplikacjaTest.suwak;
import static calroVan.AplikacjaTest.tekst;
import static calroVan.AplikacjaTest.wykres;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.Test;

/**
 * Oba aplety prowadzone tak jak przez przeglądarkę: init(), potem start().
 */
public class ApletTest {

	@Test
	public void apletPokazujeWykresIPrzeliczaJscPoRuchuSuwaka() {
		Aplet aplet = new Aplet();
		aplet.init();
		aplet.start();
		assertEquals(3, wykres(aplet.getP()).getXYPlot().getDataset().getSeriesCount());
		// The starting Jsc must equal what Evmerex gives for the slider values 1, 1, 40 and 999.
		assertEquals(oczekiwaneJsc(1, 1, 40, 999), tekst(aplet.getJsc(), 1));

		suwak(aplet.getLn()).setValue(500);
		// The expected value is built from getWartosc(), so the test does not assume how slider
		// position 500 maps to Ln.
		assertEquals(oczekiwaneJsc(1, 1, aplet.getLn().getWartosc(), 999), tekst(aplet.getJsc(), 1));
	}

	@Test
	public void przyciskBackProsiKontekstOStroneWydzialu() {
		List<Object> pokazane = new ArrayList<Object>();
		// One handler serves both interfaces. getAppletContext returns the proxy itself, so the
		// applet's showDocument calls come back here and are recorded; every other method returns
		// null.
		Object przegladarka = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AppletStub.class, AppletContext.class},
				(proxy, metoda, args) -> {
					if (metoda.getName().equals("showDocument"))
						pokazane.add(args[0]);
					return metoda.getName().equals("getAppletContext") ? proxy : null;
				});

		CalroVan zPrzegladarka = new CalroVan();
		zPrzegladarka.setStub((AppletStub) przegladarka);
		zPrzegladarka.init();
		zPrzegladarka.start();
		kliknijBack();
		// Exactly one showDocument call is allowed per click.
		assertEquals(1, pokazane.size());
		assertEquals("http://www.faculty-site.example", ((URL) pokazane.get(0)).toString());

		// Bez przeglądarki kliknięcie niczego nie pokazuje, a wyjątek zostaje złapany.
		CalroVan bezPrzegladarki = new CalroVan();
		bezPrzegladarki.init();
		bezPrzegladarki.start();
		kliknijBack();
		// The count stays at one, which shows the second click reached no context.
		assertEquals(1, pokazane.size());
	}

	/** Klika Back w otwartym oknie apletu i zamyka to okno. */
	private static void kliknijBack() {
		// Frame.getFrames() can include windows that are not showing, hence the isShowing check.
		for (Frame okno : Frame.getFrames()) {
			if (!(okno instanceof JFrame) || !okno.isShowing())
				continue;
			for (Component c : ((JFrame) okno).getContentPane().getComponents()) {
				if (c instanceof JButton && ((JButton) c).getText().equals("Back")) {
					((JButton) c).doClick();
					// Disposing the window keeps the next call from clicking the first applet's
					// button again.
					okno.dispose();
					return;
				}
			}
		}
		// Reached when no showing JFrame has a Back button among its direct content-pane children.
		fail("brak okna z przyciskiem Back");
	}

}
