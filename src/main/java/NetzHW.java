import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

public class NetzHW {
    /**
     * Static, so every NetzHW instance shares the one open port.
     */
    private static CommPortIdentifier portID;
    private static SerialPort serss;

    public void ausgangSetzen(boolean value) {
	serss.setRTS(value);
    }

    public boolean eingangGesetzt() {
	return serss.isCTS();
    }

    public void openPort(String port) {
	try {
	    portID = CommPortIdentifier.getPortIdentifier(port);
	    // Waits up to 2000 ms for the port to be free and registers "Java RXTX" as owner.
	    serss = (SerialPort) portID.open("Java RXTX",2000);
	}
	catch(Exception exc1) {
	    System.out.println("Fehler :"+exc1);
	}
	serss.setDTR(true);
    }

    public void closePort() {
	serss.close();
    }
}
