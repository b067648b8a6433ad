/*
 * Tests the Aplikacja window, building a fresh instance before each test and disposing it
 * afterwards. The static helpers reach controls by component index: the chart panel at 0, the
 * slider at 1 and labels at a given index. ApletTest reuses them, so changing the control layout
 * breaks both classes. Expected Jsc text is recomputed from Evmerex and formatted like the label,
 * so the tests compare strings rather than numbers.
 */
package calroVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.awt.Container;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JSlider;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import evmerex.Evmerex;
import wykres.PanelWykres;

/**
 * Okno aplikacji: wykres, odczyt Jsc i przeliczenie po ruchu suwaków.
 */
public class AplikacjaTest {

	private Aplikacja aplikacja;

	@Before
	public void otworz() {
		aplikacja = new Aplikacja();
	}

	@After
	public void zamknij() {
		aplikacja.dispose();
	}

	/** Wykres wewnątrz panelu. */
	static JFreeChart wykres(PanelWykres p) {
		return ((ChartPanel) p.getComponent(0)).getChart();
	}

	/** Tekst etykiety o danym indeksie w kontrolce. */
	static String tekst(Container kontrolka, int indeks) {
		return ((JLabel) kontrolka.getComponent(indeks)).getText();
	}

	/** Suwak kontrolki. */
	static JSlider suwak(Container kontrolka) {
		return (JSlider) kontrolka.getComponent(1);
	}

	/** Odczyt Jsc, jaki daje Evmerex dla podanych wartości suwaków. */
	static String oczekiwaneJsc(double Sn, double Sp, double Ln, double Lp) {
		// iPh is scaled by 1e4 and printed with at least two integer digits and two decimals. For
		// example, 3.14159e-4 becomes "03.14" in the default locale's decimal format.
		return new DecimalFormat("00.00").format(new Evmerex(1.12252, 0, 0, Sn, Sp, Ln, Lp).iPh * 1e4);
	}

	@Test
	public void oknoPokazujeTrzySerieIObliczoneJsc() {
		assertEquals(3, wykres(aplikacja.getP()).getXYPlot().getDataset().getSeriesCount());
		assertEquals(oczekiwaneJsc(1, 1, 40, 999), tekst(aplikacja.getJsc(), 1));
	}

	@Test
	public void suwakLiniowyPrzeliczaWykresIJsc() {
		JFreeChart przed = wykres(aplikacja.getP());
		suwak(aplikacja.getLp()).setValue(500);
		// The label at index 2 shows the linear value as a plain integer.
		assertEquals("500", tekst(aplikacja.getLp(), 2));
		// Moving a slider replaces the chart object; an update in place would fail this check.
		assertNotSame(przed, wykres(aplikacja.getP()));
		assertEquals(oczekiwaneJsc(1, 1, 40, 500), tekst(aplikacja.getJsc(), 1));
	}

	@Test
	public void suwakLogarytmicznyPokazujeWykladnikIPrzeliczaJsc() {
		suwak(aplikacja.getSp()).setValue(50);
		// Position 50 reads "1E03", and the expected Jsc uses Sp = 1000, the value that label
		// shows.
		assertEquals("1E03", tekst(aplikacja.getSp(), 2));
		assertEquals(oczekiwaneJsc(1, 1000, 40, 999), tekst(aplikacja.getJsc(), 1));
	}

}
