/*
 * Rebuilds a DetectedActivity from a SafeParcelable-format Parcel. It reads field 1 as the
 * activity type and field 2 as the confidence, and newArray gives a typed DetectedActivity array.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // Either value stays 0 when its field is absent from the parcel.
        int activityType = 0;

        int confidence = 0;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields are matched by id, so their order in the parcel does not matter, and unknown
            // ids are skipped instead of failing the read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    activityType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    confidence = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the object's end offset given in its header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DetectedActivity(activityType, confidence);
    }

    public final Object[] newArray(int size) {
        return new DetectedActivity[size];
    }
}
