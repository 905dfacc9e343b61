package databazePackage;

/**
 * Rozhraní tříd, které čtou záznamy z databáze
 */
public interface IDBClass extends Cloneable {

    /**
     * Načte všechny záznamy a nastaví se na první
     * @return true, pokud byl načten první záznam
     */
    boolean findAll();

    /**
     * Načte záznam podle ID
     * @param id
     * @return true, pokud byl záznam nalezen
     */
    boolean findById(int id);

    /**
     * Přejde na další záznam
     * @return false po posledním záznamu
     */
    boolean next();
}
