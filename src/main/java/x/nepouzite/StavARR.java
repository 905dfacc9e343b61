/*
 * Arrival statuses, each constant fixed to Czech, English and Russian display texts read through
 * the State getters.
 */
package x.nepouzite;

import statePackage.State;

public enum StavARR implements State
{
    /**
     * Declaration order sets ordinal() and the order of values().
     */
    ZPOZDENI("ZPOŽDĚNÍ", "DELAYED", "ЗАДЕРЖАН"),
    LETI("LETÍ", "IN FLIGHT", "ЛЕТИТ"),
    ZRUSEN("ZRUŠEN", "CANCELED", "ОТМЕНЕН"),
    PRISTAL("PŘISTÁL", "LANDED", "ПРИБЫЛ"),
    OCEKAVAN("OČEKÁVÁN", "EXPECTED", "РАСЧЕТНОЕ");



    StavARR(String cz, String en, String ru)
    {
        this.cz = cz;
        this.en = en;
        this.ru = ru;
    }

    public String getCz()
    {
        return cz;
    }

    public String getEn()
    {
        return en;
    }

    public String getRu()
    {
        return ru;
    }

    private final String cz;
    private final String en;
    private final String ru;
}
