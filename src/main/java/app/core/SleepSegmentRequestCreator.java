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
        int ak = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < ak) {
            int ac = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(ac)) {
                case 1:
                    arrayList = SafeParcelReader.createTypedList(parcel, ac, zzbx.CREATOR);
                    break;
                case 2:
                    i = SafeParcelReader.readInt(parcel, ac);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, ac);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, ak);
        return new SleepSegmentRequest(arrayList, i);
    }

}
