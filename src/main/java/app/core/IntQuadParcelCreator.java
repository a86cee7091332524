/*
 * Rebuilds a zzbx from a SafeParcel-encoded Parcel. The reader validates the object header to find
 * where the object ends, then reads field headers in a loop, storing fields 1–4 as ints. Any other
 * field is skipped, and the read is checked to stop exactly at the object's end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbx;

public final class IntQuadParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel leaves its value at 0.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping an unknown field by its declared size keeps the read position
                    // aligned with the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails the read if the position did not end exactly at the end offset from the object
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbx(i, i2, i3, i4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // A typed zzbx array is returned, so Parcel can store the created elements into it.
        return new zzbx[i];
    }
}
