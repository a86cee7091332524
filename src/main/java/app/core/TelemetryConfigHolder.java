/*
 * Process-wide holder of the latest RootTelemetryConfiguration, created lazily by a synchronized
 * getInstance. setConfig replaces the stored value only with a strictly higher version, and a null
 * argument resets it to a fixed default.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {

    /**
     * Fallback that setConfig stores when it receives null.
     */
    private static final com.google.android.gms.common.internal.RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);

    @Nullable
    private static TelemetryConfigHolder instance;

    @Nullable
    private com.google.android.gms.common.internal.RootTelemetryConfiguration config;

    private TelemetryConfigHolder() {
    }

    @Nullable
    public com.google.android.gms.common.internal.RootTelemetryConfiguration getConfig() {
        return config;
    }

    @VisibleForTesting
    public final synchronized void setConfig(@Nullable com.google.android.gms.common.internal.RootTelemetryConfiguration config) {
        if (config == null) {
            this.config = DEFAULT_CONFIG;
            return;
        }
        com.google.android.gms.common.internal.RootTelemetryConfiguration configuration = this.config;
        // Equal versions keep the current value; for example, with version 3 stored, an offer of 3
        // is ignored and an offer of 4 replaces it.
        if (configuration == null || configuration.getVersion() < config.getVersion()) {
            this.config = config;
        }
    }

    @NonNull
    public static synchronized TelemetryConfigHolder getInstance() {
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }
        return instance;
    }
}
