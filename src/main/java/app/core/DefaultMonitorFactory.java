/*
 * Chooses the connectivity monitor for a context: a ConnectivityMonitorImpl wired to the listener
 * only when ACCESS_NETWORK_STATE is granted, otherwise a NoOpConnectivityMonitor that is given no
 * listener.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class DefaultMonitorFactory implements MonitorFactory {

    @NonNull
    @Override
    public ConnectivityMonitor createMonitor(@NonNull Context context,
            @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        // The permission is checked on each call, so a later grant is seen by the next monitor
        // created.
        boolean hasNetworkPermission =
                ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_NETWORK_STATE)
                        == PackageManager.PERMISSION_GRANTED;
        // Logs which way the choice went, under the ConnectivityMonitor tag, only when that tag is
        // loggable at DEBUG.
        if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
            Log.d(
                    "ConnectivityMonitor",
                    hasNetworkPermission
                            ? "ACCESS_NETWORK_STATE permission granted, registering connectivity"
                            + " monitor"
                            : "ACCESS_NETWORK_STATE permission missing, cannot register"
                            + " connectivity monitor");
        }
        return hasNetworkPermission
                ? new ConnectivityMonitorImpl(context, listener) : new NoOpConnectivityMonitor();
    }
}
