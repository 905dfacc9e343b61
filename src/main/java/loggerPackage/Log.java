package loggerPackage;

/**
 * Výpis chyb databázových dotazů
 */
public class Log {

    /**
     * Vypíše, kde chyba nastala, dotaz a chybu
     * @param kde
     * @param query
     * @param ex
     */
    public static void log(String kde, String query, Exception ex) {
        System.out.println(kde + "\n  " + query + "\n  " + ex);
    }
}
