/*
 * Rebuilds a FavaDiagnosticsEntity from a safe-parcel Parcel by reading tagged fields until the
 * object's end position. Fields that are absent keep their defaults (0, null, 0).
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

/**
 * newArray returns a typed FavaDiagnosticsEntity array, as Parcelable.Creator requires.
 */
public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int firstValue = 0;
        // The return value is the end position of the object, and it bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        int thirdValue = 0;
        // Fields can arrive in any order. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 are skipped using the size in their header, so data
                // from newer writers still parses.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdValue = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FavaDiagnosticsEntity(firstValue, text, thirdValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
