package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub registered under the upload-batches callback interface descriptor. Only transaction
 * code 2 is handled: it calls the subclass's dispatch() and reports the transaction as handled.
 * Any other code returns false.
 */
public abstract class UploadBatchesCallbackStub2 extends BinderStub implements RemoteService {
    public UploadBatchesCallbackStub2() {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
    }

    @Override // app.core.BinderStub
    protected final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return false;
        }
        // Neither data nor reply is read or written; the call carries no arguments and returns no
        // result.
        dispatch();
        return true;
    }
}
