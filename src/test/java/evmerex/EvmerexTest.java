/*
 * Tests Evmerex through its console main and through constructed instances. It checks that QEtot
 * is the pointwise sum of QE and QB over 101 points. It also checks how iPh falls as the first
 * constructor argument grows, and how QE at 700 nm drops when the second argument is nonzero.
 */
package evmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Przykład konsolowy i reguły obliczeń Evmerex.
 */
public class EvmerexTest {

	@Test
	public void przykladKonsolowyWypisujeSkonczonaFototadnie() {
		PrintStream konsola = System.out;
		ByteArrayOutputStream wyjscie = new ByteArrayOutputStream();
		// Output goes to a buffer, and the finally block restores the console even if main throws.
		System.setOut(new PrintStream(wyjscie, true));
		try {
			Evmerex.main(new String[0]);
		} finally {
			System.setOut(konsola);
		}
		String wypisane = wyjscie.toString();
		// The 5 characters skip "iPh: ", and trim drops the trailing newline. Any other text after
		// the number would make parseDouble throw.
		double iPh = Double.parseDouble(wypisane.substring(wypisane.indexOf("iPh: ") + 5).trim());
		// On failure, the whole console output serves as the message.
		assertTrue(wypisane, iPh > 0 && !Double.isInfinite(iPh));
	}

	@Test
	public void QEtotJestSumaQEiQB() {
		Evmerex w = new Evmerex(1.12252, 3e-6, 3e-5, 1, 1, 400, 3000);
		assertEquals(101, w.getQEtot().getItemCount());
		for (int i = 0; i < 101; i++)
			assertEquals(w.getQE().getY(i).doubleValue() + w.getQB().getY(i).doubleValue(),
					w.getQEtot().getY(i).doubleValue(), 1e-12);
	}

	@Test
	public void wiekszaPrzerwaEnergetycznaObnizaFototadnie() {
		double krzem = new Evmerex(1.12252, 3e-6, 3e-5, 1, 1, 400, 3000).iPh;
		double szersza = new Evmerex(2.0, 3e-6, 3e-5, 1, 1, 400, 3000).iPh;
		// Największa przerwa, ostatnia wartość E, nie sięga poza tablicę widma.
		double najwieksza = new Evmerex(4.15333, 3e-6, 3e-5, 1, 1, 400, 3000).iPh;
		assertTrue(krzem > szersza);
		assertTrue(szersza > najwieksza && najwieksza >= 0);
	}

	@Test
	public void warstwaZubozonaWEmiterzeObnizaQE() {
		Evmerex bez = new Evmerex(1.12252, 0, 3e-5, 1, 1, 400, 3000);
		Evmerex z = new Evmerex(1.12252, 3e-6, 3e-5, 1, 1, 400, 3000);
		// Szersza warstwa zubożona skraca obszar quasi-neutralny emitera, więc przy 700 nm QE spada.
		assertEquals(700, z.getQE().getX(40).doubleValue(), 1e-9);
		assertTrue(z.getQE().getY(40).doubleValue() < bez.getQE().getY(40).doubleValue());
	}

}
