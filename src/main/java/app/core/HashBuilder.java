/*
 * Accumulates a hash with multiplier 31. It starts from 1, and each added value gives hash * 31
 * plus its code, with null counting as 0 and booleans as 1 or 0. Adding null and then true yields
 * 31, then 962; int overflow wraps silently.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HashBuilder {
    private int hash;

    public HashBuilder() {
        this.hash = 1;
    }

    @NonNull
    public HashBuilder addHash(@Nullable Object object) {
        int i = 0;
        if (object != null) {
            i = object.hashCode();
        }
        this.hash = (this.hash * 31) + i;
        return this;
    }

    @NonNull
    public final HashBuilder addBoolean(boolean value) {
        this.hash = (this.hash * 31) + (value ? 1 : 0);
        return this;
    }

    public int getHash() {
        return this.hash;
    }
}
