/**
 * Sends a text over the port and prints what comes back: java Beispiel PORT BITZEIT TEXT
 */
public class Beispiel {

    public static void main(String[] args) throws Exception {
	int bitzeit = Integer.parseInt(args[1]);
	SendeEmpf se = new SendeEmpf(args[0], bitzeit);
	se.senden(args[2]);
	// ten bits a char, and a little more
	Thread.sleep(args[2].length() * 10L * bitzeit + 500);
	System.out.println();
	se.beenden();
    }
}
