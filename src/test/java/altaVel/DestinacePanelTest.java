/*
 * Drives a DestinacePanel through its Swing components against the real database. Each test starts
 * with three rows whose Czech names begin with DP. It finds the fields, combo boxes and buttons
 * with the Pomocnik helpers and checks both the table and the stored rows. The filter helper fills
 * text fields in component order, so the tests depend on the field order CZ, EN, RU, ICAO, IATA
 * and on column 1 holding the Czech name.
 */
package altaVel;

import static org.junit.Assert.*;
import static x.all.Pomocnik.*;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import statPackage.Stat;

public class DestinacePanelTest {

    private DestinacePanel panel;
    private JTable tabulka;

    @Before
    public void destinace() throws Exception {
        // Cleaning before inserting removes rows left behind by an aborted run, so the names are
        // not duplicated.
        uklid();
        sql("INSERT INTO `destinace` (`nazevCZ`, `nazevEN`, `nazevRU`, `ICAO`, `IATA`, `stat`) VALUES"
                + " ('DP Praha', 'DP Prague', 'DP Прага', 'LKPR', 'PRG', 'CZ'),"
                + " ('DP Pardubice', 'DP Pardubice', 'DP Пардубице', 'LKPD', 'PED', 'CZ'),"
                + " ('DP Moskva', 'DP Moscow', 'DP Москва', 'UUEE', 'SVO', 'RU')");
        panel = new DestinacePanel();
        // The panel is created after the inserts, so anything it loads at construction already
        // sees the three rows.
        tabulka = vsechny(panel, JTable.class).get(0);
    }

    @After
    public void uklid() throws Exception {
        // Only rows with the DP prefix are removed, so other data in the table is left as it is.
        sql("DELETE FROM `destinace` WHERE `nazevCZ` LIKE 'DP%'");
    }

    /**
     * Vyplní pole filtru (CZ, EN, RU, ICAO, IATA), vybere stát a stiskne FILTR
     *
     * @return názvy CZ v tabulce
     */
    private String filtr(Stat stat, String... texty) {
        List<JTextField> pole = vsechny(panel, JTextField.class);
        // Fields past texty.length keep the text from an earlier call, so a later call with fewer
        // texts still filters by them.
        for (int i = 0; i < texty.length; i++) {
            pole.get(i).setText(texty[i]);
        }
        vsechny(panel, JComboBox.class).get(0).setSelectedItem(stat);
        tlacitko(panel, "FILTR").doClick();
        String nazvy = "";
        for (int i = 0; i < tabulka.getRowCount(); i++) {
            // Column 1 holds the Czech name. Column 0 holds the Destinace object itself, which the
            // test reads after the Russian filter.
            nazvy += tabulka.getValueAt(i, 1) + ";";
        }
        return nazvy;
    }

    private static String sloupec(String sloupec, String nazevCZ) throws Exception {
        // Returns null when no row has that name, which smazani uses to confirm that a row was
        // deleted.
        return hodnota("SELECT `" + sloupec + "` FROM `destinace` WHERE `nazevCZ` = '" + nazevCZ + "'");
    }

    @Test
    public void filtr() {
        // Stat.XX means any state, and matching is by substring, so "DP" alone finds all three
        // rows in insertion order.
        assertEquals("DP Praha;DP Pardubice;DP Moskva;", filtr(Stat.XX, "DP"));
        assertEquals("DP Praha;DP Pardubice;", filtr(Stat.CZ, "DP"));
        // The fragment matches only the Moscow row's Russian name, and the empty EN text adds no
        // condition.
        assertEquals("DP Moskva;", filtr(Stat.XX, "DP", "", "Моск"));
        assertEquals(Stat.RU, ((Destinace) tabulka.getModel().getValueAt(0, 0)).getStat());
        // LKP matches both Czech ICAO codes, but ED in IATA matches only PED.
        assertEquals("DP Pardubice;", filtr(Stat.XX, "DP", "", "", "LKP", "ED"));
        // "DP P" matches two Czech names, but neither row is in RU, and the ICAO and IATA texts
        // from the previous call still apply, so the table is empty.
        assertEquals("", filtr(Stat.RU, "DP P"));
    }

    private JDialog dialog() throws Exception {
        // Polls up to 100 times with 50 ms pauses, about five seconds in all, because the click
        // that opens the dialog runs later on the event thread.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof AddDestinaceDialog && w.isVisible()) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("dialog se neotevřel");
    }

    @Test
    public void pridani() throws Exception {
        // The click is posted with invokeLater instead of being run here, so the test thread stays
        // free to look for the dialog.
        SwingUtilities.invokeLater(() -> tlacitko(panel, "Přidat").doClick());
        JDialog d = dialog();
        SwingUtilities.invokeAndWait(() -> {
            List<JTextField> pole = vsechny(d, JTextField.class);
            String[] texty = {"DP Brno", "DP Brno", "DP Брно", "LKT", "BRQ"};
            for (int i = 0; i < texty.length; i++) {
                pole.get(i).setText(texty[i]);
            }
            vsechny(d, JComboBox.class).get(0).setSelectedItem(Stat.CZ);
            // The first attempt uses a three-letter ICAO code and the dialog must stay open. The
            // second attempt, with four letters, must close it.
            tlacitko(d, "Přidat").doClick();
            assertTrue(d.isVisible());
            pole.get(3).setText("LKTB");
            tlacitko(d, "Přidat").doClick();
        });
        // An empty task waits until the events queued by the last click have been processed, and
        // only then is visibility checked.
        SwingUtilities.invokeAndWait(() -> {});
        assertFalse(d.isVisible());
        assertEquals("DP Brno;", filtr(Stat.CZ, "DP B"));
        // Column 4 shows the ICAO code that was stored for the new row.
        assertEquals("LKTB", tabulka.getValueAt(0, 4));

        SwingUtilities.invokeLater(() -> tlacitko(panel, "Přidat").doClick());
        JDialog zrusen = dialog();
        SwingUtilities.invokeAndWait(() -> {
            vsechny(zrusen, JTextField.class).get(0).setText("DP Ostrava");
            // Cancelling must not store the typed name; the empty filter result checks this.
            tlacitko(zrusen, "Zrušit").doClick();
        });
        assertEquals("", filtr(Stat.XX, "DP O"));
    }

    private void uprav(int sloupec, String text) {
        // The cell is selected before editing, as a user click would do, and stopCellEditing
        // commits the text through the table model.
        tabulka.changeSelection(0, sloupec, false, false);
        tabulka.editCellAt(0, sloupec);
        ((JTextComponent) tabulka.getEditorComponent()).setText(text);
        tabulka.getCellEditor().stopCellEditing();
    }

    @Test
    public void upravyVTabulce() throws Exception {
        filtr(Stat.XX, "DP Praha");
        uprav(2, "DP Praag");
        assertEquals("DP Praag", sloupec("nazevEN", "DP Praha"));
        // A three-letter ICAO edit is expected to be refused, so both the table and the database
        // keep LKPR.
        uprav(4, "LKP");
        assertEquals("LKPR", tabulka.getValueAt(0, 4));
        assertEquals("LKPR", sloupec("ICAO", "DP Praha"));
        // Unlike a short ICAO code, an empty IATA code is accepted and stored.
        uprav(5, "");
        assertEquals("", sloupec("IATA", "DP Praha"));

        tabulka.changeSelection(0, 6, false, false);
        tabulka.editCellAt(0, 6);
        JComboBox staty = (JComboBox) tabulka.getEditorComponent();
        staty.setSelectedItem(Stat.SK);
        // The state combo box editor is expected to save when it loses focus, so focusLost is
        // called on each listener directly instead of moving real focus.
        for (FocusListener l : staty.getFocusListeners()) {
            l.focusLost(new FocusEvent(staty, FocusEvent.FOCUS_LOST));
        }
        assertEquals("SK", sloupec("stat", "DP Praha"));
        // stát vybraný ve filtru se úpravou buňky nemění
        assertEquals(Stat.XX, vsechny(panel, JComboBox.class).get(0).getSelectedItem());
    }

    @Test
    public void smazani() throws Exception {
        filtr(Stat.XX, "DP");
        tlacitko(panel, "Smazat").doClick();
        // Smazat with no row selected leaves all three rows.
        assertEquals(3, tabulka.getRowCount());
        tabulka.changeSelection(1, 1, false, false);
        tlacitko(panel, "Smazat").doClick();
        assertEquals(2, tabulka.getRowCount());
        // The id lookup returns null only once the row is gone from the database, not just from
        // the table.
        assertNull(sloupec("id", "DP Pardubice"));
        assertEquals("DP Praha;DP Moskva;", filtr(Stat.XX, "DP"));
    }
}
