package wykres;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import calroVan.Aplet;
import calroVan.Aplikacja;

import evmerex.Evmerex;

/**
 * Shows an empty chart at construction; each rysujWykres call replaces it with a chart holding the
 * computed series.
 */
public class PanelWykres extends JPanel {
	private static final long serialVersionUID = 1L;
	private ChartPanel chartPanel;							//wykres potrzebny do wyświetlenia grafu
	private XYSeriesCollection daneDoWykreslenia;			//seria danych z których powstaje graf
	private JFreeChart w; 									//tworzony graf
	private XYSeries qE;									//seria wspolczynnika qE
	private XYSeries qB;									//seria wspłczynnika qB
	private Evmerex qEqB;										//obiekt klasy zawierający serie danych qE oraz qB i wartosć fototądni											
	/**
	 * Only one of aplikacja and aplet is set, by whichever constructor ran. The other stays null,
	 * which is why rysujWykres checks both.
	 */
	private Aplikacja aplikacja;					
	private Aplet aplet;
	
	/**
	 * Konstruktor klasy PanelWykres tworzacy pusty wykres dla aplikacji JAVA
	 * @param app aplikacja, w ktorej wyswietlany jest wykres
	 */
				///////////////////////////////APLIKACJA
	
	public PanelWykres(Aplikacja app) {
		
		this.aplikacja = app;

		// A null dataset gives a chart with no series; the axes set below replace the default
		// ones.
		w = ChartFactory.createXYLineChart("", "", "QE", null, PlotOrientation.VERTICAL, false, false, false);	//Ustawienie paramterów wykresu

		XYPlot plot = w.getXYPlot();													//Plot - graf
		NumberAxis domainAxis = new NumberAxis("wavelength[nm]"); 						//Oś X
		NumberAxis rangeAxis = new NumberAxis("QE");									//Oś Y
		// The table reaches about 1300 nm, so points above 1250 nm fall outside this fixed range.
		domainAxis.setRange(300, 1250);													//Zakres osi X
		rangeAxis.setRange(0, 1.05);													//Zakres osi Y
		plot.setRangeAxis(rangeAxis);													//Ustawienie Y 
		plot.setDomainAxis(domainAxis);													//Ustawienie X 
		// Zero-value markers draw lines at x = 0 and y = 0; only the constructors add them.
		Marker oY = new ValueMarker(0);													//Zmienne odpowiedzialne za wyświetlenie 
		Marker oX = new ValueMarker(0);													//osi Y oraz X
		oY.setPaint(Color.black);	
		oX.setPaint(Color.black);
		plot.addRangeMarker(oY);														//Wyswietlenie osi X 
		plot.addDomainMarker(oX);														//oraz Y 
		
		chartPanel = new ChartPanel(w);													//Utworzenie panelu z wykresem
		chartPanel.setPreferredSize(new Dimension(500, 250));					//Ustalenie wymiarów panelu
		
		add(chartPanel);																//Dodanie panelu z wykresem
		
	}
	
				///////////////////////////////APLET
	
	
	public PanelWykres(Aplet app) {
		
					this.aplet = app;
		
					w = ChartFactory.createXYLineChart("", "", "QE", null, PlotOrientation.VERTICAL, false, false, false);	//Ustawienie paramterów wykresu

					XYPlot plot = w.getXYPlot();													//Plot - graf
					NumberAxis domainAxis = new NumberAxis("wavelength[nm]"); 						//Oś X
					NumberAxis rangeAxis = new NumberAxis("QE");									//Oś Y
					domainAxis.setRange(300, 1250);													//Zakres osi X
					rangeAxis.setRange(0, 1.05);													//Zakres osi Y
					plot.setRangeAxis(rangeAxis);													//Ustawienie Y 
					plot.setDomainAxis(domainAxis);													//Ustawienie X 
					Marker oY = new ValueMarker(0);													//Zmienne odpowiedzialne za wyświetlenie 
					Marker oX = new ValueMarker(0);													//osi Y oraz X
					oY.setPaint(Color.black);	
					oX.setPaint(Color.black);
					plot.addRangeMarker(oY);														//Wyswietlenie osi X 
					plot.addDomainMarker(oX);														//oraz Y 
					
					chartPanel = new ChartPanel(w);													//Utworzenie panelu z wykresem
					chartPanel.setPreferredSize(new Dimension(500, 250));					//Ustalenie wymiarów panelu
					
					add(chartPanel);																//Dodanie panelu z wykresem
					
				}
	
	/**
	 * Metoda odpowiedzialna za obsłużenie szczegółów wykreślenia graffu.
	 * Do działania wykorzystuje metody biblioteki JFreeChart.
	 * @param eG Szerokosc przerwy energetycznej
	 * @param wE Szerokosc emitera
	 * @param wB Szerokosc bazy
	 * @param Se Predkosc powierzchni emitera
	 * @param Sb Predkowsc powierzchni bazy
	 * @param Le Droga swobodna dyfuzji w emiterze
	 * @param Lb Droga swobodna dyfuzji w bazie
	 */
	public void rysujWykres(double eG, double wE, double wB, double Se, double Sb, double Le, double Lb) {
		
		qEqB = new Evmerex(eG, wE, wB, Se, Sb, Le, Lb);				//utworzenie nowego obiektu do ktorego wartości qE i qB przypiszą się
		// Series are added in the order QE, QB, QEtot, and that order sets their series index in
		// the plot.
		daneDoWykreslenia = new XYSeriesCollection(qEqB.getQE());					//utworzenie nowego odpowiedniego zbioru danych z qE
		daneDoWykreslenia.addSeries(qEqB.getQB());									//dodanie obliczonych wartosci qB
		daneDoWykreslenia.addSeries(qEqB.getQEtot());									//dodanie sumy qE + qB
		// The new chart is built without the zero markers the constructors added.
		w = ChartFactory.createXYLineChart("", "", "QE", daneDoWykreslenia, PlotOrientation.VERTICAL, false, false, false); //ustawienie wykresu
		
		XYPlot plot = w.getXYPlot();													//dodanie odpowiedniego plota
		NumberAxis domainAxis = new NumberAxis("wavelength [nm]");						//ustawienie odpowiednich osi
		NumberAxis rangeAxis = new NumberAxis("QE");
		domainAxis.setRange(300, 1250);
		rangeAxis.setRange(0, 1.05);
		plot.setRangeAxis(rangeAxis);
		plot.setDomainAxis(domainAxis);
		
		// The chart is swapped inside the existing panel, so the panel and its place in the layout
		// stay the same.
		chartPanel.setChart(w);															//zaaktualizowanie wykresu po wykonaniu zmian
		// Passes the unscaled iPh, not the value times 10 that Evmerex prints.
		if(aplikacja != null)
		aplikacja.getJsc().setJsc(qEqB.iPh);
	
		if(aplet != null)
		aplet.getJsc().setJsc(qEqB.iPh);
	}
}
