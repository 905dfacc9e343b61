package x.all;

import java.awt.Graphics;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Methods {

    //Převod Calendar
    /**
     * vymaže aktuální čas (nastaví začátek dne)
     *
     * @param c
     * @return
     */
    public static Calendar clearTime(Calendar c) {
        // Changes the given calendar itself and returns that same instance, so clone it first if
        // the original must be kept.
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        return c;
    }

    /**
     * Posouvá datum o jeden den
     *
     * @param c
     * @return
     */
    public static Calendar addDay(Calendar c) {
        // Changes the argument itself as well as returning it.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c;
    }

    /**
     * Vrátí datum posunuté o den
     *
     * @param c
     * @return
     */
    public static Calendar zitra(Calendar c) {
        // Works on a new calendar, so c is left unchanged.
        Calendar zitra = new GregorianCalendar();
        zitra.setTime(c.getTime());
        zitra.add(Calendar.DAY_OF_MONTH, 1);
        return zitra;
    }

    /**
     * spočítá zbývající minuty do půlnoci
     *
     * @param c
     * @return
     */
    public static int minToMidnight(Calendar c) {
        // Example: 23:30 gives 1440 - 1410 = 30, and exactly midnight gives 1440 % 1440 = 0, not
        // 1440.
        return (1440 - ((c.get(Calendar.HOUR_OF_DAY) * 60) + c.get(Calendar.MINUTE))) % 1440;
    }

    /**
     * spočítá minuty po půlnoci
     *
     * @param c
     * @return
     */
    public static int minAfterMidnight(Calendar c) {
        // The sum is at most 1439 (23:59), so the modulo never changes it.
        return ((c.get(Calendar.HOUR_OF_DAY) * 60) + c.get(Calendar.MINUTE)) % 1440;
    }

    //Převod SimpleDateFormat
    public static String dmy(Calendar c) {
        // Each call makes its own formatter, so no formatter instance is shared between threads.
        return new SimpleDateFormat("dd.MM.yyyy").format(c.getTime());
    }

    public static String ymd(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public static String hm(Calendar c) {
        return new SimpleDateFormat("HH:mm").format(c.getTime());
    }

    public static String dmyhm(Calendar c) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm").format(c.getTime());
    }

    public static String ymdhm(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime());
    }

    public static String hms(Calendar c) {
        return new SimpleDateFormat("HH:mm:ss").format(c.getTime());
    }

    /**
     * den dd.MM.yyyy
     *
     * @param c
     * @return
     */
    public static String ddmy(Calendar c) {
        return new SimpleDateFormat("EEE dd.MM.yyyy").format(c.getTime());
    }

    /**
     * Vrací rozdíl časů v minutách, pokud je datum1>datum2 je výsledek kladný
     *
     * @param c1
     * @param c2
     * @return
     */
    public static int minDiff(Calendar c1, Calendar c2) {
        // Division truncates toward zero: 90 s gives 1 and -90 s gives -1, so leftover seconds are
        // dropped.
        return (int) ((c1.getTimeInMillis() - c2.getTimeInMillis()) / 60000);
    }

    /**
     * Vrací true pokud je c nejpozději ve dni c2
     *
     * @param c
     * @param c2
     * @return
     */
    public static boolean isBefore(Calendar c, Calendar c2) {
        // True when c lies before midnight of the following day, that is on or before c2's day. c2
        // is cloned and stays unchanged.
        return c.getTime().before(addDay(clearTime((Calendar) c2.clone())).getTime());
    }

    /**
     * Vrací true pokud je c před začátkem dne c2
     *
     * @param c
     * @param c2
     * @return
     */
    public static boolean isAfter(Calendar c, Calendar c2) {
        // True only when c falls before the midnight that starts c2's day. c2 is cloned and stays
        // unchanged.
        return c.getTime().before(clearTime((Calendar) c2.clone()).getTime());
    }

    /**
     * Vrací šířku řetězce ve formátu používaném grafikou
     *
     * @param g
     * @param s
     * @return
     */
    public static int strWidth(Graphics g, String s) {
        return (int) (g.getFontMetrics().getStringBounds(s, g).getWidth());
    }

    /**
     * Vrací aktuální čas
     *
     * @return
     */
    public static Calendar getNow() {
        return Calendar.getInstance();
    }
}
