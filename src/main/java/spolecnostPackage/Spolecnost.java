/*
 * Reads airline companies from the spolecnost table using DBClass's shared statement handling.
 * findAll() and findById() run a query through select(), which moves to the first row by calling
 * next(). next() copies the current row into id and nazev, and toString() shows nazev.
 */
package spolecnostPackage;

import databazePackage.DBClass;

import java.sql.SQLException;

import loggerPackage.Log;

/**
 * Letecká společnost, která let zastupuje
 */
public class Spolecnost extends DBClass {

    /**
     * Název společnosti
     */
    private String nazev;

    @Override
    public boolean findAll() {
        return select("SELECT * FROM `spolecnost`");
    }

    @Override
    public boolean findById(int id) {
        // The id is an int, so the concatenated condition is always numeric.
        return select("SELECT * FROM `spolecnost` WHERE `id` = " + id);
    }

    @Override
    public boolean next() {
        try {
            if (!rs.next()) {
                return false;
            }
            // Relies on column order: the first column is the id and the second is the name.
            id = rs.getInt(1);
            nazev = rs.getString(2);
            return true;
        } catch (SQLException ex) {
            Log.log("Spolecnost.next()", query, ex);
            return false;
        }
    }

    @Override
    public String toString() {
        return nazev;
    }
}
