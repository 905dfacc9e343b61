/*
 * Checks DruhLetu against the druh_letu table. getAll lists the rows, findById loads one, set()
 * writes the object's values back over a row changed from outside, and add() inserts an unnamed
 * row. The cleanup removes that row together with the DT ones.
 */
package sollaLio;

import static org.junit.Assert.*;
import static x.all.Pomocnik.*;

import org.junit.Test;

public class DruhLetuTest {

    @Test
    public void druhyLetu() throws Exception {
        sql("DELETE FROM `druh_letu` WHERE `nazev` LIKE 'DT%' OR `nazev` IS NULL");
        int pocet = DruhLetu.getAll().length;
        sql("INSERT INTO `druh_letu` (`nazev`) VALUES ('DT Charter')");
        Object[] vsechny = DruhLetu.getAll();
        assertEquals(pocet + 1, vsechny.length);
        // The new row is expected at index pocet, after all rows that existed before.
        assertEquals("DT Charter", vsechny[pocet].toString());

        DruhLetu druh = new DruhLetu();
        assertTrue(druh.findById(((DruhLetu) vsechny[pocet]).getId()));
        assertEquals("DT Charter", druh.toString());
        sql("UPDATE `druh_letu` SET `nazev` = 'DT Jiný' WHERE `nazev` = 'DT Charter'");
        // set() stores the name the object still holds, so the rename from outside is undone and a
        // reload shows DT Charter again.
        assertTrue(druh.set());
        assertTrue(druh.findById(druh.getId()));
        assertEquals("DT Charter", druh.toString());
        assertFalse(druh.findById(-1));

        // A fresh object has no name, and the cleanup's IS NULL condition removes the row this
        // inserts.
        assertTrue(new DruhLetu().add());
        assertEquals(pocet + 2, DruhLetu.getAll().length);
        sql("DELETE FROM `druh_letu` WHERE `nazev` LIKE 'DT%' OR `nazev` IS NULL");
    }
}
