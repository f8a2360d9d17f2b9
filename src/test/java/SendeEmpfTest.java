import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runners.MethodSorters;

/**
 * Runs on the port of stubs/schleife. NetzHW's port is static and shared, so it is opened once,
 * and the test that closes it runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SendeEmpfTest {

    static final String PORT = "target/schleife";
    static ByteArrayOutputStream aus = new ByteArrayOutputStream();
    static SendeEmpf se;

    @BeforeClass
    public static void oeffnen() {
	System.setOut(new PrintStream(aus, true));
	se = new SendeEmpf(PORT, 50);
    }

    @Test
    public void a_sendenUndEmpfangen() throws Exception {
	aus.reset();
	se.senden("Hallo");
	Thread.sleep(5 * 10 * 50 + 1000);
	assertEquals("Hallo", aus.toString());
    }

    @Test
    public void b_falscherName() {
	aus.reset();
	new NetzHW().openPort("gibtsnicht");
	assertTrue(aus.toString().startsWith("Fehler :gnu.io.NoSuchPortException"));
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
	Empfue4ngerThread e = new Empfue4ngerThread(new NetzHW(), 50);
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
