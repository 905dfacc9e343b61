/*
 * Holds one row of the statDB table and also serves as a cursor over it through shared static
 * state. setStatement must be called before any query. findAll or findById runs a query into the
 * static result set, and next copies the following row into the instance fields. getAll walks that
 * cursor and clones the instance for each row after a leading null entry.
 */
package x.nepouzite;

import databazePackage.IDBClass;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import loggerPackage.Log;

/**
 * Kód|Název|Evropská unie od|Schengen od|
 */
public class StatDB1 implements IDBClass {

    /**
     * These fields are shared by every instance, so one query's result set replaces another's and
     * instances cannot iterate independently.
     */
    private static Statement st;
    private static ResultSet rs;
    private static String query;
    private int id;
    private String kod;
    private String nazev;
    private Date eu;
    private Date schengen;

    public static void setStatement(Statement st) {
        StatDB1.st = st;
    }

    public boolean add() {
        // This string is used only in the error message; the insert itself binds kod and nazev as
        // parameters.
        query = "INSERT INTO `statDB` (`kod`, `nazev`) VALUES ('" + kod + "', '" + nazev + "')";
        try (PreparedStatement ps = st.getConnection().prepareStatement("INSERT INTO `statDB` (`kod`, `nazev`) VALUES (?, ?)")) {
            ps.setString(1, kod);
            ps.setString(2, nazev);
            ps.executeUpdate();
            return true;
        } catch (SQLException ex) {
            System.out.println("Stat.add()\n  " + query + "\n  " + ex);
            return false;
        }
    }

    @Override
    public boolean findAll() {
        try {
            query = "SELECT * FROM `statDB`";
            rs = st.executeQuery(query);
            return next();
        } catch (SQLException ex) {
            Log.log("Stat.findAll()", query, ex);
        }
        return false;
    }

    @Override
    public boolean findById(int id) {
        try {
            query = "SELECT * FROM `statDB` WHERE `id_statu`='" + id + "'";
            rs = st.executeQuery(query);
            return next();
        } catch (SQLException ex) {
            Log.log("Stat.findById(" + id + ")", query, ex);
        }
        return false;
    }

    @Override
    public boolean next() {
        try {
            // isLast is checked before advancing, so once the cursor sits on the last row, next
            // returns false without moving. Columns are read by position: id, code, name, then the
            // EU and Schengen dates.
            if (rs.isLast()) {
                return false;
            } else {
                rs.next();
                id = rs.getInt(1);
                kod = rs.getString(2);
                nazev = rs.getString(3);
                eu = rs.getDate(4);
                schengen = rs.getDate(5);
            }
            return true;
        } catch (SQLException ex) {
            Log.log("Stat.getNext()", query, ex);
            return false;
        }
    }

    public static Object[] getAll() {
        ArrayList array = new ArrayList();
        // The leading null adds an empty first entry, e.g. three rows yield an array of four
        // elements.
        array.add(null);
        StatDB1 s = new StatDB1();
        if (s.findAll()) {
            do {
                // The shallow clone snapshots the current field values before next overwrites
                // them.
                array.add(s.clone());
            } while (s.next());
        }
        return array.toArray();
    }

    @Override
    public String toString() {
        Date today = new Date(System.currentTimeMillis());
        // "[ES]" needs both dates non-null and strictly before now. With only one past date, that
        // date's single mark is used, e.g. a past EU date with a null Schengen date gives "[E]".
        if (eu != null && schengen != null && eu.before(today) && schengen.before(today)) {
            return nazev + " [ES]";
        } else if (eu != null && eu.before(today)) {
            return nazev + " [E]";
        } else if (schengen != null && schengen.before(today)) {
            return nazev + " [S]";
        } else {
            return nazev;
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    @Override
    public boolean equals(Object s) {
        // Equality compares only id, so two rows with the same id but different names are equal.
        if ((s instanceof StatDB1) && (s != null)) {
            return ((StatDB1) s).getId() == id;
        }
        return false;
    }

    public int getId() {
        return id;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getNazev() {
        return nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    public Date getEu() {
        return eu;
    }

    public void setEu(Date eu) {
        this.eu = eu;
    }

    public Date getSchengen() {
        return schengen;
    }

    public void setSchengen(Date schengen) {
        this.schengen = schengen;
    }
}
