/*
 * Checks the label text of KontrolkaJsc and the log slider, reading labels by component index.
 */
package valrevik;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.JSlider;

import org.junit.Test;

/**
 * Formaty odczytów kontrolek.
 */
public class KontrolkiTest {

	@Test
	public void jscPrzeliczaNaMiliamperyIPokazujeDwieCyfry() {
		KontrolkaJsc jsc = new KontrolkaJsc();
		// 3.14159e-4 × 1e4 = 3.14159, shown as "03.14".
		jsc.setJsc(3.14159e-4);
		assertEquals("03.14", ((JLabel) jsc.getComponent(1)).getText());
	}

	@Test
	public void suwakLogarytmicznyPonizejJednosciUzywaFormatuZMinusem() {
		// With an exponent range of −2 to 0, position 50 should read 1E-1.
		KontrolkaSuwakLog s = new KontrolkaSuwakLog("S", -2, 0, 0, "0E0");
		((JSlider) s.getComponent(1)).setValue(50);
		assertEquals("1E-1", ((JLabel) s.getComponent(2)).getText());
	}

}
