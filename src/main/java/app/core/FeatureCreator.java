/*
 * Rebuilds a Feature from a SafeParcelable parcel. It reads field headers until the object's end
 * position and keeps field 1 as the name, field 2 as an int and field 3 as a long. Any other field
 * id is skipped, so parcels that carry extra fields still parse.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults when a field is absent: version is -1, the int field is 0 and the name is null.
        long version = -1L;
        int oldVersion = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    version = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                oldVersion = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            name = SafeParcelReader.createString(parcel, header);
        }
        // Checks that reading ended exactly at the end position the object header announced.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Feature(name, oldVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
