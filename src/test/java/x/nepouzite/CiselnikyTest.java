/*
 * Exercises the lookup classes for states, arrival states and aircraft types against their tables.
 * All test rows use CT-prefixed names, which the shared cleanup removes before and after the
 * class. The state test checks EU and Schengen membership in the displayed name. The arrival-state
 * test sends all three language names through add, findAll, set and findById. The aircraft test
 * checks partial-name searches and that separate objects keep separate results.
 */
package x.nepouzite;

import static org.junit.Assert.*;
import static x.all.Pomocnik.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CiselnikyTest {

    /**
     * One method serves as both class setup and teardown, so rows left by an aborted run are gone
     * before anything is inserted.
     */
    @BeforeClass
    @AfterClass
    public static void uklid() throws Exception {
        sql("DELETE FROM `statDB` WHERE `nazev` LIKE 'CT%'", "DELETE FROM `stav` WHERE `cz` LIKE 'CT%'",
                "DELETE FROM `typletadla` WHERE `typ` LIKE 'CT%'");
    }

    @Test
    public void statySDatyEUaSchengenu() throws Exception {
        for (String nazev : new String[]{"CT Německo", "CT Irsko", "CT Norsko", "CT Rusko"}) {
            StatDB1 stat = new StatDB1();
            // All four states share the code XX; the assertions use only the names.
            stat.setKod("XX");
            stat.setNazev(nazev);
            stat.add();
        }
        // Setting the dates per state gives all four combinations: both dates, EU only, Schengen
        // only and neither.
        sql("UPDATE `statDB` SET `eu` = '1958-01-01', `schengen` = '1995-03-26' WHERE `nazev` = 'CT Německo'",
                "UPDATE `statDB` SET `eu` = '1973-01-01' WHERE `nazev` = 'CT Irsko'",
                "UPDATE `statDB` SET `schengen` = '2001-03-25' WHERE `nazev` = 'CT Norsko'");
        List<String> staty = new ArrayList<String>();
        for (Object stat : StatDB1.getAll()) {
            // Nulls from getAll are skipped, and only CT rows are kept, since the table also holds
            // other states.
            if (stat != null && stat.toString().startsWith("CT")) {
                staty.add(stat.toString());
            }
        }
        // Trace: both dates give [ES], only eu gives [E], only schengen gives [S], and no dates
        // give no suffix; the order follows insertion.
        assertEquals("[CT Německo [ES], CT Irsko [E], CT Norsko [S], CT Rusko]", staty.toString());
    }

    @Test
    public void stavyPriletu() {
        StavA0 stav = new StavA0();
        stav.setCz("CT Přistál");
        stav.setEn("CT Landed");
        stav.setRu("CT Прибыл");
        assertTrue(stav.add());
        StavA0 nalezeny = new StavA0();
        boolean dalsi = nalezeny.findAll();
        // findAll has no name filter, so the loop walks the result until the inserted name appears
        // or the rows run out.
        while (dalsi && !"CT Přistál".equals(nalezeny.getCz())) {
            dalsi = nalezeny.next();
        }
        assertTrue(dalsi);
        assertEquals("CT Прибыл", nalezeny.getRu());
        nalezeny.setCz("CT Přistálo");
        assertTrue(nalezeny.set());
        // Reloading through the other object shows that set() stored the change under the same id.
        assertTrue(stav.findById(nalezeny.getId()));
        assertEquals("CT Přistálo", stav.getCz());
    }

    @Test
    public void typyLetadel() {
        for (String typ : new String[]{"CT A320", "CT B737"}) {
            TypLetadla letadlo = new TypLetadla();
            letadlo.setTyp(typ);
            assertTrue(letadlo.add());
        }
        TypLetadla letadlo = new TypLetadla();
        // "CT B" matches only the B737 row, so findByTyp matches part of the name.
        assertTrue(letadlo.findByTyp("CT B"));
        assertEquals("CT B737", letadlo.getTyp());
        letadlo.setTyp("CT B737 MAX");
        assertTrue(letadlo.set());
        assertTrue(letadlo.findByID(letadlo.getId()));
        assertEquals("CT B737 MAX", letadlo.getTyp());
        // každé letadlo prochází své vlastní výsledky hledání
        TypLetadla prvni = new TypLetadla();
        assertTrue(prvni.findByTyp("CT"));
        // Another object searches between the first object's findByTyp and getNext. The first
        // object must still give its second row, CT B737 MAX after CT A320, so each object holds
        // its own results.
        assertTrue(new TypLetadla().findByTyp("CT A"));
        assertTrue(prvni.getNext());
        assertEquals("CT B737 MAX", prvni.getTyp());
        // A search with no match returns false.
        assertFalse(letadlo.findByTyp("CT X"));
    }
}
