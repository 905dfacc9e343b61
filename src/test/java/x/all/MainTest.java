/*
 * Starts the whole application once through Main.main and checks its main window: the title, the
 * order of the tabs, a clock label that changes every second, and the button that opens another
 * Osk keyboard. It also checks the tray icon, whose image switches between two variants and whose
 * double click hides and shows the window. Both tests share the single Main frame found among all
 * frames after start.
 */
package x.all;

import static org.junit.Assert.*;
import static x.all.Pomocnik.*;

import altaVel.DestinacePanel;

import java.awt.Frame;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

import osk.Osk;

import zalroTix.GrafPanel;

public class MainTest {

    private static Main main;

    @BeforeClass
    public static void start() throws Exception {
        Main.main(new String[0]);
        // Main.main returns nothing, so the window is found by its type among all frames.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Main) {
                main = (Main) f;
            }
        }
    }

    private static int pocetOsk() {
        int n = 0;
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Osk && f.isVisible()) {
                n++;
            }
        }
        return n;
    }

    private static String hodiny() {
        return vsechny(main, JLabel.class).get(0).getText();
    }

    @Test
    public void oknoSPanelyHodinamiAKlavesnici() throws Exception {
        assertTrue(main.isVisible());
        assertEquals("PEDport", main.getTitle());
        JTabbedPane zalozky = vsechny(main, JTabbedPane.class).get(0);
        assertTrue(zalozky.getComponentAt(0) instanceof GrafPanel);
        assertTrue(zalozky.getComponentAt(1) instanceof DestinacePanel);

        // Waiting 1.5 s gives the clock time to be filled in, and a further 1.1 s makes sure at
        // least one second boundary passes, so the text must change.
        Thread.sleep(1500);
        String cas = hodiny();
        assertTrue(cas.matches("\\d\\d:\\d\\d:\\d\\d"));
        Thread.sleep(1100);
        assertNotEquals(cas, hodiny());

        int osk = pocetOsk();
        tlacitko(main, "Ruská klávesnice").doClick();
        // One click must add exactly one visible keyboard to those counted before.
        assertEquals(osk + 1, pocetOsk());
    }

    @Test
    public void ikonaVOznamovaciOblasti() {
        assertTrue("trayer neběží", SystemTray.isSupported());
        TrayIcon[] ikony = SystemTray.getSystemTray().getTrayIcons();
        // Exactly one tray icon is expected for the running application.
        assertEquals(1, ikony.length);
        java.awt.Image modra = ikony[0].getImage();
        Tray.setRedTray();
        // The red and blue images are different objects, and switching back to blue restores the
        // very same image instance.
        assertNotSame(modra, ikony[0].getImage());
        Tray.setBlueTray();
        assertSame(modra, ikony[0].getImage());

        // A MOUSE_CLICKED event with click count 2 is built and passed straight to the first
        // listener, so the toggle is tested without a real mouse.
        MouseEvent dvojklik = new MouseEvent(main, MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 2, false);
        ikony[0].getMouseListeners()[0].mouseClicked(dvojklik);
        assertFalse(main.isVisible());
        ikony[0].getMouseListeners()[0].mouseClicked(dvojklik);
        assertTrue(main.isVisible());
    }
}
