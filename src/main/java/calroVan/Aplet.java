package calroVan;

import java.applet.Applet;

import valrevik.KontrolkaJsc;
import valrevik.KontrolkaSuwak;
import valrevik.KontrolkaSuwakLog;

import wykres.PanelWykres;

/**
 * Klasa reprezentująca aplet programu Kalkulator Wydajności Kwantowej.
 */
public class Aplet extends Applet {

	private static final long serialVersionUID = 1L;

	/**
	 * Suwak długości dyfuzyjnej elektronów.
	 */
	private KontrolkaSuwak Ln;
	
	/**
	 * Suwak długości dyfuzyjnej dziur.
	 */
	private KontrolkaSuwak Lp;
	
	/**
	 * Suwak prędkości rekombinacji ładunków dziurowych.
	 */
	private KontrolkaSuwakLog Sn;
	
	/**
	 * Suwak prędkości rekombinacji ładunków elektronowych.
	 */
	private KontrolkaSuwakLog Sp;
	
	/**
	 * Odczyt Jsc (natężenia prądu zwarciowego).
	 */
	private KontrolkaJsc Jsc;
	
	/**
	 * Przesunięcie dolnego obszaru skupiającego suwaki i inne elementy sterujące w stosunku
	 * do obszaru prezentacji wykresów.
	 */
	private int delta = 30;
	
	/**
	 * Okno graficznej prezentacji wykresu wydajności kwantowej.
	 */
	private PanelWykres p;
	
	/**
	 * Konstruktor bezargumentowy. Wywołuje metody init();
	 * @see Applet
	 */
	public Aplet(){
		// Every call to start replaces the previous components with a fresh set.
		init();
	}
	
	public void start(){
		
		removeAll();
		setSize(600,500);
		
		// A null layout lets the setBounds positions below take effect.
		setLayout(null);
		
		p = new PanelWykres(this);
		p.setBounds(30, 0, 550, 250);
		add(p);
		
		Jsc = new KontrolkaJsc();
		Jsc.setBounds(30, 250, 550, delta);
		// 999 is scaled by 10^4 and shown as 9990000.00.
		Jsc.setJsc(999);
		add(Jsc);
		
		// Starts at its maximum, slider position 1000.
		Lp = new KontrolkaSuwak(this, "Le [um]", 1, 999, 999, "000");
		Lp.setBounds(30, 250+delta, 550, 50);
		add(Lp);
		
		Ln = new KontrolkaSuwak(this, "Lh [um]", 0.1, 40, 40, "000");
		Ln.setBounds(30, 300+delta, 550, 50);
		add(Ln);
		
		// Exponents 0..6 give 1..1000000 cm/s, starting at 1.
		Sp = new KontrolkaSuwakLog(this, "Se [cm/s]", 0, 6, 0, "0E0");
		Sp.setBounds(30, 350+delta, 550, 50);
		add(Sp);
		
		Sn = new KontrolkaSuwakLog(this, "Sh [cm/s]", 0, 6, 0, "0E0");
		Sn.setBounds(30, 400+delta, 550, 50);
		add(Sn);
				
		// The first draw reads all four sliders, so it must follow their creation.
		p.rysujWykres(1.12252, 0, 0, 
				Sn.getWartosc(),
				Sp.getWartosc(),
				Ln.getWartosc(),
				Lp.getWartosc());
		
		setVisible(true);
		
	}

	public KontrolkaSuwak getLn() {
		return Ln;
	}

	public KontrolkaSuwak getLp() {
		return Lp;
	}

	public KontrolkaSuwakLog getSn() {
		return Sn;
	}

	public KontrolkaSuwakLog getSp() {
		return Sp;
	}

	public PanelWykres getP() {
		return p;
	}

	public KontrolkaJsc getJsc() {
		return Jsc;
	}
	
}
