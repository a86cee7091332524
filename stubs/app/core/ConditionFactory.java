package app.core;

import com.raizlabs.android.dbflow.sql.language.b;

/**
 * Stand-in for DBFlow's Operator as TableChangeObserver builds it (DBFlow isn't served): a
 * condition on one column; eq makes it "column equals value".
 */
public class ConditionFactory implements SqlCondition {
    private final b column;
    private String operation;
    private Object value;

    private ConditionFactory(b column) {
        this.column = column;
    }

    public static ConditionFactory of(b column) {
        return new ConditionFactory(column);
    }

    public ConditionFactory eq(Object value) {
        this.operation = "=";
        this.value = value;
        return this;
    }
}
