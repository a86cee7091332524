/*
 * Binder interface with four calls: init, registerCallback, setTimeout and transmit.
 * RemoteApduStub.asInterface turns an IBinder into this interface. It returns the local object
 * when the binder was created in this process under the IRemoteApdu descriptor, and otherwise a
 * RemoteApduProxy. The proxy marshals each call into a Parcel transaction and reads the reply
 * back.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteApduService extends IInterface {
    void init() throws RemoteException;

    void registerCallback(UnionPayInitCallback unionPayInitCallback) throws RemoteException;

    void setTimeout(int i) throws RemoteException;

    String transmit(String str, int i) throws RemoteException;

    abstract class RemoteApduStub extends Binder implements RemoteApduService {
        /**
         * A null binder gives null rather than a proxy.
         */
        public static RemoteApduService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local object of another type under this descriptor also falls back to a proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.unionpay.mobile.tsm.connect.IRemoteApdu");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteApduService)) {
                return new RemoteApduProxy(iBinder);
            }
            return (RemoteApduService) queryLocalInterface;
        }

        private static class RemoteApduProxy implements RemoteApduService {
            private IBinder remote;

            RemoteApduProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(UnionPayInitCallback unionPayInitCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // Every transaction starts with the same interface token, so the receiving
                    // side can check the descriptor before reading arguments.
                    obtain.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                    // A null callback is sent as a null strong binder.
                    obtain.writeStrongBinder(unionPayInitCallback != null ? unionPayInitCallback.asBinder() : null);
                    // The codes are transmit 1, setTimeout 2, init 3 and registerCallback 4, and
                    // they must match the receiving side. Flag 0 makes the call synchronous, so it
                    // blocks until the reply parcel is filled.
                    this.remote.transact(4, obtain, obtain2, 0);
                    // readException rethrows any exception the remote method wrote into the reply
                    // before the reply is used.
                    obtain2.readException();
                } finally {
                    // Both parcels go back to the pool in finally, also when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setTimeout(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                    obtain.writeInt(i);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void init() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String transmit(String str, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                    // Arguments are written string first, then int, and must be read back in that
                    // order.
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    // The reply string is read before finally recycles the reply parcel.
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
