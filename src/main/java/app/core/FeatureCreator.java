package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.ak(parcel);
        long version = -1L;
        int oldVersion = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.ac(parcel);
            int fieldId = SafeParcelReader.v(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.aj(parcel, header);
                        continue;
                    }
                    version = SafeParcelReader.af(parcel, header);
                    continue;
                }
                oldVersion = SafeParcelReader.ae(parcel, header);
                continue;
            }
            name = SafeParcelReader.p(parcel, header);
        }
        SafeParcelReader.u(parcel, end);
        return new Feature(name, oldVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
