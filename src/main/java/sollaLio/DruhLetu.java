/*
 * Maps rows of the druh_letu table, each an id and a name, onto one reusable object. The find
 * methods fill the inherited result set and call next, which copies the current row into id and
 * nazev; later calls to next walk the remaining rows. add and set write nazev back, so set needs
 * id loaded first.
 */
package sollaLio;

import databazePackage.DBClass;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Třída, která obsluhuje druhy letů
 */
public class DruhLetu extends DBClass {

    /**
     * Název druhu letu
     */
    private String nazev;

    public boolean add() {
        // Any SQLException yields false, and the new row's id is not read back into this object.
        try (PreparedStatement ps = st.getConnection().prepareStatement("INSERT INTO `druh_letu` (`nazev`) VALUES (?)")) {
            ps.setString(1, nazev);
            ps.executeUpdate();
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }
    
    public boolean set() {
        // Only the name is bound; id is concatenated, selecting the row whose id this object
        // currently holds.
        try (PreparedStatement ps = st.getConnection().prepareStatement("UPDATE `druh_letu` SET `nazev`=? WHERE `id_druhu_letu`=" + id)) {
            ps.setString(1, nazev);
            ps.executeUpdate();
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }


    @Override
    public boolean findAll() {
        try {
            rs = st.executeQuery("SELECT * FROM `druh_letu`");
            return next();
        } catch (SQLException ex) {
            return false;
        }
    }
    
    @Override
    public boolean findById(int id) {
        try {
            rs = st.executeQuery("SELECT * FROM `druh_letu` WHERE id_druhu_letu="+id);
            return next();
        } catch (SQLException ex) {
            return false;
        }
    }

    /**
     * Vrátí další výsledek databázového dotazu
     * @return 
     */
    @Override
    public boolean next() {
        try {
            // When no row remains, reading column 1 throws SQLException, so next returns false.
            rs.next();
            id = rs.getInt(1);
            nazev = rs.getString(2);
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }
    
    /**
     * Vrátí objekty ve formě pole
     * @return
     */
    public static Object[] getAll() {
        // A fresh instance is passed in so iteration does not disturb this one.
        return DBClass.getAll(new DruhLetu());
    }

    /**
     * Vrátí název druhu letu
     * @return 
     */
    @Override
    public String toString() {
        return nazev;
    }

}
