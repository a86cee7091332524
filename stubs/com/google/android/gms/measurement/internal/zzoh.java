// Stand-in for play-services-measurement's zzoh (play-services-measurement isn't served): the trigger-URI parcel that app.core.TriggerUrisCallbackStub reads a list of.
// The project reads none of its fields, so CREATOR reads past the safe-parcel object and keeps none.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzoh {
    public static final Parcelable.Creator<zzoh> CREATOR = new Parcelable.Creator<zzoh>() {
        @Override
        public zzoh createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzoh();
        }

        @Override
        public zzoh[] newArray(int size) {
            return new zzoh[size];
        }
    };
}
