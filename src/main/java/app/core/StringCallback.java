/*
 * Callback that receives a single non-null String result.
 */
package app.core;

import androidx.annotation.NonNull;

public interface StringCallback {
    void onResult(@NonNull String value);
}
