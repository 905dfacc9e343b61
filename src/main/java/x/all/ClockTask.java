/*
 * Runs as a timer task that pushes the current time, formatted HH:mm:ss, into Main's clock.
 */
package x.all;

import java.util.Calendar;
import java.util.TimerTask;

public class ClockTask extends TimerTask {

    private Main m;

    public ClockTask(Main m) {
        this.m = m;
    }

    @Override
    public void run() {
        m.setClock(Methods.hms(Calendar.getInstance()));
    }
}
