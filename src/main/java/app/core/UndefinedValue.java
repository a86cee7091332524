/*
 * Represents the undefined value: its label is "undefined", its number is NaN, its boolean is
 * FALSE and its property iterator is null. Invoking any function on it throws
 * IllegalStateException naming the function. Every UndefinedValue equals every other, and unwrap
 * returns the shared Completion.UNDEFINED.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Completion {

    @Override
    public final String getLabel() {
        return "undefined";
    }

    @Override
    public final Iterator propertyIterator() {
        return null;
    }

    @Override
    public final Double getNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean getBooleanValue() {
        return Boolean.FALSE;
    }

    @Override
    public final Completion invoke(String name, EvalContext environment, List args) {
        throw new IllegalStateException(String.format("Undefined has no function %s", name));
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof UndefinedValue;
    }

    @Override
    public final Completion unwrap() {
        return Completion.UNDEFINED;
    }
}
