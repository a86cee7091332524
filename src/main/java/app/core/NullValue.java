/*
 * Stands for the null value among Completion values. It reads as the number 0.0, the boolean false
 * and the label "null", unwraps to UNDEFINED, and refuses every function call. Every NullValue is
 * equal to every other NullValue and all share hash code 1, so equals and hashCode agree across
 * separate instances.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements Completion {

    @Override
    public final Double getNumber() {
        return 0.0;
    }

    @Override
    public final Completion unwrap() {
        return UNDEFINED;
    }

    @Override
    public final Completion invoke(String name, EvalContext environment, List args) {
        // Throws for any name. For example, invoking "size" fails with "null has no function
        // size".
        throw new IllegalStateException(
                String.format("null has no function %s", name)
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            return other instanceof NullValue;
        } else {
            return true;
        }
    }

    @Override
    public final String getLabel() {
        return "null";
    }

    @Override
    public final Boolean getBooleanValue() {
        return Boolean.FALSE;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final Iterator propertyIterator() {
        return null;
    }
}
