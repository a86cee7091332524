package app.core;

/**
 * Stand-in for DBFlow's DatabaseWrapper (DBFlow isn't served): a database that compiles and runs
 * SQL.
 */
public interface Database2 {
    Statement2 compileStatement(String sql);

    void execSQL(String sql);
}
