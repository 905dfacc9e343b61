/*
 * Departure statuses that cover check-in, boarding, delay, cancellation and departure. Each
 * constant holds fixed Czech, English and Russian texts, which are read through the State getters.
 */
package x.nepouzite;

import statePackage.State;

public enum StavDEP implements State
{
    ODBAVENI("ODBAVENÍ", "CHECK-IN", "РЕГИСТРАЦИЯ"),
    /**
     * The numbered variants name a specific counter, while ODBAVENI carries no number.
     */
    ODBAVENI1("ODBAVENÍ - PŘEPÁŽKA 1", "CHECK-IN - COUNTER 1", "РЕГИСТРАЦИЯ - СТОЙКА 1"),
    ODBAVENI2("ODBAVENÍ - PŘEPÁŽKA 2", "CHECK-IN - COUNTER 2", "РЕГИСТРАЦИЯ - СТОЙКА 2"),
    UKONCENO("ODBAVENÍ UKONČENO", "CHECK-IN CLOSED", "РЕГИСТРАЦИЯ ЗАКРЫТА"),
    NASTUP("NASTUP", "BOARDING", "ПОСАДКА"),
    /**
     * The numbered variants name a specific gate, while NASTUP carries no number.
     */
    NASTUP1("NASTUP - BRÁNA 1", "BOARDING - GATE 1", "ПОСАДКА - ВЫХОД 1"),
    NASTUP2("NASTUP - BRÁNA 2", "BOARDING - GATE 2", "ПОСАДКА - ВЫХОД 2"),
    POSLEDNI("POSLEDNÍ VÝZVA", "LAST CALL", "ПОСЛЕДНИЙ БЫЗОВ"),
    ZAVREN("NASTUP UKONCEN", "GATE CLOSED", "ВЫХОД ЗАКРЫТ"),
    ZPOZDENI("ZPOŽDĚNÍ", "DELAYED", "ЗАДЕРЖАН"),
    ZRUSEN("ZRUŠEN", "CANCELED", "OTMENEN"),
    ODLETEL("ODLETĚL", "DEPARTED", "ОТПРАВЛЕН");

    /**
     * The texts are set once per constant and cannot change, because the fields are final.
     */
    StavDEP(String cz, String en, String ru)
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
