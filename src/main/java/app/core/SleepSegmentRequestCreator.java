package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzbx;

import java.util.ArrayList;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(
            int i) {
        return new SleepSegmentRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        ArrayList arrayList = null;
        int ak = SafeParcelReader.ak(parcel);
        while (parcel.dataPosition() < ak) {
            int ac = SafeParcelReader.ac(parcel);
            switch (SafeParcelReader.v(ac)) {
                case 1:
                    arrayList = SafeParcelReader.t(parcel, ac, zzbx.CREATOR);
                    break;
                case 2:
                    i = SafeParcelReader.ae(parcel, ac);
                    break;
                default:
                    SafeParcelReader.aj(parcel, ac);
                    break;
            }
        }
        SafeParcelReader.u(parcel, ak);
        return new SleepSegmentRequest(arrayList, i);
    }

}
