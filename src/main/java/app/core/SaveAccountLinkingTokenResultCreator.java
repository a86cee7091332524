package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SaveAccountLinkingTokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.ak(parcel);
        PendingIntent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.ac(parcel);
            // Field 1 holds the pending intent; everything else is skipped.
            if (SafeParcelReader.v(header) != 1) {
                SafeParcelReader.aj(parcel, header);
                continue;
            }
            intent = SafeParcelReader.o(parcel, header, PendingIntent.CREATOR);
        }
        SafeParcelReader.u(parcel, end);
        return new SaveAccountLinkingTokenResult(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenResult[size];
    }
}
