/*
 * Maps rows of the `destinace` table onto one mutable object. A search (find, findAll or findById)
 * runs a query and copies the first row into the fields, and each later next() overwrites them
 * with the following row from the same result set. set() and add() write the current field values
 * back through the shared update helper, and delete() removes the row with the current id. The
 * object holds one cursor at a time, and a new search replaces the previous one.
 */
package altaVel;

import databazePackage.DBClass;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import loggerPackage.Log;

import statPackage.Stat;

/**
 * Destinace letu: názvy v češtině, angličtině a ruštině, kódy ICAO a IATA a stát
 */
public class Destinace extends DBClass {

    /**
     * Texts start empty and stat starts at Stat.XX, so add() on a fresh object inserts empty texts
     * and the enum name XX.
     */
    private String nazevCZ = "";
    private String nazevEN = "";
    private String nazevRU = "";
    private String ICAO = "";
    private String IATA = "";
    private Stat stat = Stat.XX;
    /**
     * The search statement stays open after find() because later next() calls read its result set
     * rs; it is closed only when the next find() replaces it.
     */
    private PreparedStatement ps;

    @Override
    public boolean findAll() {
        // Empty texts and Stat.XX add no conditions, so the query stays `WHERE 1` and matches
        // every row.
        return find("", "", "", "", "", Stat.XX);
    }

    @Override
    public boolean findById(int id) {
        return select("SELECT * FROM `destinace` WHERE `id` = " + id);
    }

    /**
     * Najde destinace, jejichž sloupce obsahují zadané neprázdné texty a které
     * leží v zadaném státě (Stat.XX znamená libovolný stát)
     *
     * @return true, pokud byla načtena první destinace
     */
    public boolean find(String nazevCZ, String nazevEN, String nazevRU, String icao, String iata, Stat stat) {
        // The arrays are parallel: texty[i] filters column sloupce[i], so their order must follow
        // the method parameters.
        String[] sloupce = {"nazevCZ", "nazevEN", "nazevRU", "ICAO", "IATA"};
        String[] texty = {nazevCZ, nazevEN, nazevRU, icao, iata};
        ArrayList<String> hodnoty = new ArrayList<String>();
        // `WHERE 1` lets every condition be appended with AND without checking whether it is the
        // first one.
        query = "SELECT * FROM `destinace` WHERE 1";
        for (int i = 0; i < sloupce.length; i++) {
            // Example: texts ("DP", "", "Моск", "", "") append `nazevCZ` LIKE ? and `nazevRU` LIKE
            // ?, with the values %DP% and %Моск% bound later instead of being written into the
            // SQL.
            if (!texty[i].isEmpty()) {
                query += " AND `" + sloupce[i] + "` LIKE ?";
                hodnoty.add("%" + texty[i] + "%");
            }
        }
        // The state is matched by its enum name, the same form that update() writes.
        if (stat != Stat.XX) {
            query += " AND `stat` = ?";
            hodnoty.add(stat.name());
        }
        try {
            // Closing the previous statement also closes its result set, so an earlier search on
            // this object can no longer be iterated.
            if (ps != null) {
                ps.close();
            }
            ps = st.getConnection().prepareStatement(query);
            for (int i = 0; i < hodnoty.size(); i++) {
                // JDBC parameters are 1-based, and the values were collected in the same order as
                // their placeholders were appended.
                ps.setString(i + 1, hodnoty.get(i));
            }
            rs = ps.executeQuery();
            return next();
        } catch (SQLException ex) {
            Log.log("Destinace.find()", query, ex);
            return false;
        }
    }

    @Override
    public boolean next() {
        try {
            // After the last row the fields keep the values of the row read before it.
            if (!rs.next()) {
                return false;
            }
            // Columns are read by position, so this depends on the table order id, three names,
            // ICAO, IATA, stat.
            id = rs.getInt(1);
            nazevCZ = rs.getString(2);
            nazevEN = rs.getString(3);
            nazevRU = rs.getString(4);
            ICAO = rs.getString(5);
            IATA = rs.getString(6);
            // The stored code is turned back into a Stat, the counterpart of stat.name() in
            // update().
            stat = Stat.getByKod(rs.getString(7));
            return true;
        } catch (SQLException ex) {
            Log.log("Destinace.next()", query, ex);
            return false;
        }
    }

    /**
     * Uloží upravenou destinaci
     */
    public boolean set() {
        // Uses the current id, so the object must first be filled by a search; on a fresh object
        // id holds the default 0.
        return update("UPDATE `destinace` SET `nazevCZ`=?, `nazevEN`=?, `nazevRU`=?, `ICAO`=?, `IATA`=?, `stat`=? WHERE `id`=" + id);
    }

    /**
     * Vloží novou destinaci
     */
    public boolean add() {
        // Inserts the current field values; the generated key is not read back, so id keeps its
        // previous value.
        return update("INSERT INTO `destinace` (`nazevCZ`, `nazevEN`, `nazevRU`, `ICAO`, `IATA`, `stat`) VALUES (?, ?, ?, ?, ?, ?)");
    }

    /**
     * Smaže destinaci z databáze
     */
    public boolean delete() {
        try {
            query = "DELETE FROM `destinace` WHERE `id` = " + id;
            st.executeUpdate(query);
            return true;
        } catch (SQLException ex) {
            Log.log("Destinace.delete()", query, ex);
            return false;
        }
    }

    /**
     * Both callers bind the same six placeholders in the same order, so a change to the column
     * list must be made in set(), add() and here together. Errors are logged and reported as false
     * instead of being thrown.
     */
    private boolean update(String sql) {
        query = sql;
        // A local statement closed by try-with-resources; it shadows the field ps, so the search
        // cursor stays open.
        try (PreparedStatement ps = st.getConnection().prepareStatement(query)) {
            ps.setString(1, nazevCZ);
            ps.setString(2, nazevEN);
            ps.setString(3, nazevRU);
            ps.setString(4, ICAO);
            ps.setString(5, IATA);
            ps.setString(6, stat.name());
            ps.executeUpdate();
            return true;
        } catch (SQLException ex) {
            Log.log("Destinace.update()", query, ex);
            return false;
        }
    }

    public String getNazevCZ() {
        return nazevCZ;
    }

    public void setNazevCZ(String nazevCZ) {
        this.nazevCZ = nazevCZ;
    }

    public String getNazevEN() {
        return nazevEN;
    }

    public void setNazevEN(String nazevEN) {
        this.nazevEN = nazevEN;
    }

    public String getNazevRU() {
        return nazevRU;
    }

    public void setNazevRU(String nazevRU) {
        this.nazevRU = nazevRU;
    }

    public String getICAO() {
        return ICAO;
    }

    public void setICAO(String ICAO) {
        this.ICAO = ICAO;
    }

    public String getIATA() {
        return IATA;
    }

    public void setIATA(String IATA) {
        this.IATA = IATA;
    }

    public Stat getStat() {
        return stat;
    }

    public void setStat(Stat stat) {
        this.stat = stat;
    }
}
