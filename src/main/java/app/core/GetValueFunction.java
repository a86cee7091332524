/*
 * Script function "getValue" that looks up a key in a ValueStore and falls back to a default. It
 * takes exactly two arguments.
 */
package app.core;

import java.util.List;
import java.util.Objects;

final class GetValueFunction extends FunctionBase {
    final ValueStore storage;

    GetValueFunction(Scope scope, String str, ValueStore valueStore) {
        super("getValue");
        Objects.requireNonNull(scope);
        this.storage = valueStore;
    }

    @Override
    public final Completion execute(Environment2 environment2, List list) {
        ArgValidator.checkArgCount("getValue", 2, list);
        // Both arguments are evaluated before the lookup, so the default expression runs even when
        // the key is found. The key is the label of the first result.
        Completion keyArg = environment2.evaluate((Completion) list.get(0));
        Completion defaultArg = environment2.evaluate((Completion) list.get(1));
        String label = keyArg.getLabel();
        String value = this.storage.lookup(label);
        return value != null ? new StringValue(value) : defaultArg;
    }
}
