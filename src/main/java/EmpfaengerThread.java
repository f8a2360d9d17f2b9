/**
 * Reads characters from the input line of a NetzHW by timing alone: it polls every tenth of a bit
 * time until the line is set, which it takes as the start bit. It then samples eight bits, most
 * significant first, and prints the byte as a character. The loop repeats until beenden clears the
 * volatile flag, and the port is closed after the loop ends.
 */
public class EmpfaengerThread extends Thread {

    private NetzHW hw;
    private int bitzeit;
    private volatile boolean running = true;

    public EmpfaengerThread(NetzHW hw, int bitzeit) {
	this.hw = hw;
	this.bitzeit = bitzeit;
    }

    public void setBitzeit(int b) {
	bitzeit = b;
    }

    public int getBitzeit() {
	return bitzeit;
    }

    public void starten() {
	running = true;
	start();
    }

    public void beenden() {
	running = false;
    }

    public void run() {
	while (running) {
	    // wait for the start bit
	    while (!hw.eingangGesetzt()) {
		if (!running)
		    break;
		// With bitzeit 100 the line is checked every 10 ms. Below 10 the integer division gives 0,
		// so the loop polls without pausing.
		sleep(bitzeit / 10);
	    }
	    // skip the start bit and sample each data bit in its middle
	    sleep(bitzeit + bitzeit / 2);
	    int c = 0;
	    for (int i = 7; i >= 0; i--) {
		if (hw.eingangGesetzt())
		    c |= (1 << i);
		sleep();
	    }
	    // After a stop, the bits that were still sampled are thrown away instead of printed.
	    if (running)
		System.out.print((char) c);
	}
	hw.closePort();
    }

    private void sleep() {
	sleep(bitzeit);
    }

    private void sleep(int dauer) {
	try {
	    Thread.sleep(dauer);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

}
