/*
 * Runs CrearAgendaTfnos.main three times over one redirected standard input: a path in a missing
 * folder that must print an error, a session that writes two contacts to agenda.dat, and one whose
 * phone "abc" must be rejected. The file is then read back to check its binary layout.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Test;

public class CrearAgendaTfnosTest {

    @Test
    public void creaElFicheroRegistroARegistro() throws Exception {
        File dir = Files.createTempDirectory("agenda").toFile();
        File fichero = new File(dir, "agenda.dat");
        // The three sessions are queued in this order because every main call reads from the same
        // stream.
        String entrada = new File(dir, "no/existe.dat") + "\n"
                + fichero + "\nJosé Pérez\n600111222\ns\nAna\n911222333\n\n"
                + new File(dir, "otra.dat") + "\nEva\nabc\n";
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setIn(new ByteArrayInputStream(entrada.getBytes()));
        System.setOut(new PrintStream(salida));
        try {
            CrearAgendaTfnos.main(new String[0]);
            assertTrue(salida.toString().contains("Error: "));
            CrearAgendaTfnos.main(new String[0]);
            CrearAgendaTfnos.main(new String[0]);
            assertTrue(salida.toString().contains("Error: entrada no válida"));
        } finally {
            // Restores the real console even when an assertion fails.
            System.setOut(out);
        }
        try (DataInputStream dis = new DataInputStream(new FileInputStream(fichero))) {
            assertEquals("José Pérez", dis.readUTF());
            assertEquals(600111222L, dis.readLong());
            assertEquals("Ana", dis.readUTF());
            assertEquals(911222333L, dis.readLong());
            // A read of -1 proves the file holds exactly two records, each a UTF string followed
            // by an eight-byte long.
            assertEquals(-1, dis.read());
        }
    }
}
