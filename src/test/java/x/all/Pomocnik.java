package x.all;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

/**
 * Pomocné metody testů: databáze připojená jako při startu programu a hledání komponent
 */
public class Pomocnik {

    /**
     * One connection shared by all tests, opened on first use through Main.connect().
     */
    private static Connection spojeni;

    /**
     * Připojí databázové třídy jako Main a provede příkazy SQL
     */
    public static void sql(String... prikazy) throws Exception {
        if (spojeni == null) {
            spojeni = Main.connect();
        }
        for (String prikaz : prikazy) {
            spojeni.createStatement().execute(prikaz);
        }
    }

    /**
     * Vrátí první hodnotu výsledku dotazu, nebo null
     */
    public static String hodnota(String dotaz) throws Exception {
        // Called with no commands, only to open the connection.
        sql();
        ResultSet rs = spojeni.createStatement().executeQuery(dotaz);
        return rs.next() ? rs.getString(1) : null;
    }

    /**
     * Najde komponenty dané třídy v komponentě, jejích potomcích a položkách menu
     */
    public static <T> List<T> vsechny(Component c, Class<T> trida) {
        // Depth-first, with each component before its children, so get(0) is the first match in
        // that order.
        List<T> nalezene = new ArrayList<T>();
        if (trida.isInstance(c)) {
            nalezene.add(trida.cast(c));
        }
        // Menu items are not children of a JMenu, so they are taken from getMenuComponents().
        Component[] deti = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component d : deti) {
            nalezene.addAll(vsechny(d, trida));
        }
        return nalezene;
    }

    public static AbstractButton tlacitko(Component c, String text) {
        for (AbstractButton b : vsechny(c, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        // Fails the test when no button has exactly this text.
        throw new AssertionError("Tlačítko " + text + " chybí");
    }
}
