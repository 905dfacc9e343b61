/*
 * Checks how Methods.isBefore and isAfter compare a time with a calendar day, and that the day's
 * Calendar keeps its time of day afterwards.
 */
package x.all;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class MethodsTest {

    @Test
    public void porovnaniSeDnemNemeniJehoDatum() {
        Calendar den = new GregorianCalendar(2014, 2, 30, 15, 45);
        // A time later on the same day than den's 15:45 still counts as before, and 00:30 on the
        // next day does not, so only the date of den matters.
        assertTrue(Methods.isBefore(new GregorianCalendar(2014, 2, 30, 23, 0), den));
        assertFalse(Methods.isBefore(new GregorianCalendar(2014, 2, 31, 0, 30), den));
        // isAfter is false for a time on the same day and true for one on the previous day.
        assertFalse(Methods.isAfter(new GregorianCalendar(2014, 2, 30, 10, 0), den));
        assertTrue(Methods.isAfter(new GregorianCalendar(2014, 2, 29, 23, 0), den));
        // Calendar is mutable, so this check fails if a comparison changed den's time in place.
        assertEquals(new GregorianCalendar(2014, 2, 30, 15, 45), den);
    }
}
