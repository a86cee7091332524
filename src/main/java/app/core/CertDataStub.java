/*
 * Server-side Binder stub for the interface named by the descriptor string. Clients turn a binder
 * into a CertDataInterface with asInterface, and incoming transactions are answered by the
 * subclass's getWrappedBytes and getCertCode.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    /**
     * Within the same process the local object is returned directly; across processes calls go
     * through a CertDataProxy.
     */
    public static CertDataInterface asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (localInterface instanceof CertDataInterface) {
            return (CertDataInterface) localInterface;
        }
        return new CertDataProxy(binder);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ObjectWrapper wrapped;
        // Code 1 replies with the wrapped bytes as an interface and code 2 with an int; any other
        // code returns false, so it is not handled here.
        if (code == 1) {
            wrapped = getWrappedBytes();
        } else {
            if (code != 2) {
                return false;
            }
            int value = getCertCode();
            // The no-exception header goes first so the caller reads a status before the payload.
            reply.writeNoException();
            reply.writeInt(value);
            return true;
        }
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, wrapped);
        return true;
    }
}
