/**
 * Opens the port and starts a receiver when built. Each senden starts a new sender thread, and
 * beenden stops only the receiver.
 */
public class SendeEmpf {

    private EmpfaengerThread empfänger;
    private NetzHW hw = new NetzHW();
    int bitzeit;

    public SendeEmpf(String port, int bitzeit) {
	hw.openPort(port);
	this.bitzeit = bitzeit;
	empfänger = new EmpfaengerThread(hw, bitzeit);
	empfänger.start();
    }

    public void senden(String s) {
	new SenderThread(hw, s, bitzeit);
    }

    public void beenden() {
	empfänger.beenden();
    }

}
