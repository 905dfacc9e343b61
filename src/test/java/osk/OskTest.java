/*
 * Exercises the on-screen keyboard window Osk by clicking its buttons and reading its text field
 * and the system clipboard. It also checks that every single-letter key is 44 wide and fits its
 * letter.
 */
package osk;

import static org.junit.Assert.*;
import static x.all.Pomocnik.*;

import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class OskTest {

    @Test
    public void psaniVelkaMalaMazaniKopirovani() throws Exception {
        Osk osk = new Osk();
        JTextField pole = vsechny(osk, JTextField.class).get(0);
        tlacitko(osk, "\u0410").doClick();
        // Trace: the first letter comes out as labelled, the letter after SHIFT in lower case, the
        // letter after CAPS in upper case, and the letter after the second SHIFT in lower case
        // again, giving АбВг.
        tlacitko(osk, "SHIFT").doClick();
        tlacitko(osk, "\u0411").doClick();
        tlacitko(osk, "CAPS").doClick();
        tlacitko(osk, "\u0412").doClick();
        tlacitko(osk, "SHIFT").doClick();
        tlacitko(osk, "\u0413").doClick();
        assertEquals("АбВг", pole.getText());
        // <- removes the last character, then Kopírovat copies the remaining text to the system
        // clipboard.
        tlacitko(osk, "<-").doClick();
        tlacitko(osk, "Kopírovat").doClick();
        assertEquals("АбВ", pole.getText());
        assertEquals("АбВ", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test
    public void pismenaSeVejdouNaKlavesy() {
        for (JButton klavesa : vsechny(new Osk(), JButton.class)) {
            // Only labels of one character that is a letter are checked, which skips keys such as
            // SHIFT or CAPS.
            if (Character.isLetter(klavesa.getText().charAt(0)) && klavesa.getText().length() == 1) {
                FontMetrics fm = klavesa.getFontMetrics(klavesa.getFont());
                Insets okraje = klavesa.getInsets();
                assertEquals(44, klavesa.getWidth());
                // The letter's pixel width must fit inside the button minus its left and right
                // insets, or it would be clipped.
                assertTrue(klavesa.getText(), fm.stringWidth(klavesa.getText()) <= klavesa.getWidth() - okraje.left - okraje.right);
            }
        }
    }
}
