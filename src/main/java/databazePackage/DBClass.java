package databazePackage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import loggerPackage.Log;

/**
 * Předek tříd nad databázovými tabulkami. Každá instance má vlastní Statement
 * a ResultSet z jednoho spojení, které předá start programu.
 */
public abstract class DBClass implements IDBClass {

    private static Connection connection;
    protected Statement st;
    protected ResultSet rs;
    protected String query;
    protected int id;

    public DBClass() {
        try {
            st = connection.createStatement();
        } catch (SQLException ex) {
            Log.log("DBClass()", query, ex);
        }
    }

    /**
     * Nastaví spojení, ze kterého si instance berou Statement
     * @param c
     */
    public static void setConnection(Connection c) {
        connection = c;
    }

    public int getId() {
        return id;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * Provede dotaz a načte první řádek výsledku
     * @param query
     * @return true, pokud byl načten první řádek
     */
    protected boolean select(String query) {
        this.query = query;
        try {
            rs = st.executeQuery(query);
            return next();
        } catch (SQLException ex) {
            Log.log(getClass().getSimpleName() + ".select()", query, ex);
            return false;
        }
    }

    /**
     * Vrátí kopie všech záznamů, které projde findAll() a next()
     * @param o
     * @return
     */
    public static Object[] getAll(DBClass o) {
        ArrayList<Object> pole = new ArrayList<Object>();
        if (o.findAll()) {
            do {
                pole.add(o.clone());
            } while (o.next());
        }
        return pole.toArray();
    }
}
