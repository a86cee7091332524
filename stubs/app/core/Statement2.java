package app.core;

/**
 * Stand-in for DBFlow's DatabaseStatement (DBFlow isn't served): one compiled SQL statement, run
 * as an insert (the new row id, -1 on failure) or an update/delete (the rows changed).
 */
public interface Statement2 {
    long executeInsert();

    long executeUpdateDelete();

    String simpleQueryForString();

    void close();
}
