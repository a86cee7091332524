/*
 * Binder base that registers itself as its own local interface under the given descriptor and
 * routes incoming calls. Codes above the user range try Binder's default handling first, and user
 * codes must carry the matching interface token. Anything not already handled goes to
 * onTransactInternal for subclasses.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(final String descriptor) {
        this.attachInterface((IInterface)this, descriptor);
    }
    
    public final IBinder asBinder() {
        return (IBinder)this;
    }
    
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are offered to Binder first
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the parcel's token differs from the
            // constructor's descriptor.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return onTransactInternal(n, parcel, parcel2, n2);
    }
    
    protected boolean onTransactInternal(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        throw null;
    }
}
