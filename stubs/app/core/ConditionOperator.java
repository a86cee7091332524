package app.core;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

/**
 * Stand-in for DBFlow's Operator (DBFlow isn't served): a condition on one column; withValue sets
 * the value it compares with.
 */
public class ConditionOperator implements ConditionValue {
    private final NameAlias column;
    private Object value;

    private ConditionOperator(NameAlias column) {
        this.column = column;
    }

    public static ConditionOperator of(NameAlias column) {
        return new ConditionOperator(column);
    }

    public ConditionOperator withValue(Object value) {
        this.value = value;
        return this;
    }

    @Override
    public String columnName() {
        return column.getQuery();
    }

    @Override
    public Object value() {
        return value;
    }
}
