/*
 * Rebuilds TelemetryData from a Parcel in SafeParcel layout. It reads field headers up to the
 * object's end position, taking field 1 as an int and field 2 as a typed list of MethodInvocation.
 * It then checks that reading stopped exactly at that end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TelemetryDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // ak is the end position of this object in the parcel, and the loop reads only up to it.
        int ak = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        // These defaults apply when a field is absent: 0 for the int and null for the list.
        int i = 0;
        while (parcel.dataPosition() < ak) {
            int ac = SafeParcelReader.readHeader(parcel);
            int v = SafeParcelReader.getFieldId(ac);
            if (v == 1) {
                i = SafeParcelReader.readInt(parcel, ac);
            } else if (v != 2) {
                // Field ids other than 1 and 2 are handed to skipUnknownField, and the loop goes on.
                SafeParcelReader.skipUnknownField(parcel, ac);
            } else {
                list = SafeParcelReader.createTypedList(parcel, ac, MethodInvocation.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, ak);
        return new TelemetryData(i, list);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        return new TelemetryData[i];
    }
}
