/*
 * Two-argument consumer whose key and value are both annotated non-null.
 */
package app.core;

import androidx.annotation.NonNull;

public interface PairConsumer<T,U> {
    void accept(@NonNull T key,@NonNull U value);
}
