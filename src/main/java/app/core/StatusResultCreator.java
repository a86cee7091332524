/*
 * Parcelable creator that rebuilds a zzaa object from a SafeParcelable-formatted Parcel, reading
 * field id 1 as a Status and ignoring any other field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzaa;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the field loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields with any other id are skipped by their encoded size, so unexpected fields
            // don't break reading.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 never appears, status stays null and zzaa is built with null.
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at end, so a malformed parcel is rejected rather
        // than read past.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaa(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaa[i];
    }
}
