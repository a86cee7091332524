/*
 * Maps component classes to RegistryEntry objects, looked up by class index or position, with
 * creation on demand by class.
 */
package app.core;

import androidx.annotation.NonNull;

public interface ComponentRegistry {
    void register(final @NonNull Class<?> cls, final @NonNull RegistryEntry component);

    int indexOf(final @NonNull Class<?> cls);

    @NonNull RegistryEntry get(final int index);

    @NonNull <T extends RegistryEntry> T getOrCreate(final @NonNull Class<?> componentClass);
}
