/*
 * Builds an unmodifiable set from an array, rejecting null elements with a NullPointerException
 * and repeats with an IllegalArgumentException naming the element.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class UniqueSets {
    public static Set uniqueSetOf(Object[] values) {
        final int size = values.length;
        final Set result = new HashSet(size);

        for (int i = 0; i < size; ++i) {
            final Object value = values[i];
            Objects.requireNonNull(value);
            // add returns false on a repeat, so [a, b, a] fails at the third element; an empty
            // array yields an empty set.
            if (!result.add(value)) {
                throw new IllegalArgumentException("duplicate element: " + value);
            }
        }

        return Collections.unmodifiableSet(result);
    }
}
