/*
 * Parcelable creator that rebuilds a zzao from a safe-parcel: it reads field headers up to the
 * object's end, keeps the Bundle found in field 1 and skips all other fields.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzao;

public final class ParcelBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel out) {
        Bundle bundle = null;
        // The validated header gives the end position that bounds the loop and the final
        // ensureAtEnd check.
        int end = SafeParcelReader.validateObjectHeader(out);
        while (out.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(out);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(out, header);
            } else {
                // If field 1 appears more than once, the last copy wins.
                bundle = SafeParcelReader.createBundle(out, header);
            }
        }
        SafeParcelReader.ensureAtEnd(out, end);
        // When field 1 is missing, the zzao is built with a null bundle.
        return new zzao(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzao[size];
    }
}
