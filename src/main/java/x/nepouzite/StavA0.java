/*
 * Maps the rows of the `stav` table whose `smer` column is 'A' onto an object with three text
 * fields, cz, en and ru, plus the inherited st, query, rs and id. findAll and findById run a query
 * into the inherited result set rs and load its first row through next(). Each later next() call
 * steps one row further and overwrites the same fields. add() inserts the current texts as a new
 * 'A' row, and set() rewrites the row whose id_stavu equals id. Every method logs a SQLException
 * and returns false instead of throwing.
 */
package x.nepouzite;

import databazePackage.DBClass;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import loggerPackage.Log;

public class StavA0 extends DBClass
{
    public boolean add() {
        try {
            // Column `smer` is fixed to 'A' here, so the row shows up in findAll and findById.
            query = "INSERT INTO `stav` (`cz`, `en`, `ru`, `smer`) VALUES (?, ?, ?, 'A')";
            PreparedStatement ps = st.getConnection().prepareStatement(query);
            try {
                ps.setString(1, cz);
                ps.setString(2, en);
                ps.setString(3, ru);
                ps.executeUpdate();
            } finally {
                ps.close();
            }
            return true;
        } catch (SQLException ex) {
            Log.log("StavA.add()", query, ex);
            return false;
        }
    }

    public boolean set() {
        // Only the row whose id_stavu equals the current id changes; that id is whatever next()
        // last read from column 1.
        query = "UPDATE `stav` SET `cz`=?, `en`=?, `ru`=? WHERE `id_stavu`=" + id;
        try {
            PreparedStatement ps = st.getConnection().prepareStatement(query);
            try {
                ps.setString(1, cz);
                ps.setString(2, en);
                ps.setString(3, ru);
                ps.executeUpdate();
            } finally {
                ps.close();
            }
            return true;
        } catch (SQLException ex) {
            Log.log("Stat.set()", query, ex);
            return false;
        }
    }

    @Override
    public boolean findAll() {
        try {
            query = "SELECT * FROM `stav` WHERE `smer` = 'A' ";
            rs = st.executeQuery(query);
            return next();
        } catch (SQLException ex) {
            Log.log("Stat.findAll()", query, ex);
            return false;
        }
    }

    @Override
    public boolean findById(int id) {
        try {
            query = "SELECT * FROM `stav` WHERE `smer` = 'A' AND `id_stavu` = " + id;
            rs = st.executeQuery(query);
            return next();
        } catch (SQLException ex) {
            Log.log("StavA.findById(" + id + ")", query, ex);
            return false;
        }
    }

    @Override
    public boolean next() {
        try {
            // On an empty result isLast() is false, so rs.next() moves past the end, getInt(1)
            // throws, and the catch returns false.
            if (rs.isLast())
                return false;
            rs.next();
            // Columns are read by position (1 id, 2 cz, 3 en, 4 ru), so SELECT * depends on the
            // table's column order.
            id = rs.getInt(1);
            cz = rs.getString(2);
            en = rs.getString(3);
            ru = rs.getString(4);
            return true;
        } catch (SQLException ex) {
            Log.log("StavA.getNext()", query, ex);
            return false;
        }
    }

    /**
     * Shows the Czech text; this is null until a row is loaded or setCz is called.
     */
    public String toString() {
        return cz;
    }

    public String getCz() {
        return cz;
    }

    public void setCz(String cz) {
        this.cz = cz;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    private String cz;
    private String en;
    private String ru;
}
