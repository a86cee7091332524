package com.google.android.gms.internal.gtm;

/**
 * Stand-in for Google Analytics' zzbi (play-services-analytics-impl isn't served): the client info,
 * a holder of two strings (zza, zzb) that the hit builder copies into a hit.
 */
public final class zzbi {
    private final String first;
    private final String second;

    public zzbi(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String zza() {
        return first;
    }

    public String zzb() {
        return second;
    }
}
