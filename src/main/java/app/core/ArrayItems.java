/*
 * Wraps a non-null list of strings and gives it value semantics. Equality and hash code come only
 * from the wrapped list, so two instances holding equal lists in the same order are equal, and
 * toString prints them as Array(items=[...]).
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ArrayItems {

    private final List<String> items;

    public ArrayItems(List<String> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The list is stored as passed, not copied, so later changes to it also change this
        // object's equality and hash code.
        this.items = items;
    }

    public final List<String> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayItems)) {
            return false;
        }
        ArrayItems other = (ArrayItems) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "Array(items=" + items + ')';
    }
}
