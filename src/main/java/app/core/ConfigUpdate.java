/*
 * Immutable value holding the set of config keys that changed; instances compare by that set
 * alone.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Set;

final class ConfigUpdate extends KeySetWrapper {
    private final Set<String> updatedKeys;

    ConfigUpdate(Set<String> updatedKeys) {
        // A null set fails here at construction, not later inside equals or hashCode.
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        this.updatedKeys = updatedKeys;
    }

    @NonNull
    @Override
    public Set<String> getKeys() {
        return updatedKeys;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any KeySetWrapper with an equal key set, not just another
        // ConfigUpdate, and hashCode likewise depends only on the set.
        if (o instanceof KeySetWrapper) {
            KeySetWrapper that = (KeySetWrapper) o;
            return this.updatedKeys.equals(that.getKeys());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{updatedKeys=" + updatedKeys + "}";
    }
}
