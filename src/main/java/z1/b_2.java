/*
 * A one-method contract for handing a single SQL statement string to whatever runs it.
 */
package z1;

/**
 * The SQL-running part of a database handle: o runs one statement.
 */
public interface b_2 {
    void o(String sql);
}
