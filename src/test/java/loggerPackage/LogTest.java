/*
 * Checks that a failing query is reported through Log on standard output. A statement from a
 * connection that is then closed makes StatDB1.findAll() fail, and the captured text must contain
 * the location, the query and the driver's message.
 */
package loggerPackage;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

import x.all.Main;
import x.nepouzite.StatDB1;

public class LogTest {

    @Test
    public void chybnyDotazSeVypise() throws Exception {
        Connection spojeni = Main.connect();
        Statement zavreny = spojeni.createStatement();
        // Closing the connection leaves the statement created from it unusable, which forces the
        // SQLException.
        spojeni.close();
        PrintStream out = System.out;
        ByteArrayOutputStream vypis = new ByteArrayOutputStream();
        System.setOut(new PrintStream(vypis, true));
        try {
            StatDB1.setStatement(zavreny);
            assertFalse(new StatDB1().findAll());
        } finally {
            // Restoring System.out and calling Main.connect() again in finally keeps later tests
            // working even when the call above throws.
            System.setOut(out);
            Main.connect();
        }
        String text = vypis.toString();
        assertTrue(text, text.contains("Stat.findAll()"));
        assertTrue(text, text.contains("SELECT * FROM `statDB`"));
        assertTrue(text, text.contains("Connection is closed"));
    }
}
