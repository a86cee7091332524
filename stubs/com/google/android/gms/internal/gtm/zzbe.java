package com.google.android.gms.internal.gtm;

/**
 * Stand-in for Google Analytics' zzbe (play-services-analytics-impl isn't served): the hit's
 * app/client fields, a holder of strings that the hit builder reads (zzd client id, zze app field)
 * and fills (zzh, zzi, zzj).
 */
public final class zzbe {
    private String clientId;
    private String appField;
    private String clientField;

    public String zzd() {
        return clientId;
    }

    public String zze() {
        return appField;
    }

    public void zzh(String value) {
        this.clientField = value;
    }

    public void zzi(String value) {
        this.clientId = value;
    }

    public void zzj(String value) {
        this.appField = value;
    }
}
