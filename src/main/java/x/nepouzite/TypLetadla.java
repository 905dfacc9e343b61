/*
 * Reads and writes rows (id, typ) of the `typletadla` table through one Statement shared by all
 * instances, which setSt must supply before any other call. findByTyp does a prefix search and
 * findByID an exact lookup. Both load the first row into id and typ via getNext, and later getNext
 * calls move further through the rows. set updates the row with the current id, and add inserts
 * typ as a new row. Each method returns false on SQLException.
 */
package x.nepouzite;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class TypLetadla implements Cloneable
{
    public static void setSt(Statement st)
    {
        TypLetadla.st = st;
    }

    public int getId()
    {
        return id;
    }

    public String getTyp()
    {
        return typ;
    }

    public void setTyp(String typ)
    {
        this.typ = typ;
    }

    public boolean findByTyp(String typ)
    {
        try
        {
            // Closing the earlier prepared statement also closes the result set it produced,
            // before a new one replaces it.
            if (ps != null)
            {
                ps.close();
            }
            ps = st.getConnection().prepareStatement("SELECT * FROM `typletadla` WHERE `typ` LIKE ?");
            // The appended '%' makes this a prefix match, so "A32" finds any typ that begins with
            // A32.
            ps.setString(1, typ + "%");
            rs = ps.executeQuery();
            return getNext();
        }
        catch (SQLException ex)
        {
            return false;
        }
    }

    public boolean findByID(int id)
    {
        try
        {
            // This runs on the shared static st, and JDBC closes that statement's previous result
            // set when it runs again, which includes a result set held by another instance.
            rs = st.executeQuery("SELECT * FROM `typletadla` WHERE `id` = " + id);
            return getNext();
        }
        catch (SQLException ex)
        {
            return false;
        }
    }

    public boolean getNext()
    {
        try
        {
            // The boolean from rs.next() is ignored. With no row left, reading columns throws
            // SQLException, so the method returns false.
            rs.next();
            id = rs.getInt(1);
            typ = rs.getString(2);
            return true;
        }
        catch (SQLException ex)
        {
            return false;
        }
    }

    public boolean set()
    {
        try
        {
            // This local ps hides the field ps, so a statement opened by findByTyp stays open
            // here.
            PreparedStatement ps = st.getConnection().prepareStatement("UPDATE `typletadla` SET `typ`=? WHERE `ID`=?");
            try
            {
                ps.setString(1, typ);
                ps.setInt(2, id);
                ps.executeUpdate();
            }
            finally
            {
                ps.close();
            }
            return true;
        } catch (SQLException ex)
        {
            return false;
        }
    }

    public boolean add()
    {
        try
        {
            PreparedStatement ps = st.getConnection().prepareStatement("INSERT INTO `typletadla` (`typ`) VALUES (?)");
            try
            {
                ps.setString(1, typ);
                ps.executeUpdate();
            }
            finally
            {
                ps.close();
            }
            return true;
        }
        catch (SQLException ex)
        {
            return false;
        }
    }

    /**
     * The copy is shallow, so it shares rs and ps with the original.
     */
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            return null;
        }
    }

    @Override
    public String toString()
    {
        return typ;
    }

    private static Statement st;
    private ResultSet rs;
    private PreparedStatement ps;
    private int id;
    private String typ;
}
