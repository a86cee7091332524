package app.core;

/**
 * Stand-in for DBFlow's SQLOperator (DBFlow isn't served): one condition on a column, as the
 * change-notice URIs write it: the column's name and the value compared with.
 */
public interface ConditionValue {
    String columnName();

    Object value();
}
