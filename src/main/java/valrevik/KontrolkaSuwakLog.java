package valrevik;

import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import calroVan.Aplet;
import calroVan.Aplikacja;

/**
 * Przedstawia logarytmicznie zmienną wartość, podaną w liniowej skali na suwakach.
 * Innymi słowy: na suwaku przedstawiony jest logarytm, w polu red. natomiast 
 * wartość liczbowa logarytmu.
 * @see KontrolkaSuwak
 */
public class KontrolkaSuwakLog extends JPanel implements ChangeListener {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Suwak prezentujący logarytm ze zmiennej wartości.
	 */
	private JSlider wartosc;
	
	/**
	 * Pole prezentujące liczbową wartość I<sub>log</sub>(wartosc). 
	 */
	private JLabel labelWskazanieWartosci;
	
	/**
	 * Etykieta nazwy parametru.
	 */
	private JLabel labelNazwa;
	
	/**
	 * Najmniejsza prezentowana wartość na suwaku.
	 */
	private double sliderMin;
	
	/**
	 * Najwyższa prezentowana wartość na suwaku.
	 */
	private double sliderMax;
	
	/**
	 * Ile działek ma skala suwaka. 
	 */
	private int rozdzielczoscSuwaka = 100;
	
	/**
	 * Obiekt od którego zależy sposób przetworzenia wskazań suwaka
	 * przez Aplikację lub <code>null</code> jeśli mogę go przypisać do czegoś innego.
	 */
	private Aplikacja aplikacja;
	
	/**
	 * Obiekt od którego zależy sposób przetworzenia wskazań suwaka
	 * przez Aplet lub <code>null</code> jeśli mogę go przypisać do czegoś innego.
	 */
	private Aplet aplet;
	
	/**
	 * Dokładność prezentacji liczb nie mniejszych niż 1.
	 */
	private DecimalFormat dokladnoscLiczbBezMinusa = new DecimalFormat("0E00");
	
	/**
	 * Dokładność prezentacji liczb mniejszych od 1.
	 */
	private DecimalFormat dokladnoscLiczbZMinusem = new DecimalFormat("0E0");
	
	/**
	 * Konstruktor przypisujący obiekt do aplikacji.
	 * @param aplikacja - obiekt aplikacji do którego przypisany ma być suwak.
	 * @param nazwa - nazwa parametru prezentowanego na suwaku.
	 * @param sliderMin - wartość najmniejsza prezentowana na suwaku.
	 * @param sliderMax - wartość największa prezentowana na suwaku.  
	 * @param initSliderPos - początkowe położenie suwaka.
	 * @param formatLiczb - sposób prezentacji liczb - określa ile cyfr potrzebnych jest aby wyświetlić wskazaną wartość.
	 * @see DecimalFormat
	 */
	public KontrolkaSuwakLog(Aplikacja aplikacja, String nazwa, double sliderMin, 
			double sliderMax, double initSliderPos, String formatLiczb){
		
		// The owner is null until this line runs, because this(...) must come first.
		this(nazwa, sliderMin, sliderMax, initSliderPos, formatLiczb);
		this.aplikacja = aplikacja;
	}

	/**
	 * Konstruktor przypisujący obiekt do apletu.
	 * @param aplet - obiekt apletu do którego przypisany ma być suwak.
	 * @param nazwa - nazwa parametru prezentowanego na suwaku.
	 * @param sliderMin - wartość najmniejsza prezentowana na suwaku.
	 * @param sliderMax - wartość największa prezentowana na suwaku.  
	 * @param initSliderPos - początkowe położenie suwaka.
	 * @param formatLiczb - sposób prezentacji liczb - określa ile cyfr potrzebnych jest aby wyświetlić wskazaną wartość.
	 * @see DecimalFormat
	 */
	public KontrolkaSuwakLog(Aplet aplet, String nazwa, double sliderMin, 
			double sliderMax, double initSliderPos, String formatLiczb){
		// As above, the owner is assigned only after the slider and listener exist.
		this(nazwa, sliderMin, sliderMax, initSliderPos, formatLiczb);
		this.aplet = aplet;
	}
	
	/**
	 * Konstruktor suwaka nie przypisującego do dif. obiektów.
	 * @param nazwa - nazwa parametru prezentowanego na suwaku.
	 * @param sliderMin - wartość najmniejsza I<sub>log</sub> prezentowana na suwaku. Zauważ, że jest to I<sub>log</sub> !
	 * @param sliderMax - wartość największa I<sub>log</sub> prezentowana na suwaku.  Zauważ, że jest to I<sub>log</sub> !
	 * @param initSliderPos - początkowe położenie suwaka. Podobnie jak wyżej jest to wartość wykładnika.
	 * @param formatLiczb - sposób prezentacji liczb - określa ile cyfr potrzebnych jest aby wyświetlić wskazaną wartość.
	 * @see DecimalFormat
	 */
	public KontrolkaSuwakLog(String nazwa, 
						  double sliderMin, double sliderMax, 
						  double initSliderPos, String formatLiczb){

		//ułożenie elementów w prostej linii poziomej
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		//dodanie etykiety z nazwa parametru
		labelNazwa = new JLabel(nazwa);
		add(labelNazwa);
		
		//zapamiętanie informacji o skali
		this.sliderMin = sliderMin;
		// sliderMin and sliderMax are base-10 exponents, so 0..6 covers values 1..1000000. They
		// must differ, since positions divide by their difference.
		this.sliderMax = sliderMax;
		
		//utworzenie etykiety na której wyświetlana jest wybrana wartość
		labelWskazanieWartosci = new JLabel(
				dokladnoscLiczbBezMinusa.format(Math.pow(10,initSliderPos))); 
		
		//utworzenie suwaka
		wartosc = new JSlider(JSlider.HORIZONTAL, 0, rozdzielczoscSuwaka,
				(int)(rozdzielczoscSuwaka*(initSliderPos-sliderMin)/(sliderMax-sliderMin)));
		// Resolution is 100, so with exponents 0..6 each notch adds 0.06 to the exponent and
		// multiplies the value by about 1.148. The formatLiczb argument is not read here; the
		// two fixed formats below are used instead.
		wartosc.addChangeListener(this); //bedzie reagował na ruchy
		
		//ustawianie wskaźników skali na suwaku zależnie od zadeklarowanych parametrów
		Hashtable<Integer, JLabel> labelTable =	new Hashtable<Integer, JLabel>();
		// The minimum label uses plain double text, so 10^0 shows as "1.0", while the maximum uses
		// "0E00", so 10^6 shows as "1E06".
		labelTable.put(0, new JLabel(""+Math.pow(10,sliderMin)));
		labelTable.put(rozdzielczoscSuwaka, new JLabel(dokladnoscLiczbBezMinusa.format(
				Math.pow(10,sliderMax))));
		wartosc.setLabelTable(labelTable);		
		wartosc.setPaintLabels(true);
		add(wartosc);
		
		//dodanie etykiety wyświetlającej aktualną wartość
		add(labelWskazanieWartosci);
		
	}
	
	/**
	 * Metoda nasłuchująca ruchy suwaka.
	 */
	@Override
	public void stateChanged(ChangeEvent ce) {
		
		/* obliczenie aktualnej wartości*/
		double n = Math.pow(10, sliderMin+
						(wartosc.getValue()) *
						(sliderMax-sliderMin)/rozdzielczoscSuwaka); 
		
		// Values of at least 1 get a two-digit exponent, position 50 on 0..6 giving "1E03".
		// Smaller values use "0E0", 0.5 giving "5E-1". Both show one mantissa digit, so
		// neighbouring notches can display the same text.
		if(n>=1){ //zależnie od wielkości liczby przygotuj format prezentacyjny
			
			/* prezentacja wybranej wartości */
			labelWskazanieWartosci.setText(dokladnoscLiczbBezMinusa.format(n));
			
		} else {

			/* prezentacja wybranej wartości */
			labelWskazanieWartosci.setText(dokladnoscLiczbZMinusem.format(n));
			
		}
		

		/* przerysowanie wykresu, aby 
		 * uwzględnił w sobie nową informację*/
		if(aplikacja!=null)
			aplikacja.getP().rysujWykres(1.12252, 0, 0, 
					aplikacja.getSn().getWartosc(),
					aplikacja.getSp().getWartosc(),
					aplikacja.getLn().getWartosc(),
					aplikacja.getLp().getWartosc());
		
		// Only the owner passed to the constructor is non-null, and the redraw needs all four
		// sliders already created.
		if(aplet!=null)
			aplet.getP().rysujWykres(1.12252, 0, 0, 
					aplet.getSn().getWartosc(),
					aplet.getSp().getWartosc(),
					aplet.getLn().getWartosc(),
					aplet.getLp().getWartosc());
	
	}

	/**
	 * Zwraca aktualną wartość.
	 * @return wartość.
	 */
	public double getWartosc() {
		// Returns the value itself, not the exponent: position 50 on 0..6 returns 1000.0.
		return Math.pow(10, sliderMin+
				   (wartosc.getValue()) *
				   (sliderMax-sliderMin)/rozdzielczoscSuwaka);
	}
	
}
