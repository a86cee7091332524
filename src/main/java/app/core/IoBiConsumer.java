/*
 * Callback that takes two non-null objects and may fail with IOException.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface IoBiConsumer<T> {
    void accept(@NonNull Object type, @NonNull Object type1) throws IOException;
}
