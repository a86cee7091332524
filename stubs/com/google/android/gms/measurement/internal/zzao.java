// Stand-in for play-services-measurement's zzao (play-services-measurement isn't served): the event
// parameters parcel; holds the Bundle that app.core.ParcelBundleCreator reads.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzao {
    final Bundle zza;

    public zzao(Bundle bundle) {
        this.zza = bundle;
    }
}
