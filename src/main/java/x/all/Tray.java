/*
 * Creates one system-tray icon lazily, the first time any of the three static colour setters runs,
 * then swaps its image among three bundled GIFs. The private constructor fills the static fields,
 * so it runs only from those setters while trayIcon is still null. Double-clicking the icon
 * toggles each open Main frame between hidden-and-iconified and shown-and-normal.
 */
package x.all;

import java.awt.AWTException;
import java.awt.Frame;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Tray {

    private static TrayIcon trayIcon;
    private static Image red;
    private static Image blue;
    private static Image green;

    private Tray() {
        red = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/x/all/unchecked.gif"));
        green = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/x/all/checked.gif"));
        blue = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/x/all/filled.gif"));
        trayIcon = new TrayIcon(blue, "PEDport");
        try {
            // If adding to the tray throws AWTException, the mouse listener below is never
            // attached, but trayIcon stays non-null, so later setters still change its image and
            // no second attempt is made.
            SystemTray.getSystemTray().add(trayIcon);
            trayIcon.addMouseListener(new MouseListener() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 2) {
                        System.out.println("TED");
                        for (Frame frame : Frame.getFrames()) {
                            if (frame instanceof Main) {
                                // The frame's state decides the direction: an iconified frame is
                                // shown and restored, and any other state hides it and marks it
                                // iconified, so the next double click reverses it.
                                if (frame.getState() == Frame.ICONIFIED) {
                                    frame.setVisible(true);
                                    frame.setState(Frame.NORMAL);
                                } else {
                                    frame.setVisible(false);
                                    frame.setState(Frame.ICONIFIED);
                                }
                            }
                        }
                    }
                }

                @Override
                public void mousePressed(MouseEvent e) {
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                }

                @Override
                public void mouseEntered(MouseEvent e) {
                }

                @Override
                public void mouseExited(MouseEvent e) {
                }
            });
        } catch (AWTException ex) {
            Logger.getLogger(Tray.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void setRedTray() {
        // The instance is built only for its effect on the static fields and is then discarded.
        if (trayIcon == null) {
            new Tray();
        }
        trayIcon.setImage(red);
    }

    public static void setGreenTray() {
        if (trayIcon == null) {
            new Tray();
        }
        trayIcon.setImage(green);
    }

    public static void setBlueTray() {
        if (trayIcon == null) {
            new Tray();
        }
        trayIcon.setImage(blue);
    }
}
