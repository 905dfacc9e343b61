package drasaNex;

/**
 * Výčet bool hodnot obohacený o neznámou hodnotu
 */
public enum Pozadavek {

    ANO,
    NE,
    /**
     * NEZNAME is a third state next to ANO and NE.
     */
    NEZNAME;
}
