package x.nepouzite;

/**
 * Typy vlastníků ceny paliva
 *
 */
public enum PlatcePaliva {
    /**
     * Declaration order fixes the ordinal values, so reordering changes them.
     */
    AFS, WFS, SPOLECNOST, JINE;
}
