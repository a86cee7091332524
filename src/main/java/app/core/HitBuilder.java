/*
 * Builds Measurement hits on top of MeasurementBuilder, using one zzbv config both for the
 * superclass constructor and for default values. build works on a new Measurement made from the
 * builder's current one, adds two data objects taken from the config, and calls prepare on that
 * new object. onPrepare fills zzbe fields only where they are empty. setReferrer keeps at most one
 * transport per referrer URI.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;
import com.google.android.gms.internal.gtm.zzbe;
import com.google.android.gms.internal.gtm.zzbi;
import com.google.android.gms.internal.gtm.zzbv;

import java.util.ListIterator;

@VisibleForTesting
public class HitBuilder extends MeasurementBuilder<HitBuilder> {
    private final zzbv config;
    private boolean appendClientId;

    @VisibleForTesting
    public HitBuilder(zzbv config) {
        super(config.zzd(), config.zzr());
        this.config = config;
    }

    @Override
    protected final void onPrepare(Measurement hit) {
        zzbe info = hit.getData(zzbe.class);
        // Only empty values are replaced, so a value set earlier on the hit is kept.
        if (TextUtils.isEmpty(info.zze())) {
            info.zzj(this.config.zzi().zzb());
        }
        // Client fields are copied only when setAppendClientId(true) was called and zzd is still
        // empty. Both zzi and zzh come from the same zzbi instance.
        if ((this.appendClientId) && (TextUtils.isEmpty(info.zzd()))) {
            zzbi clientInfo = this.config.zze();
            info.zzi(clientInfo.zza());
            info.zzh(clientInfo.zzb());
        }
    }

    public final Measurement build() {
        Measurement current = this.measurement;
        // The additions and prepare act on this new object rather than on this.measurement.
        Measurement copy = new Measurement(current);
        copy.addData(this.config.zzh().zza());
        copy.addData(this.config.zzk().zza());
        prepare(copy);
        return copy;
    }

    @VisibleForTesting
    final zzbv getConfig() {
        return this.config;
    }

    public final void setReferrer(String referrer) {
        Preconditions.checkNotEmpty(referrer);
        Uri uri = UriTransport.buildUri(referrer);
        // Every transport whose URI equals the new one is removed first. Calling this twice with
        // the same referrer therefore leaves a single transport for it, and that transport sits at
        // the end of the list.
        ListIterator<Transport> iterator = measurement.getTransports().listIterator();
        while (iterator.hasNext()) {
            if (uri.equals(iterator.next().getUri())) {
                iterator.remove();
            }
        }
        measurement.getTransports().add(new UriTransport(this.config, referrer));
    }

    public final void setAppendClientId(boolean paramBoolean) {
        this.appendClientId = paramBoolean;
    }
}
