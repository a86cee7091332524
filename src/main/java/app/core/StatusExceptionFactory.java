/*
 * Declares a single method that turns a Play services Status into an Exception.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionFactory {
    @NonNull
    Exception createException(@NonNull Status status);
}
