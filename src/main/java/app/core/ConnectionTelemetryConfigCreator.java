/*
 * Rebuilds a ConnectionTelemetryConfiguration from a SafeParcel-encoded Parcel. createFromParcel
 * reads the object header to learn where the object's data ends. It then loops over field headers
 * and uses each field id to fill a local variable. Finally it passes all six values to the
 * constructor. A field missing from the parcel keeps its default of null, false or 0, and newArray
 * supplies typed arrays for the Parcelable framework.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link ConnectionTelemetryConfiguration} objects from parcels.
 */
public final class ConnectionTelemetryConfigCreator
    implements Parcelable.Creator {
  
  @Override
  public final Object createFromParcel(Parcel data) {
    // validateObjectHeader returns the parcel position where this object's data ends; the loop
    // below stops there.
    int optionalFieldStart = SafeParcelReader.validateObjectHeader(data);
    RootTelemetryConfiguration rootConfiguration = null;
    boolean logTheServiceCallMethods = false;
    boolean logTheServiceCallArguments = false;
    int[] logTheServiceCallMethodIds = null;
    int logTheServiceCallArgumentMaxCharLength = 0;
    int[] logTheServiceCallArgumentIds = null;
    while (data.dataPosition() < optionalFieldStart) {
      int fieldType = SafeParcelReader.readHeader(data);
      // Field ids 1 to 6 follow the constructor's argument order; an id that appears twice
      // overwrites the earlier value.
      switch (SafeParcelReader.getFieldId(fieldType)) {
        case 1:
          rootConfiguration =
              SafeParcelReader.createParcelable(data, fieldType, RootTelemetryConfiguration.CREATOR);
          break;
        case 2:
          logTheServiceCallMethods = SafeParcelReader.readBoolean(data, fieldType);
          break;
        case 3:
          logTheServiceCallArguments = SafeParcelReader.readBoolean(data, fieldType);
          break;
        case 4:
          logTheServiceCallMethodIds = SafeParcelReader.createIntArray(data, fieldType);
          break;
        case 5:
          logTheServiceCallArgumentMaxCharLength = SafeParcelReader.readInt(data, fieldType);
          break;
        case 6:
          logTheServiceCallArgumentIds = SafeParcelReader.createIntArray(data, fieldType);
          break;
        // Unknown ids are skipped by the length in their header, so parcels carrying extra fields
        // still parse.
        default:
          SafeParcelReader.skipUnknownField(data, fieldType);
      }
    }
    // Checks that reading finished exactly at the end position taken from the header.
    SafeParcelReader.ensureAtEnd(data, optionalFieldStart);
    return new ConnectionTelemetryConfiguration(
        rootConfiguration,
        logTheServiceCallMethods,
        logTheServiceCallArguments,
        logTheServiceCallMethodIds,
        logTheServiceCallArgumentMaxCharLength,
        logTheServiceCallArgumentIds);
  }

  @Override
  public final Object[] newArray(int optionalFieldCount) {
    // The parameter is only the array length the framework asks for.
    return new ConnectionTelemetryConfiguration[optionalFieldCount];
  }
}
