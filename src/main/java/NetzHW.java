/*
 * Uses one RXTX serial port, with RTS as the output line and CTS as the input line. The port is
 * held in static fields, so every instance uses the port opened last.
 */
import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

public class NetzHW {
    private static CommPortIdentifier portID;
    private static SerialPort serialPort;

    public void ausgangSetzen(boolean value) {
	if (serialPort != null)
	    serialPort.setRTS(value);
    }

    public boolean eingangGesetzt() {
	return serialPort != null && serialPort.isCTS();
    }

    public void openPort(String port) {
	try {
	    portID = CommPortIdentifier.getPortIdentifier(port);
	    serialPort = (SerialPort) portID.open("Java RXTX",2000);
	    serialPort.setDTR(true);
	}
	catch(Exception exc1) {
	    // On failure, serialPort is left as it was, so a port that never opened makes writes do
	    // nothing and reads return false.
	    System.out.println("Fehler :"+exc1);
	}
    }

    public void closePort() {
	if (serialPort != null)
	    serialPort.close();
    }
}
