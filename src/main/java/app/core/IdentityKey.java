/*
 * Key that pairs an object compared by reference with a string compared by content, for use in
 * hash-based collections.
 */
package app.core;

import androidx.annotation.Nullable;

public final class IdentityKey<L> {
    private L identity;
    private String key;

    @Override
    public boolean equals(@Nullable
            final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentityKey)) {
            return false;
        }

        final IdentityKey<?> identityKey = (IdentityKey<?>) o;

        // Two keys match only if they hold the very same identity object and equal strings; key
        // must be non-null or this throws.
        return this.identity == identityKey.identity && this.key.equals(identityKey.key);

    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with the reference equality above, so equal keys always hash
        // alike.
        return System.identityHashCode(this.identity) * 31 + this.key.hashCode();
    }
}
