package evmerex;

import org.jfree.data.xy.XYSeries;

/**
 * Builds three quantum-efficiency series (emitter, base, their sum) over one wavelength grid and
 * sums the photocurrent iPh, all inside the constructor.
 */
public class Evmerex {

	private XYSeries QE;			//Seria danych - kwantowa wydajność powstawania par e-dz. w obszarze emitera. 
	private XYSeries QB;			//Seria danych - kwantowa wydajność powstawania par e-dz. w obszarze bazy.
	private XYSeries QEtot;			//Seria danych - kwantowa wydajność powstawania par e-dz. w obszarze emitera i bazy.
	public double iPh;				//Fototądnia.
						
	/**
	 * Wavelength grid running down from about 1300 nm to 300 nm in 10 nm steps. Index i means the
	 * same point in nm, E and absSi.
	 */
	private double[] nm = {  /*dlugosc fali*/			
			1300.002087, 1290.001967, 1279.996713, 1270.003058, 1259.998584,
			1250      , 1239.998408, 1229.99773 , 1220.001762, 1210.002428,
			1200.003852, 1189.998663, 1180.002462, 1169.996995, 1159.997766,
			1149.998154, 1140.002562, 1130.004988, 1120.      , 1110.002494,
			1099.997352, 1089.9993  , 1080.003467, 1069.996307, 1060.001531,
			1049.997051, 1039.997329, 1029.998925, 1019.998854, 1010.002756,
			1000.      ,  989.9967424, 979.9988989, 969.9970417, 959.9975345,
			949.9992376, 940.0013579, 930.0034334, 919.9985233, 910.0005112,
			900.0028893, 890.      , 879.999435 , 870.002374 , 859.9983435, 
			850.0013644, 840.0018876, 830.0026645, 820.0011846, 810.0008451, 
			800.      , 789.9975907, 779.9979968, 770.0008652, 760.0017079, 
			750.0015048, 740.0016629, 729.9997071, 719.9981509, 709.9998291, 
			700.      , 689.9988925, 680.0010915, 670.0005377, 659.9995762, 
			650.0010433, 640.0016437, 629.9992921, 619.9992039, 610.0008812, 
			599.9990369, 590.0012311, 579.9988828, 570.0012809, 560.      , 
			550.0011035, 539.9993933, 530.0007657, 520.0008347, 509.999427 , 
			500.      , 489.9994494, 480.0006164, 470.000679 , 459.9992616, 
			449.9998194, 439.9997175, 430.0006557, 419.9995281, 410.0005923, 
			400.      , 390.0002191, 379.999695 , 369.9997327, 360.0001156, 
			350.      , 339.999618 , 329.9997881, 320.      , 310.0003732, 
			300.0002408
	};
	
	/**
	 * Photon energy per index; it rises as nm falls, which the eG search below relies on.
	 */
	private double[]E = {   /* energia fotonu */
			0.95846, 0.96589, 0.97344, 0.9811, 0.98889, 
			0.9968, 1.00484, 1.01301, 1.02131, 1.02975,               
			1.03833, 1.04706, 1.05593, 1.06496, 1.07414,               
			1.08348, 1.09298, 1.10265, 1.1125, 1.12252,               
			1.13273, 1.14312, 1.1537, 1.16449, 1.17547,               
			1.18667, 1.19808, 1.20971, 1.22157, 1.23366, 
			1.246, 1.25859, 1.27143, 1.28454, 1.29792,               
			1.31158, 1.32553, 1.33978, 1.35435, 1.36923,               
			1.38444, 1.4, 1.41591, 1.43218, 1.44884,               
			1.46588, 1.48333, 1.5012, 1.51951, 1.53827,               
			1.5575, 1.57722, 1.59744, 1.61818, 1.63947,                
			1.66133, 1.68378, 1.70685, 1.73056, 1.75493, 
			1.78, 1.8058, 1.83235, 1.8597, 1.88788,                
			1.91692, 1.94687, 1.97778, 2.00968, 2.04262,                
			2.07667, 2.11186, 2.14828, 2.18596, 2.225, 
			2.26545, 2.30741, 2.35094, 2.39615, 2.44314,                
			2.492, 2.54286, 2.59583, 2.65106, 2.7087,                
			2.76889, 2.83182, 2.89767, 2.96667, 3.03902, 
			3.115, 3.19487, 3.27895, 3.36757, 3.46111, 
			3.56, 3.66471, 3.77576, 3.89375, 4.01935,                
			4.15333
				};
	
	/**
	 * This table has 115 entries, more than size; it is read at index i + 14 + di, not at i.
	 */
	private double[]spectrum = {  /*widmo AM1.5global*/
			2.85685E13, 4.41309E13, 5.88448E12, 3.29548E11, 2.27707E06,                
			3.43501E11, 5.64052E10, 2.00412E08, 1.45832E09, 1.08381E13,                
			1.12988E14, 1.52736E14, 1.7109E14 , 1.97633E14, 2.29977E14,                
			2.6681E14 , 2.70634E14, 2.46506E14, 2.72125E14, 2.86216E14,                
			2.86237E14, 2.83472E14, 2.79958E14, 2.7482E14 , 2.69477E14, 
			2.75661E14, 2.60516E14, 2.68882E14, 1.66484E14, 7.00799E13, 
			1.462E14, 3.99524E13, 7.9614E13, 2.6636E14, 2.67697E14,              
			3.03466E14, 3.2313E14, 3.24143E14, 3.3766E14, 3.44354E14,                
			3.49968E14, 3.5633E14, 3.57168E14, 3.63877E14, 3.6838E14, 
			3.63183E14,  2.96873E14, 3.08388E14, 2.02312E14, 7.00854E13, 
			2.22185E14, 2.0132E14, 3.42975E14, 2.84781E14, 3.34824E14,                
			4.11954E14, 4.1422E14, 4.21708E14, 4.25741E14, 3.80575E14,              
			4.27429E14, 3.80888E14, 3.54063E14, 4.28477E14, 4.2984E14,
			4.31789E14, 4.54692E14, 4.47783E14, 1.01293E14, 4.63694E14,
			4.52098E14, 4.12709E14, 3.55475E14, 4.68628E14, 4.49684E14, 
			4.08623E14, 4.75876E14, 4.76497E14, 4.6264E14, 4.4267E14,              
			4.59778E14, 4.39465E14, 4.57804E14, 4.488E14, 4.43457E14, 
			4.05207E14, 4.36433E14, 4.23083E14, 4.13528E14, 4.24302E14, 
			4.01059E14, 4.1012E14, 3.96912E14, 3.95538E14, 3.87031E14,              
			3.98266E14, 3.89104E14, 3.55003E14, 3.52382E14, 3.51574E14,              
			2.97559E14, 1.88411E14, 2.36334E14, 2.15363E14, 2.23256E14, 
			1.55717E14, 1.33407E14, 1.39961E14, 1.07881E14, 9.25774E13, 
			8.5473E13, 7.79316E13, 3.29075E13, 7.911E12, 1.53375E11   
				};
	
	private double[]absSi = {  /*wspolczynniki absrpcji*/
			0.00005, 0.00008, 0.0002, 0.0005, 0.0008, 0.002, 0.005,   
			0.01, 0.015, 0.02, 0.022, 0.036, 0.065, 0.22, 0.42, 0.68, 1, 1.5,   
			2, 2.7, 3.5, 4.7, 6.2, 8, 11.1, 16.3, 22.6, 30.2, 39.9, 51.1, 64,   
			79.2, 95.9, 114, 134, 157, 183, 210, 240, 272, 306, 343, 383, 432,   
			480, 535, 591, 647, 707, 775, 850, 928, 1010, 1100, 1190, 1300,   
			1420, 1540, 1660, 1770, 1900, 2050, 2210, 2380, 2580, 2810, 3040,   
			3270, 3520, 3810, 4140, 4490, 4880, 5320, 5780, 6390, 7050, 7850,   
			8800, 9700, 11100, 12700, 14800, 17200, 21000, 25500, 31100, 39200,   
			50000, 67400, 95200, 150000, 293000, 697000, 1.02E6, 1.04E6,   
			1.09E6, 1.17E6, 1.28E6, 1.44E6, 1.73E6			
				};
	
	/**
	 * Must equal the length of nm, E and absSi, but not of spectrum.
	 */
	private int size = 101; //rozmiar wczesniej podanych tablic (ilosc iteracji jaka powinna wykonac funkcja Evmerex)
	
	/**
	 * Konstruktor wykorzystujący podane parametry do obliczenia sprawności kwantowej oraz fototądni.
	 * @param eG - Przerwa energetyczna
	 * @param wE - Grubość emitera
	 * @param wB - Grubość bazy
	 * @param Se - Prędkość rekombinacji na powierzchni emitera
	 * @param Sb - Prędkość rekombinacji na powierzchni bazy
	 * @param Le - Droga dyfuzji w emiterze
	 * @param Lb - Droga dyfuzji w bazie 
	 */
	public Evmerex( double eG, double wE, double wB, double Se, double Sb, double Le, double Lb) {
		double qeE = 0, qeB = 0, qeGen = 0;			//Pomocnicze zmienne przechowujace doraźnie obliczone wartości.
		double De = 4, Db = 30;							//Wsp. dyfuzji w emiterze i bazie.
		double xE = 0.4e-3, xB = 30e-3;					//Całkowita grubość wafla
		
		// Scaled by 1e-4 from um to cm, so the sample input Le = 400 becomes 0.04.
		Le = Le * 1e-4;		//Przeliczenie jednostek drogi dyfuzji 	
		Lb = Lb * 1e-4;
	
		iPh = 0;					//ustawienie poczatkowej wartosci fototadni na zero
			
		QE = new XYSeries("QE");	//Utworzenie nowych serii wspolczynnikow, aby na nich wykonywac dalsze obliczenia
		QB = new XYSeries("QB");
		QEtot = new XYSeries("QEtot");
			
		int di = 0;	
		// From here on wE holds the negated thickness, so xE + wE is xE minus the thickness. For
		// example, 0.4e-3 - 3e-6 = 3.97e-4.
		wE = -wE;
		
								/* Dobór przesunięcia di indeksu evmerex na podstawie przerwy energetycznej */
		for (int i=0; i < size; i++){
			// Since E ascends, di ends as the last index whose photon energy does not exceed eG.
			// If none does, di stays 0.
			if (0<=(eG-E[i])){	//E[i]-energia fotonu, eG-przerwa energetyczna
				di = i;
			}		
		}
					
		// For eG = 1.12252, which equals E[19], di becomes 0. For i = 0 the spectrum index is 14 +
		// di, so eG must reach at least E[5] to keep it non-negative.
		di = di - 19;
											/* Pętla po 101 elementowych tablic */
		for (int i=0; i < size; i++){
			qeE = Se*Le/De + absSi[i]*Le - Math.exp(-absSi[i]*(xE+wE))*(Se*Le*Math.cosh((xE+wE)/Le)/De + Math.sinh((xE+wE)/Le)); //obliczenie całki QE z uwzględnieniem wszystkich wartości z tablic
			qeE = qeE / (Se*Le*Math.sinh((xE+wE)/Le)/De + Math.cosh((xE+wE)/Le));
			qeE = qeE - (absSi[i]*Le*Math.exp(-absSi[i]*(xE+wE)));	
			qeE = qeE *(absSi[i]*Le/(absSi[i]*absSi[i]*Le*Le-1));
			// The series keeps points sorted by x, so the descending nm order is stored as
			// ascending wavelength.
			QE.add(nm[i], qeE);		//dodanie do todpowiedniej serii

			qeB = (Sb*Lb/Db)*(Math.cosh((xB-wB)/Lb) - Math.exp(-absSi[i]*(xB-wB))) + Math.sinh((xB-wB)/Lb) + (absSi[i]*Lb*Math.exp(-absSi[i]*(xB-wB))); //obliczenie całki QB z uwzględnieniem wszystkich wartości z tablic
			qeB = qeB / (Sb*Lb*Math.sinh((xB-wB)/Lb)/Db + Math.cosh((xB-wB)/Lb));
			qeB = absSi[i]*Lb - qeB;
			qeB = qeB * (Math.exp(-absSi[i]*(xE+wB))*(absSi[i]*Lb) / (absSi[i]*absSi[i]*Lb*Lb-1)); 
			QB.add(nm[i], qeB);

			QEtot.add(nm[i], qeB + qeE);		//suma QE i QB
			// wE is already negated here, so xE + wE subtracts the thickness and wB - wE adds it.
			qeGen = Math.exp(-absSi[i]*(xE + wE)) * (1 - Math.exp(-absSi[i]*(wB-wE)));	//obliczenie poprawki QEgen
			
			// Terms are added only while i + 14 + di is at most size, so spectrum entries past
			// index 101 are never read.
			if((i+14+di)<=size){
				// 1.602E-19 is the elementary charge, which turns the photon flux into current.
				iPh = iPh + 1.602E-19 * spectrum[i + 14 + di] * (qeGen + qeE + qeB); //sumowanie odpowiednich wartosci do Jsc'a
			}
						
		}
		// The console shows iPh times 10, while the field keeps the unscaled sum.
		System.out.println("Iph: " + iPh*10 + ", di: "+ di);	//wypisanie otrzymanych wartosci na konsole, do sprawdzenia
	}
	
	public static void main(String[] args) {
		//Przykładowe wykonanie konstruktora klasy Evmerex
		Evmerex w = new Evmerex(1.12252,3e-6, 3e-5, 1, 1, 400, 3000);
		System.out.println("iPh: "+w.iPh);
	}

	public XYSeries getQE() {return QE;}
	
	public XYSeries getQEtot() {return QEtot;}
	
	public XYSeries getQB() {return QB;}

}
