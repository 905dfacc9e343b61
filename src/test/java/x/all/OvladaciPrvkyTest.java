/*
 * Checks two custom controls. TriStateButton cycles through ?, Ano and Ne on clicks. Time fields
 * expand short entries when focus leaves them, both in jTimeSpinner and in a plain HH:mm spinner
 * driven by TimeFocusListener.
 */
package x.all;

import static org.junit.Assert.*;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerDateModel;

import org.junit.Test;

import x.nepouzite.TimeFocusListener;

public class OvladaciPrvkyTest {

    @Test
    public void tlacitkoSeTremiStavy() {
        TriStateButton tlacitko = new TriStateButton();
        String stavy = tlacitko.getText();
        // Three clicks come back to the starting ?, which shows the cycle has three states.
        for (int i = 0; i < 3; i++) {
            tlacitko.doClick();
            stavy += " " + tlacitko.getText();
        }
        assertEquals("? Ano Ne ?", stavy);
    }

    /**
     * Each pair is the typed text and the expected text: a lone hour gets :00, three or four
     * digits are split before the last two, and a dot becomes a colon.
     */
    private static final String[][] CASY = {{"9", "9:00"}, {"930", "9:30"}, {"9.30", "9:30"}, {"1230", "12:30"}, {"12:30", "12:30"}};

    @Test
    public void doplneniCasuPriOpusteniPole() {
        JSpinner spinner = new JSpinner(new SpinnerDateModel());
        spinner.setEditor(new JSpinner.DateEditor(spinner, "HH:mm"));
        TimeFocusListener posluchac = new TimeFocusListener(spinner);
        for (JSpinner js : new JSpinner[]{new jTimeSpinner(), spinner}) {
            JTextField pole = ((JSpinner.DefaultEditor) js.getEditor()).getTextField();
            for (String[] cas : CASY) {
                pole.setText(cas[0]);
                if (js == spinner) {
                    // The separate listener is called with null, so its focusLost must not need
                    // the event.
                    posluchac.focusLost(null);
                } else {
                    // jTimeSpinner's own listeners are reached through its editor's text field.
                    for (FocusListener l : pole.getFocusListeners()) {
                        l.focusLost(new FocusEvent(pole, FocusEvent.FOCUS_LOST));
                    }
                }
                assertEquals(cas[1], pole.getText());
            }
        }
    }
}
