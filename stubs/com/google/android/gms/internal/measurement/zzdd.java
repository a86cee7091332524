package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for Google Play services measurement's zzdd, its InitializationParams (play-services-measurement
 * isn't served): the client library's version, the measurement module's version, whether the local
 * module is used, the app's metadata bundle and its resource package, handed to the service on
 * initialisation.
 */
public final class zzdd {
    public final long clientVersion;
    public final long moduleVersion;
    public final boolean useLocalModule;
    public final Bundle metadata;
    public final String resourcePackage;

    public zzdd(long clientVersion, long moduleVersion, boolean useLocalModule, Bundle metadata, String resourcePackage) {
        this.clientVersion = clientVersion;
        this.moduleVersion = moduleVersion;
        this.useLocalModule = useLocalModule;
        this.metadata = metadata;
        this.resourcePackage = resourcePackage;
    }
}
