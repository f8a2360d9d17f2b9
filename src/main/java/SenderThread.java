/**
 * Sends a string over the output line as frames of a set start bit, eight data bits from the most
 * significant one down, and a cleared stop bit. Each bit is held for bitzeit ms. The constructor
 * links each sender to the one before it under the class lock and then starts itself, and run
 * waits for that sender to finish, so strings go out in construction order.
 */
public class SenderThread extends Thread {

    /**
     * The sender started last. The line is shared, so each sender waits for the one before it.
     */
    private static SenderThread letzter;
    private SenderThread vorher;
    private NetzHW hw;
    private int bitzeit;
    private String s;

    public SenderThread(NetzHW hw, String s, int bitzeit) {
	this.bitzeit = bitzeit;
	this.hw = hw;
	this.s = s;
	synchronized (SenderThread.class) {
	    vorher = letzter;
	    letzter = this;
	}
	start();
    }

    private void sende(boolean value) {
	hw.ausgangSetzen(value);
	try {
	    Thread.sleep(bitzeit);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    private void sende(char c) {
	sende(true);
	for (int i = 7; i >= 0; i--)
	    sende((c & (1 << i)) != 0);
	// The cleared stop bit leaves the line in the state the receiver waits through before the next
	// start bit.
	sende(false);
    }

    public void sende(String s) {
	for (int i = 0; i < s.length(); i++)
	    sende(s.charAt(i));
    }

    public void setBitzeit(int b) {
	bitzeit = b;
    }

    public int getBitzeit() {
	return bitzeit;
    }
 
    
    public void run() { 
	try {
	    if (vorher != null)
		vorher.join();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	// Dropping the reference lets finished senders be freed rather than kept as a growing chain.
	vorher = null;
    	sende(s);
    }
    
}
