/*
 * Asks for a file name, then writes phone-book records to it, each a length-prefixed modified
 * UTF-8 name followed by an 8-byte long number, until the user's answer does not start with 's'.
 */
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class CrearAgendaTfnos {

    private static Scanner lector = new Scanner(System.in);

    public static void crearFichero(String fichero) throws IOException {
        DataOutputStream dos = null;
        String nombre;
        long teléfono;
        String resp;

        // Opening the file truncates it, so any earlier contents are lost.
        dos = new DataOutputStream(new FileOutputStream(fichero));
        try {
            do {
                System.out.print("Nombre:    ");
                nombre = lector.nextLine();
                System.out.print("Teléfono:  ");
                teléfono = lector.nextLong();
                // Consumes the rest of the number's line; without it the next nextLine would
                // return an empty string.
                lector.nextLine();
                dos.writeUTF(nombre);  // Escribir en UTF-8 modificado.
                dos.writeLong(teléfono);
                System.out.print("¿otro registro? (s/n) ");
                // Only a lowercase 's' as the first character continues; an empty answer stops.
                resp = lector.nextLine();
            } while (!resp.isEmpty() && resp.charAt(0) == 's');
        } finally {
            if (dos != null) {
                dos.close();
            }
        }
    }

    public static void main(String[] args) {
        String nombreFichero = null;

        try {
            System.out.print("Nombre del fichero: ");
            nombreFichero = lector.nextLine();
            crearFichero(nombreFichero);
        } catch (IOException e) {
            System.out.println("Error: " + e.getMessage());
        } catch (NoSuchElementException e) {
            System.out.println("Error: entrada no válida");
        }
    }
}
