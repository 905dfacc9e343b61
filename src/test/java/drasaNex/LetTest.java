/*
 * Checks Let's date searches and its loading of a single flight by id, against rows inserted once
 * for the whole class. All shared rows carry the LT prefix in the flight number, airline name or
 * destination name, so the cleanup removes only them. Three flights are joined to one airline and
 * two destinations; the fourth has only times and passenger counts.
 */
package drasaNex;

import static org.junit.Assert.*;
import static x.all.Pomocnik.*;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LetTest {

    /**
     * %s takes the flight number, STA and STD. %2$s and %3$s reuse STA and STD for the RTA/RTD,
     * ETA/ETD and CIT/BDT pairs. The cross-join SELECT resolves the airline and destination ids by
     * name, so those rows must be inserted first.
     */
    private static final String LET = "INSERT INTO `let` (`cisloA`, `spolecnost`, `destARR`, `destDEP`, `STA`, `STD`, `RTA`, `RTD`, `ETA`, `ETD`, `CIT`, `BDT`, `palivo`, `gpu`)"
            + " SELECT '%s', s.id, a.id, d.id, '%s', '%s', '%2$s', '%3$s', '%2$s', '%3$s', '%2$s', '%3$s', 1, NULL"
            + " FROM `spolecnost` s, `destinace` a, `destinace` d WHERE s.nazev = 'LT Aeroflot' AND a.nazevCZ = 'LT Praha' AND d.nazevCZ = 'LT Moskva'";

    @BeforeClass
    public static void lety() throws Exception {
        // Cleaning before inserting lets the class run again after an aborted run.
        uklid();
        sql("INSERT INTO `spolecnost` (`nazev`) VALUES ('LT Aeroflot')",
                "INSERT INTO `destinace` (`nazevCZ`, `IATA`) VALUES ('LT Praha', 'PRG'), ('LT Moskva', 'SVO')",
                String.format(LET, "LT1", "2014-03-30 10:00", "2014-03-30 11:00"),
                String.format(LET, "LT2", "2014-03-31 22:00", "2014-03-31 23:00"),
                String.format(LET, "LT3", "2014-04-01 08:00", "2014-04-01 09:00"),
                "INSERT INTO `let` (`cisloA`, `STA`, `STD`, `infYA`, `infYT`, `infYD`, `infCA`, `infCT`, `infCD`)"
                + " VALUES ('LT4', '2014-04-05 08:00', '2014-04-05 09:00', 1, 3, 2, 4, 6, 5)");
    }

    @AfterClass
    public static void uklid() throws Exception {
        sql("DELETE FROM `let` WHERE `cisloA` LIKE 'LT%'", "DELETE FROM `destinace` WHERE `nazevCZ` LIKE 'LT%'",
                "DELETE FROM `spolecnost` WHERE `nazev` LIKE 'LT%'");
    }

    /**
     * Collects flight numbers with the same first-row-then-next pattern the searches expose;
     * next() is not called when the search found nothing.
     */
    private static List<String> cisla(Let let, boolean nalezen) {
        List<String> cisla = new ArrayList<String>();
        if (nalezen) {
            do {
                cisla.add(let.getCisloA());
            } while (let.next());
        }
        return cisla;
    }

    @Test
    public void hledaniLetu() throws Exception {
        Let let = new Let();
        // GregorianCalendar months are zero-based, so 2 is the third month; of the three flights,
        // only LT2 falls on that day.
        assertEquals("[LT2]", cisla(let, let.findByDate(new GregorianCalendar(2014, 2, 31))).toString());
        // The range runs from 10:30 to 22:00 on the next day. LT1 (10:00–11:00) overlaps the start
        // and LT2 starts exactly at the end, and the expected result includes both.
        assertEquals("[LT1, LT2]", cisla(let, let.findByDates(new GregorianCalendar(2014, 2, 30, 10, 30), new GregorianCalendar(2014, 2, 31, 22, 0))).toString());
        assertEquals("[]", cisla(let, let.findByDate(new GregorianCalendar(2014, 3, 2))).toString());

        assertTrue(let.findById(Integer.parseInt(hodnota("SELECT `id` FROM `let` WHERE `cisloA` = 'LT3'"))));
        assertEquals("LT3", let.getCisloA());
        assertEquals("LT Aeroflot", let.getSpol().toString());
        assertEquals("PRG", let.getDestARR().getIATA());
        assertEquals("SVO", let.getDestDEP().getIATA());
        // LT3's STD is 09:00; month 3 is the fourth month.
        assertEquals(new GregorianCalendar(2014, 3, 1, 9, 0).getTime(), let.getSTD().getTime());
        // palivo stored as 1 reads back as Boolean.TRUE, while a NULL gpu and an unset spalky both
        // read as null, so these getters have three values.
        assertEquals(Boolean.TRUE, let.getPalivo());
        assertNull(let.getGpu());
        assertNull(let.getSpalky());
        // No flight has id -1, so findById reports false.
        assertFalse(let.findById(-1));
    }

    @Test
    public void letBezSkutecnychCasuSDetmi() throws Exception {
        Let let = new Let();
        assertTrue(let.findById(Integer.parseInt(hodnota("SELECT `id` FROM `let` WHERE `cisloA` = 'LT4'"))));
        // LT4 was inserted without estimated, actual or check-in times, and these read back as
        // null.
        assertNull(let.getETA());
        assertNull(let.getRTD());
        assertNull(let.getCIT());
        // The six counts were inserted in a mixed order, so a mix-up of columns would show in the
        // joined string.
        assertEquals("1 3 2 4 6 5", let.getInfYA() + " " + let.getInfYT() + " " + let.getInfYD() + " "
                + let.getInfCA() + " " + let.getInfCT() + " " + let.getInfCD());
    }
}
