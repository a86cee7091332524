/*
 * Binder stub that handles only transaction code 2. For that code it reads a zzoq parcelable from
 * the incoming data, calls ParcelHelper.enforceNoDataAvail on the parcel and passes the result to
 * onUploadBatches. Other codes return false without reading the parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

/** Stub class for handling call-back events. */
public abstract class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {
    /** Creates the stub with the callback's interface descriptor. */
    public UploadBatchesCallbackStub() {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override
    protected final boolean onTransactInternal(int opcode, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (opcode != 2) {
            return false;
        }
        zzoq result = ParcelHelper.readParcelable(data, zzoq.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onUploadBatches(result);
        return true;
    }
}
