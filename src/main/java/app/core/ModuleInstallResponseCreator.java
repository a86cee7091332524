/*
 * Rebuilds a ModuleInstallResponse from a safe-parcel Parcel. Field 1 is read as an int and field
 * 2 as a boolean; absent fields stay 0 and false.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position returned here bounds the field loop and is checked again afterwards.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        boolean boolValue = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                intValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                boolValue = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Reading must stop exactly at the end position before the response is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallResponse(intValue, boolValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }
}
