/*
 * Rebuilds a ModuleInstallStatusUpdate from a Parcel in the Google Play services SafeParcel
 * layout, reading field headers up to the object's end position and keeping five fields by id.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for both byte counts and 0 for
        // the three ints.
        Long bytesDownloaded = null;
        int errorCode = 0;
        int sessionId = 0;
        Long totalBytesToDownload = null;
        int installState = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    sessionId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    installState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bytesDownloaded = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 4:
                    totalBytesToDownload = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    errorCode = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown field ids are skipped, so parcels with extra fields still parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from id order: session id, install state, both byte counts,
        // then error code.
        return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ModuleInstallStatusUpdate[i];
    }
}
