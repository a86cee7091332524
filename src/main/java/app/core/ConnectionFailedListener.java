package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives the ConnectionResult describing why a connection attempt failed.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
