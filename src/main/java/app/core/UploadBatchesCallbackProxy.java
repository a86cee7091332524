/*
 * Binder proxy for a measurement upload-batches callback. dispatch sends a one-way transaction
 * with code 2, so the caller does not wait for a reply.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public final class UploadBatchesCallbackProxy extends RemoteStubBase implements RemoteService {
    UploadBatchesCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
    }

    @Override
    public final void dispatch() throws RemoteException {
        this.transactOneWay(2, this.createRequestParcel());
    }
}
