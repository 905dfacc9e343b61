/*
 * A spinner for a time of day, shown as HH:mm and stepping by minutes. When the editor gains focus
 * its text is fully selected. When it loses focus, short typed forms are rewritten into H:mm or
 * HH:mm.
 */
package x.all;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class jTimeSpinner extends JSpinner {

    public jTimeSpinner() {
        super(new SpinnerDateModel(new Date(-3600000), new Date(-3600000), new Date(169140000), Calendar.MINUTE));
        setEditor(new JSpinner.DateEditor(this, "HH:mm"));
        ((JSpinner.DefaultEditor) getEditor()).getTextField().addFocusListener(new FocusListener() {

            @Override
            public void focusGained(FocusEvent e) {
                JTextComponent textComponent = (JTextComponent) e.getSource();
                // Selection is deferred with invokeLater so that it runs after the current focus
                // event has finished processing.
                SwingUtilities.invokeLater(new Runnable() {

                    @Override
                    public void run() {
                        textComponent.selectAll();
                    }
                });
            }

            @Override
            public void focusLost(FocusEvent e) {
                // doplní zkrácený zápis času do tvaru H:mm / HH:mm
                String s = ((JSpinner.DefaultEditor) getEditor()).getTextField().getText();
                // Text already in H:mm or HH:mm form is left as is. Bare digits are split, e.g.
                // "7" becomes 7:00, "15" becomes 15:00, "830" becomes 8:30 and "1245" becomes
                // 12:45. A dot, comma or dash separator is replaced, e.g. "9.15" becomes 9:15.
                if (!s.matches("\\d{1,2}:\\d{2}")) {
                    if (s.matches("\\d")) {
                        s = "" + s.charAt(0) + ":00";
                    } else if (s.matches("\\d{2}")) {
                        s = "" + s.charAt(0) + s.charAt(1) + ":00";
                    } else if (s.matches("\\d{3}")) {
                        s = "" + s.charAt(0) + ":" + s.charAt(1) + s.charAt(2);
                    } else if (s.matches("\\d{4}")) {
                        s = "" + s.charAt(0) + s.charAt(1) + ":" + s.charAt(2) + s.charAt(3);
                    } else if (s.matches("\\d[.,-]\\d{2}")) {
                        s = "" + s.charAt(0) + ":" + s.charAt(2) + s.charAt(3);
                    } else if (s.matches("\\d{2}[.,-]\\d{2}")) {
                        s = "" + s.charAt(0) + s.charAt(1) + ":" + s.charAt(3) + s.charAt(4);
                    }
                }
                ((JSpinner.DefaultEditor) getEditor()).getTextField().setText(s);
            }
        });
    }
}
