/*
 * Binder interface that receives UnionPay initialization results from another process. Stub
 * decodes each incoming transaction by its code and calls onInitError or onInitComplete on the
 * implementing subclass, then writes an empty success reply.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnionPayInitCallback extends IInterface {

    abstract class Stub extends Binder implements UnionPayInitCallback {

        private static final String DESCRIPTOR = "com.unionpay.mobile.tsm.connect.IInitCallback";

        /**
         * Code 1 maps to onInitError and code 2 to onInitComplete, so the sender must use the same
         * numbers.
         */
        static final int TRANSACTION_onError = 1;
        static final int TRANSACTION_onInited = 2;

        /**
         * Construct the stub object and attach this class to the interface descriptor.
         */
        public Stub() {
            // Registers this object as the local implementation for the descriptor, so a lookup in
            // the same process can return it directly.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the system's descriptor query and is answered with the
            // descriptor string.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_onError: {
                        // Throws SecurityException if the incoming parcel does not begin with this
                        // descriptor.
                        data.enforceInterface(DESCRIPTOR);
                        onInitError();
                        // Writes the no-exception header that the caller reads before any result.
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_onInited: {
                        data.enforceInterface(DESCRIPTOR);
                        onInitComplete();
                        reply.writeNoException();
                        return true;
                    }
                    default:
                        // Unknown codes fall back to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }

    void onInitComplete() throws RemoteException;

    void onInitError() throws RemoteException;

}
