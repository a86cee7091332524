package app.core;

import androidx.annotation.NonNull;

import java.util.Set;

/** A wrapper around a key Set. */
public abstract class KeySetWrapper {

    /** Returns a KeySet wrapping the given Set */
    @NonNull
    public static KeySetWrapper of(@NonNull Set<String> keys) {
        // Every instance made here is a ConfigUpdate holding the given set.
        return new ConfigUpdate(keys);
    }

    /** Returns the wrapped Set */
    @NonNull
    public abstract Set<String> getKeys();
}
