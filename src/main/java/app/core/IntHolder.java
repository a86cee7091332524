package app.core;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Ref
 */
@StabilityInferred(parameters = 0)
public final class IntHolder {

    private int count;

    public IntHolder(
            int count
    ) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntHolder)) {
            return false;
        }
        IntHolder intHolder = (IntHolder) other;
        return count == intHolder.count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return "Ref(count=" + this.count + ")";
    }

    // Sets count to 0 if no argument is passed
    public IntHolder(int count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : count);
    }

    public IntHolder() {
        this(0, 1, null);
    }
}
