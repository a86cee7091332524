package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's OperatorGroup (DBFlow isn't served): a group of conditions, here the
 * conditions on a model's primary key.
 */
public class ConditionBuilder {
    private final List<ConditionValue> conditions = new ArrayList<>();

    public List<ConditionValue> getConditions() {
        return conditions;
    }
}
