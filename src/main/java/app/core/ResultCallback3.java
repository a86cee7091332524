/*
 * Two-method callback: onResult takes a non-null ResultData, and onComplete takes nothing.
 */
package app.core;

import androidx.annotation.NonNull;

public interface ResultCallback3 {

    void onResult(@NonNull ResultData result);

    void onComplete();
}
