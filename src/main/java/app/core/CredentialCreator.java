/*
 * Rebuilds a zbu from a SafeParcel: the Credential in field 1 is read and wrapped, and every other
 * field is skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.auth_api.zbu;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int in = SafeParcelReader.validateObjectHeader(parcel);
        Credential credential = null;
        while (parcel.dataPosition() < in) {
            int i = SafeParcelReader.readHeader(parcel);
            // If field 1 never appears, the wrapped Credential stays null; a repeated field 1
            // keeps the last one read.
            if (SafeParcelReader.getFieldId(i) != 1) {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                credential = SafeParcelReader.createParcelable(parcel, i, Credential.CREATOR);
            }
        }
        // Checks that the read position landed exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, in);
        return new zbu(credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zbu[size];
    }
}
