package app.core;

import androidx.annotation.NonNull;

/**
 * Receives a finished result of type R, never passed as null.
 */
public interface ResultCallback7<R extends Result4> {
    void onResult(@NonNull R result);
}
