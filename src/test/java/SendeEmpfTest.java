import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runners.MethodSorters;

/**
 * Runs on the port of stubs/schleife. NetzHW's port is static and shared, so it is opened once,
 * after the wrong name, and the test that closes it runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SendeEmpfTest {

    static final String PORT = "target/schleife";
    static ByteArrayOutputStream aus = new ByteArrayOutputStream();
    static SendeEmpf se;

    @BeforeClass
    public static void oeffnen() {
	System.setOut(new PrintStream(aus, true));
    }

    @Test
    public void a_falscherName() {
	// no port is open yet
	NetzHW hw = new NetzHW();
	hw.openPort("gibtsnicht");
	assertTrue(aus.toString().startsWith("Fehler :gnu.io.NoSuchPortException"));
	// a SendeEmpf on it sends, polls and closes without a port
	hw.ausgangSetzen(true);
	assertFalse(hw.eingangGesetzt());
	hw.closePort();
    }

    @Test
    public void b_sendenUndEmpfangen() throws Exception {
	se = new SendeEmpf(PORT, 50);
	aus.reset();
	se.senden("Hallo");
	se.senden("Welt");
	Thread.sleep(9 * 10 * 50 + 1000);
	assertEquals("HalloWelt", aus.toString());
    }

    @Test
    public void c_rahmen() throws Exception {
	List<Boolean> bits = new ArrayList<>();
	NetzHW hw = new NetzHW() {
	    public void ausgangSetzen(boolean value) {
		bits.add(value);
	    }
	};
	new SenderThread(hw, "A", 1).join();
	// 'A' is 01000001
	assertEquals(Arrays.asList(true, false, true, false, false, false, false, false, true, false), bits);
    }

    @Test
    public void d_beendenSchliesst() throws Exception {
	EmpfaengerThread e = new EmpfaengerThread(new NetzHW(), 50);
	e.starten();
	e.beenden();
	e.join(2000);
	assertFalse(e.isAlive());
	// a closed port opens again
	aus.reset();
	new NetzHW().openPort(PORT);
	assertEquals("", aus.toString());
    }
}
