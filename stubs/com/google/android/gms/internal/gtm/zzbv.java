package com.google.android.gms.internal.gtm;

/**
 * Stand-in for Google Analytics' zzbv (play-services-analytics-impl isn't served): the analytics
 * context that the hit builder reads its settings from; holds the client info (zze). Its other
 * parts (zzd, zzr, zzh, zzi, zzk) are SDK classes that no file holds, so they are left out.
 */
public final class zzbv {
    private final zzbi clientInfo;

    public zzbv(zzbi clientInfo) {
        this.clientInfo = clientInfo;
    }

    public zzbi zze() {
        return clientInfo;
    }
}
