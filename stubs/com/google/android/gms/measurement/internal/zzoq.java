// Stand-in for play-services-measurement's zzoq (play-services-measurement isn't served): the upload-batches parcel that app.core.UploadBatchesCallbackStub reads.
// The project reads none of its fields, so CREATOR reads past the safe-parcel object and keeps none.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzoq {
    public static final Parcelable.Creator<zzoq> CREATOR = new Parcelable.Creator<zzoq>() {
        @Override
        public zzoq createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzoq();
        }

        @Override
        public zzoq[] newArray(int size) {
            return new zzoq[size];
        }
    };
}
