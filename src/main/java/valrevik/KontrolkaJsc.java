package valrevik;

import java.awt.FlowLayout;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Prezentuje uzyskiwaną przy aktualnych warunkach wartość wytrzymałości zwarciowej.
 */
public class KontrolkaJsc extends JPanel {

	/**
	 * Etykieta nagłówkowa.
	 */
	private JLabel labelTytul;
	
	/**
	 * Etykieta wartości.
	 */	
	private JLabel labelJsc;

	/**
	 * Etykieta z jednostkami.
	 */
	private JLabel labeljednostki;
	
	/**
	 * Liczba cyfr potrzebnych aby prezentować Jsc.
	 */
	private DecimalFormat dokladnoscLiczb = new DecimalFormat("00.00");
	
	/**
	 * Jedyny konstruktor klasy.
	 */
	public KontrolkaJsc(){
		
		//wyrównanie elementów do prawej w prostej linii poziomej
		setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		//dodanie napisu tytułowego
		labelTytul = new JLabel("Jsc ");
		add(labelTytul);
		
		//dodanie etykiety wartości
		labelJsc = new JLabel();
		add(labelJsc);
		
		//dodanie etykiety jednostek
		labeljednostki = new JLabel("[mA/cm2]");
		add(labeljednostki);
	}
	
	/**
	 * Ustawienie aktualnej wartości natężenia prądu zwarciowego.
	 * @param J - aktualna wartość natężenia prądu zwarciowego.
	 * <br><br>
	 * Podaj fototądnię iPh z klasy Evmerex (jedną dziesiątą Jsc w <b>[A/cm2]</b>), program sam ją przekształci do <b>[mA/cm2]</b>.
	 */
	public void setJsc(double J){
		
		// Scales by 10^4 before display, so 0.0025 is shown as 25.00 and setJsc(999) shows
		// 9990000.00.
		J *= 1e4; //zamiana na [mA/cm2]
		
		// The "00.00" pattern always gives two decimals and at least two integer digits, so
		// 3.14159 shows as 03.14. Larger values keep all their integer digits.
		labelJsc.setText(dokladnoscLiczb.format(J));
	}
	
}
