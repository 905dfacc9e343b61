/*
 * Drives GrafPanel, a timeline of flights, through its buttons, popup menu and title label. It
 * reads results from the label that shows the period and from the bar labels whose tooltips
 * describe each flight. Three flights are inserted once: one with every kind of time, one
 * confirmed flight without chocks or movement, and one with planned times only. Each test builds a
 * fresh panel 1004 wide, and the expected periods show that a new panel starts on the day before
 * the flights.
 */
package zalroTix;

import static org.junit.Assert.*;
import static x.all.Pomocnik.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Calendar;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import x.all.Methods;

public class GrafPanelTest {

    private GrafPanel graf;

    @BeforeClass
    public static void lety() throws Exception {
        // The first flight takes its destination ids from the GT rows by name, so those
        // destinations are inserted just before it in the same call.
        sql("DELETE FROM `let` WHERE `cisloA` LIKE 'GT%'",
                "INSERT INTO `destinace` (`nazevCZ`, `IATA`) VALUES ('GT Praha', 'PRG'), ('GT Moskva', 'SVO')",
                "INSERT INTO `let` (`cisloA`, `cisloD`, `destARR`, `destDEP`, `STA`, `STD`, `RTA`, `RTD`, `conf`, `ETA`, `ETD`, `CIT`, `BDT`, `spalky`, `pohyb`)"
                + " SELECT 'GT100', 'GT101', a.id, d.id, '2013-08-16 10:00', '2013-08-16 12:00', '2013-08-16 10:30', '2013-08-16 12:30', 0,"
                + " '2013-08-16 10:10', '2013-08-16 12:10', '2013-08-16 09:00', '2013-08-16 11:30', '2013-08-16 10:20', '2013-08-16 10:25'"
                + " FROM `destinace` a, `destinace` d WHERE a.`nazevCZ` = 'GT Praha' AND d.`nazevCZ` = 'GT Moskva'",
                "INSERT INTO `let` (`cisloA`, `STA`, `STD`, `RTA`, `RTD`, `conf`, `ETA`, `ETD`, `CIT`, `BDT`)"
                + " VALUES ('GT200', '2013-08-16 15:00', '2013-08-16 16:00', '2013-08-16 15:00', '2013-08-16 16:00', 1,"
                + " '2013-08-16 15:00', '2013-08-16 16:00', '2013-08-16 14:00', '2013-08-16 15:30')",
                "INSERT INTO `let` (`cisloA`, `STA`, `STD`) VALUES ('GT300', '2013-08-16 18:00', '2013-08-16 19:00')");
    }

    @AfterClass
    public static void uklid() throws Exception {
        sql("DELETE FROM `let` WHERE `cisloA` LIKE 'GT%'", "DELETE FROM `destinace` WHERE `nazevCZ` LIKE 'GT%'");
    }

    @Before
    public void graf() throws Exception {
        graf = new GrafPanel();
        // A width of 1004 with a margin of 5 on each side leaves 994 points for the period, the
        // scale used in the position checks.
        zmenVelikost(1004);
    }

    /**
     * Změní šířku panelu a počká, až Swing doručí událost změny velikosti
     */
    private void zmenVelikost(int sirka) throws Exception {
        graf.setSize(sirka, 400);
        // The resize event is delivered on the event thread; the empty task waits until it has
        // been handled.
        SwingUtilities.invokeAndWait(() -> {});
    }

    /**
     * Vykreslí graf a vrátí zobrazené období z titulku
     */
    private String obdobi() {
        // The panel is painted into a 1004x400 off-screen image so that the title can be read
        // without showing a window.
        graf.paint(new BufferedImage(1004, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
        for (JLabel l : vsechny(graf, JLabel.class)) {
            // The period label is the first label whose text contains the " - " separator.
            if (l.getText() != null && l.getText().contains(" - ")) {
                return l.getText();
            }
        }
        return null;
    }

    private void klik(String text) {
        tlacitko(graf, text).doClick();
    }

    /**
     * Pruhy letu, jehož text tooltipu obsahuje hledaný text
     */
    private List<JLabel> pruhy(String text) {
        List<JLabel> pruhy = vsechny(graf, JLabel.class);
        // removeIf changes only the new list returned by vsechny, not the panel's components.
        pruhy.removeIf(l -> l.getToolTipText() == null || !l.getToolTipText().contains(text));
        return pruhy;
    }

    @Test
    public void letyObdobiJsouPruhy() throws Exception {
        // The starting period does not contain the flights, so they have no bars until >> moves
        // one day ahead.
        assertEquals("15.08.2013 00:00 - 16.08.2013 00:00", obdobi());
        assertTrue(pruhy("GT100").isEmpty());
        klik(">>");
        List<JLabel> let = pruhy("GT100 / GT101");
        // GT100 has six bars (check-in, movement, chocks, plan, request and reality), and each
        // tooltip names the route PRG - SVO.
        assertEquals(6, let.size());
        String tooltipy = "";
        for (JLabel l : let) {
            tooltipy += l.getToolTipText();
            assertTrue(l.getToolTipText().contains("PRG - SVO"));
        }
        for (String druh : new String[]{"==CHECK-IN==<BR>09:00 - 11:30", "==POHYB==<BR>10:25", "==ŠPALKY==<BR>10:20",
            "==PLAN==<BR>10:00 - 12:00", "==POZADAVEK==<BR>10:30 - 12:30", "==REALITA==<BR>10:10 - 12:10"}) {
            assertTrue(druh, tooltipy.contains(druh));
        }
        // 1 minuta = 994 / 1440 bodu od okraje 5
        JLabel plan = pruhy("==PLAN==<BR>10:00").get(0);
        // Trace: STA 10:00 is 600 minutes into the day, so x = round(5 + 414.17) = 419. STD 12:00
        // is 720 minutes, so the end is round(5 + 497) = 502, giving a width of 83.
        assertEquals(Math.round(5 + 600 * 994 / 1440.0), plan.getX());
        assertEquals(Math.round(5 + 720 * 994 / 1440.0) - plan.getX(), plan.getWidth());
        // potvrzený let nemá požadavek, let bez špalků a pohybu nemá značky
        assertEquals(3, pruhy("GT200").size());
        assertTrue(pruhy("==POZADAVEK==<BR>15:00").isEmpty());
        // let bez požadavku, reality a odbavení má jen plán
        assertEquals(1, pruhy("GT300").size());
        assertFalse(pruhy("==PLAN==<BR>18:00 - 19:00").isEmpty());
        // po změně velikosti jsou pruhy v novém měřítku: 1 minuta = 1294 / 1440 bodu
        zmenVelikost(1304);
        plan = pruhy("==PLAN==<BR>10:00").get(0);
        // At width 1304 the scale is 1294/1440: x = round(5 + 539.17) = 544, the end is round(5 +
        // 647) = 652, and the width is 108.
        assertEquals(Math.round(5 + 600 * 1294 / 1440.0), plan.getX());
        assertEquals(Math.round(5 + 720 * 1294 / 1440.0) - plan.getX(), plan.getWidth());

        klik(">>");
        // The next day has no GT flights, and no GT bars may remain among the panel's components.
        assertTrue(pruhy("GT").isEmpty());
    }

    @Test
    public void posunyAdelkaObdobi() {
        // Each step starts from the result of the one before. > and < move by one hour, >> and <<
        // by one day. + shortens the period by an hour at its end and - lengthens it again. >>>
        // and <<< move by the whole current length, 23 hours at that point.
        String[][] kroky = {
            {">", "15.08.2013 01:00 - 16.08.2013 01:00"},
            {"<", "15.08.2013 00:00 - 16.08.2013 00:00"},
            {">>", "16.08.2013 00:00 - 17.08.2013 00:00"},
            {"<<", "15.08.2013 00:00 - 16.08.2013 00:00"},
            {"+", "15.08.2013 00:00 - 15.08.2013 23:00"},
            {">>>", "15.08.2013 23:00 - 16.08.2013 22:00"},
            {"<<<", "15.08.2013 00:00 - 15.08.2013 23:00"},
            {"-", "15.08.2013 00:00 - 16.08.2013 00:00"}};
        for (String[] krok : kroky) {
            klik(krok[0]);
            assertEquals(krok[0], krok[1], obdobi());
        }
        // Twenty clicks would shorten 24 hours to 4, but the period stops at six hours, so + has a
        // lower limit.
        for (int i = 0; i < 20; i++) {
            klik("+");
        }
        assertEquals("15.08.2013 00:00 - 15.08.2013 06:00", obdobi());
    }

    @Test
    public void zobrazeniZMenuADnesek() {
        // Směna shows 06:00 to 22:00 of the shown day, 2 dny two days, and týden seven days
        // starting before the shown day. kontinuální zobrazení, jMenuItem1 and the - button leave
        // the period unchanged, and 1 den and jeden den show one day from the current start.
        String[][] kroky = {
            {"Směna", "15.08.2013 06:00 - 15.08.2013 22:00"},
            {"2 dny", "15.08.2013 00:00 - 17.08.2013 00:00"},
            {"týden", "12.08.2013 00:00 - 19.08.2013 00:00"},
            {"kontinuální zobrazení", "12.08.2013 00:00 - 19.08.2013 00:00"},
            {"jMenuItem1", "12.08.2013 00:00 - 19.08.2013 00:00"},
            {"-", "12.08.2013 00:00 - 19.08.2013 00:00"},
            {"1 den", "12.08.2013 00:00 - 13.08.2013 00:00"},
            {"jeden den", "12.08.2013 00:00 - 13.08.2013 00:00"}};
        for (String[] krok : kroky) {
            // Only - is a button on the panel itself; every other label is a popup menu item,
            // found through the menu's components.
            tlacitko(krok[0].equals("-") ? graf : graf.getComponentPopupMenu(), krok[0]).doClick();
            assertEquals(krok[0], krok[1], obdobi());
        }
        // In the one-day view from the menu, < is expected to be hidden while >> stays visible.
        assertFalse(tlacitko(graf, "<").isVisible());
        assertTrue(tlacitko(graf, ">>").isVisible());

        // The title is taken as the first label with a mouse listener, and a double click on it
        // moves the period to start at today's midnight.
        JLabel titulek = vsechny(graf, JLabel.class).stream().filter(l -> l.getMouseListeners().length > 0).findFirst().get();
        titulek.dispatchEvent(new MouseEvent(titulek, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
        Calendar dnes = Methods.clearTime(Calendar.getInstance());
        assertTrue(obdobi().startsWith(Methods.dmyhm(dnes)));
        // The current-time marker is the label with a pure green background. Its x uses the same
        // 994/1440 scale with minutes since midnight, and a tolerance of 1 absorbs rounding.
        JLabel ted = vsechny(graf, JLabel.class).stream().filter(l -> new Color(0, 255, 0).equals(l.getBackground())).findFirst().get();
        assertTrue(ted.isVisible());
        assertEquals(Math.round(5 + Methods.minDiff(Calendar.getInstance(), dnes) * 994 / 1440.0), ted.getX(), 1);
        klik(">>");
        obdobi();
        // One day ahead the current time is outside the period, so the marker is hidden.
        assertFalse(ted.isVisible());
    }
}
