package calroVan;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import valrevik.KontrolkaJsc;
import valrevik.KontrolkaSuwak;
import valrevik.KontrolkaSuwakLog;

import wykres.PanelWykres;

/**
 * Klasa reprezentująca aplikację programu Kalkulator Wydajności Kwantowej.
 * @see JFrame
 * @see ChangeListener
 */
public class Aplikacja extends JFrame implements ChangeListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Panel prezentujący postać i parametry wykresu.
	 */
	private PanelWykres p;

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
	 * Konstruktor bezargumentowy wywołuje metodę <b>initComponents</b>.
	 * @see JFrame
	 */
	public Aplikacja(){
		initComponents();
	}
	
	private void initComponents(){
		
		// Fixed 600x550 size, and the window cannot be resized.
		setBounds(0,0,600,550);
		setResizable(false);
		
		Jsc = new KontrolkaJsc();
		Jsc.setBounds(30, 250, 550, delta);
		// 999 is scaled by 10^4 and shown as 9990000.00.
		Jsc.setJsc(999);
		add(Jsc);
		
		// Starts at its maximum, so the slider sits at position 1000.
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
				
		// The chart is created only after all four sliders, because its first draw reads their
		// values. getP() returns null before this line.
		p = new PanelWykres(this);
		p.rysujWykres(1.12252, 0, 0, 
				Sn.getWartosc(),
				Sp.getWartosc(),
				Ln.getWartosc(),
				Lp.getWartosc());
		add(p);
				
		// Closing the window ends the whole JVM.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setVisible(true);
		
	}

	public PanelWykres getP() {
		return p;
	}
	
	public void stateChanged(ChangeEvent e) {
		System.out.println("allez, allez...");
		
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

	public KontrolkaJsc getJsc() {
		return Jsc;
	}

	public static void main(String args[]){
		new Aplikacja();
	}
	
}
