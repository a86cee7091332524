/*
 * Rebuilds a LocationSettingsResult from a parcel written in the SafeParcelable layout. Each field
 * has a header carrying its id and size. Id 1 is read as a Status and id 2 as a
 * LocationSettingsStates. Fields that are absent stay null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Reads the object header and returns the parcel position where this object's data ends.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Status status = null;
		LocationSettingsStates locationSettingsStates = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
					break;
				case 2:
					locationSettingsStates = SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
					break;
				default:
					// An unrecognised field id is skipped by its encoded size, so reading
					// continues with the next field.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Throws when reading did not stop exactly at the object's end position.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new LocationSettingsResult(status, locationSettingsStates);
	}

	@Override
	public final Object[] newArray(int i) {
		return new LocationSettingsResult[i];
	}
}
