/*
 * JSON element with no content, shared through INSTANCE. All instances compare equal and share one
 * hash code. deepCopy returns INSTANCE instead of making a copy.
 */
package app.core;

import com.google.gson.JsonElement;

public final class EmptySingleton extends JsonElement {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    @Deprecated
    public EmptySingleton() {}

    @Override
    public EmptySingleton deepCopy() {
        return INSTANCE;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof EmptySingleton;
    }

    @Override
    public int hashCode() {
        return EmptySingleton.class.hashCode();
    }
}
