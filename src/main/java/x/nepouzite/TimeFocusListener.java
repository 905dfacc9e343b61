/*
 * When the focus leaves, it reads the spinner editor's text, rewrites bare digits or digits split
 * by '.', ',' or '-' into colon time form, and writes the result back into the same text field.
 */
package x.nepouzite;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JSpinner;

public class TimeFocusListener implements FocusListener
{
    public TimeFocusListener(JSpinner js)
    {
        this.js = js;
    }

    public void focusGained(FocusEvent e)
    {
    }

    // Rewrites loosely typed digits into the H:MM / HH:MM form
    public void focusLost(FocusEvent e)
    {

        // Assumes the spinner's editor is a JSpinner.DefaultEditor; any other editor makes this
        // cast throw ClassCastException.
        String s = ((JSpinner.DefaultEditor) js.getEditor()).getTextField().getText();

        if (!s.matches("\\d{1,2}:\\d{2}"))
        {
            // Examples: "7" becomes "7:00", "945" becomes "9:45", "12.30" becomes "12:30". Hours
            // and minutes are not range-checked, so "99" becomes "99:00". Any other text is
            // written back unchanged.
            if (s.matches("\\d"))
                s = "" + s.charAt(0) + ":00";
            else if (s.matches("\\d{2}"))
                s = "" + s.charAt(0) + s.charAt(1) + ":00";
            else if (s.matches("\\d{3}"))
                s = "" + s.charAt(0) + ":" + s.charAt(1) + s.charAt(2);
            else if (s.matches("\\d{4}"))
                s = "" + s.charAt(0) + s.charAt(1) + ":" + s.charAt(2) + s.charAt(3);
            else if (s.matches("\\d[.,-]\\d{2}"))
                s = "" + s.charAt(0) + ":" + s.charAt(2) + s.charAt(3);
            else if (s.matches("\\d{2}[.,-]\\d{2}"))
                s = "" + s.charAt(0) + s.charAt(1) + ":" + s.charAt(3) + s.charAt(4);
        }

        ((JSpinner.DefaultEditor) js.getEditor()).getTextField().setText(s);
    }

    JSpinner js;
}
