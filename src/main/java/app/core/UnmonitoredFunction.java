/*
 * A function named "unmonitored" whose evaluate ignores its arguments and returns itself as the
 * completion. The constructor arguments are not stored.
 */
package app.core;

import java.util.List;

final class UnmonitoredFunction extends FunctionBase {
    UnmonitoredFunction(MonitorScope monitor, String fieldName) {
        super("unmonitored");
    }

    @Override
    public final Completion evaluate(Environment2 evaluator, List arguments) {
        return this;
    }
}
