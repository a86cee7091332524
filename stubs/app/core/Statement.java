package app.core;

/**
 * Stand-in for DBFlow's Queriable (DBFlow isn't served): a query that gives its SQL and runs.
 */
public interface Statement {
    String getQuery();

    Result2 execute();
}
