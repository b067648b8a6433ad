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
 * Przedstawia na przewijanym suwaku wartość liniową przy liniowej zmianie położenia suwaka.
 * @see KontrolkaSuwakLog
 */
public class KontrolkaSuwak extends JPanel implements ChangeListener {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Format liczbowy sposobu prezentacji liczb.
	 */
	private DecimalFormat dokladnoscLiczb;
	
	/**
	 * Suwak prezentujący wartość.
	 */
	private JSlider wartosc;
	
	/**
	 * Pole, obok suwaka, z odczytem aktualnej wartości.
	 */
	private JLabel labelWskazanieWartosci;
	
	/**
	 * Etykieta nazwy umieszczana z lewej strony.
	 */
	private JLabel labelNazwa;
	
	/**
	 * Wartość minimalna prezentowana na suwaku.
	 */
	private double sliderMin;
	
	/**
	 * Wartość maksymalna prezentowana na suwaku.
	 */
	private double sliderMax;
	
	/**
	 * Ile działek jest na linijce suwaka. 
	 */
	private int rozdzielczoscSuwaka = 1000;
	
	/**
	 * Obiekt aplikacji do której przypisany jest suwak lub <code>null</code> jeśli przypisana jest do apletu.
	 */
	private Aplikacja aplikacja;
	
	/**
	 * Aplet do którego przypisany jest suwak lub <code>null</code> jeśli przypisana jest do aplikacji.
	 */
	private Aplet aplet;
	
	/**
	 * Konstruktor przypisujący suwak do obiektu aplikacji.
	 * @param aplikacja - obiekt aplikacji do którego przypisany ma być suwak.
	 * @param nazwa - nazwa parametru prezentowanego na suwaku.
	 * @param sliderMin - wartość najmniejsza prezentowana na suwaku.
	 * @param sliderMax - wartość największa prezentowana na suwaku.  
	 * @param initSliderPos - początkowe położenie suwaka.
	 * @param formatLiczb - sposób prezentacji liczb - określa ile cyfr potrzebnych jest aby wyświetlić wskazaną wartość.
	 * @see DecimalFormat
	 */
	public KontrolkaSuwak(Aplikacja aplikacja, String nazwa, 
						  double sliderMin, double sliderMax, 
						  double initSliderPos, String formatLiczb){
		// The delegating constructor builds the slider and registers the listener first. The owner
		// is assigned only afterwards, because this(...) must come first.
		this(nazwa, sliderMin, sliderMax, initSliderPos, formatLiczb);
		this.aplikacja = aplikacja;
	}

	/**
	 * Konstruktor przypisujący suwak do apletu.
	 * @param aplet - aplet do którego przypisany ma być suwak.
	 * @param nazwa - nazwa parametru prezentowanego na suwaku.
	 * @param sliderMin - wartość najmniejsza prezentowana na suwaku.
	 * @param sliderMax - wartość największa prezentowana na suwaku.  
	 * @param initSliderPos - początkowe położenie suwaka.
	 * @param formatLiczb - sposób prezentacji liczb - określa ile cyfr potrzebnych jest aby wyświetlić wskazaną wartość.
	 * @see DecimalFormat
	 */
	public KontrolkaSuwak(Aplet aplet, String nazwa, 
						  double sliderMin, double sliderMax, 
						  double initSliderPos, String formatLiczb){
		// As above, the owner is null until this line runs.
		this(nazwa, sliderMin, sliderMax, initSliderPos, formatLiczb);
		this.aplet = aplet;
	}
	
	/**
	 * Konstruktor nie przypisujący suwaka do żadnego obiektu.
	 * @param nazwa - nazwa parametru prezentowanego na suwaku.
	 * @param sliderMin - wartość najmniejsza prezentowana na suwaku.
	 * @param sliderMax - wartość największa prezentowana na suwaku.  
	 * @param initSliderPos - początkowe położenie suwaka.
	 * @param formatLiczb - sposób prezentacji liczb - określa ile cyfr potrzebnych jest aby wyświetlić wskazaną wartość.
	 * @see DecimalFormat
	 */
	public KontrolkaSuwak(String nazwa, 
						  double sliderMin, double sliderMax, 
						  double initSliderPos, String formatLiczb){
		
		//ułożenie elementów w prostej linii poziomej
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		//dodanie etykiety z nazwa parametru
		labelNazwa = new JLabel(nazwa);
		add(labelNazwa);
		
		//zapamiętanie informacji o skali
		this.sliderMin = sliderMin;
		// sliderMax must differ from sliderMin, because the initial position and every readout
		// divide by their difference.
		this.sliderMax = sliderMax;
		
		//utworzenie formatu sposobu prezentacji liczb, potrzebny by wyświetlić wybraną wartość
		dokladnoscLiczb = new DecimalFormat(formatLiczb);
		
		//utworzenie etykiety na której wyświetlana jest wybrana wartość
		labelWskazanieWartosci = new JLabel(dokladnoscLiczb.format(initSliderPos)); 
		
		//utworzenie suwaka
		wartosc = new JSlider(JSlider.HORIZONTAL, 0, rozdzielczoscSuwaka,
				(int)(rozdzielczoscSuwaka*(initSliderPos-sliderMin)/(sliderMax-sliderMin)));
		// Initial position is 1000*(init-min)/(max-min), truncated. For Ln (0.1..40, init 40) that
		// is 1000. initSliderPos must lie within [sliderMin, sliderMax], or JSlider rejects a
		// value outside 0..1000. The listener is added after construction, so the initial value
		// does not trigger stateChanged.
		wartosc.addChangeListener(this); //bedzie reagował na ruchy
		
		//ustawianie wskaźników skali na suwaku zależnie od zadeklarowanych parametrów
		Hashtable<Integer, JLabel> labelTable =	new Hashtable<Integer, JLabel>();
		// End labels use plain double text, so 1 shows as "1.0", not in the readout format.
		labelTable.put(0, new JLabel(""+sliderMin));
		labelTable.put(rozdzielczoscSuwaka, new JLabel(""+sliderMax));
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
		double odczyt = sliderMin+
						(wartosc.getValue()) *
						(sliderMax-sliderMin)/rozdzielczoscSuwaka;
		
		/* prezentacja wybranej wartości */
		labelWskazanieWartosci.setText(dokladnoscLiczb.format(odczyt));

		/* przerysowanie wykresu, aby 
		 * uwzględnił w sobie nową informację*/
		if(aplikacja!=null)
			aplikacja.getP().rysujWykres(1.12252, 0, 0, 
					aplikacja.getSn().getWartosc(),
					aplikacja.getSp().getWartosc(),
					aplikacja.getLn().getWartosc(),
					aplikacja.getLp().getWartosc());
		
		// Only the owner given to the constructor is non-null. The three-argument constructor
		// leaves both null, so moving the slider then only updates the readout. The redraw reads
		// all four sliders through the owner, so they must all exist before any slider moves.
		if(aplet!=null)
			aplet.getP().rysujWykres(1.12252, 0, 0, 
					aplet.getSn().getWartosc(),
					aplet.getSp().getWartosc(),
					aplet.getLn().getWartosc(),
					aplet.getLp().getWartosc());
	}

	/**
	 * Zwraca aktualną wartość suwaka.
	 * @return wartość suwaka.
	 */
	public double getWartosc() {
		// Same mapping as stateChanged; keep the two in step. For Lp (1..999), position 0 gives 1,
		// position 1000 gives 999, and each notch adds 0.998.
		return sliderMin+
			   (wartosc.getValue()) *
			   (sliderMax-sliderMin)/rozdzielczoscSuwaka;
	}
	
}
