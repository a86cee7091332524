/*
 * Defines a Binder IPC contract with two calls, exchange and report, each taking strings and an
 * optional PayCallback. Stub.asInterface turns an IBinder into a usable HceBankService: a
 * same-process object is returned directly, and otherwise a Proxy wraps the binder. Proxy methods
 * write an interface token and the arguments into a Parcel, run a blocking transact with code 1 or
 * 2, and rethrow any remote exception. exchange then reads back a string result.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HceBankService extends IInterface {

    String exchange(String transType, String tacNo, PayCallback cb) throws RemoteException;

    void report(String transType, String tacNo, String result, PayCallback cb) throws RemoteException;

    public abstract class Stub extends Binder implements HceBankService {

        /**
         * Client side of the channel; it holds only the remote binder and writes each call in the
         * order the receiver must read it: token, strings, then callback binder.
         */
        private static final class Proxy implements HceBankService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public final String exchange(String transType, String tacNo, PayCallback heceCallback) throws RemoteException {

                // Parcels come from a pool; the finally block returns both, even when transact or
                // readException throws.
                Parcel notUseParcel = Parcel.obtain();
                Parcel ret = Parcel.obtain();
                try {
                    // Must match the descriptor that the remote Stub checks and that asInterface
                    // queries, or the call is rejected.
                    notUseParcel.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    notUseParcel.writeString(transType);
                    notUseParcel.writeString(tacNo);
                    // A null callback is sent as a null binder, so the remote side can tell that
                    // no callback was given.
                    notUseParcel.writeStrongBinder((heceCallback != null) ? heceCallback.asBinder() : null);
                    // Flag 0 makes the call synchronous: this thread blocks until the reply Parcel
                    // is filled.
                    remote.transact(1, notUseParcel, ret, 0);
                    // Rethrows an exception reported by the remote side before any result is read.
                    ret.readException();
                    return ret.readString();
                } finally {
                    ret.recycle();
                    notUseParcel.recycle();
                }

            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void report(String transType, String tacNo, String result, PayCallback cb) throws RemoteException {
                Parcel notUseParcel = Parcel.obtain();
                Parcel ret = Parcel.obtain();
                try {
                    notUseParcel.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    notUseParcel.writeString(transType);
                    notUseParcel.writeString(tacNo);
                    notUseParcel.writeString(result);
                    notUseParcel.writeStrongBinder((cb != null) ? cb.asBinder() : null);
                    // Code 2 selects report; nothing is read back except a possible exception.
                    remote.transact(2, notUseParcel, ret, 0);
                    ret.readException();
                }finally {
                    ret.recycle();
                    notUseParcel.recycle();
                }
            }
        }

        /**
         * A null binder yields null rather than a Proxy.
         */
        public static HceBankService asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }

            // Non-null only when the binder lives in this process under the same descriptor; the
            // direct cast then skips Parcel marshaling.
            IInterface iinterface = ibinder.queryLocalInterface("com.unionpay.mobile.android.hce.service.IHCEBankService");
            if (iinterface != null && iinterface instanceof HceBankService) {
                return (HceBankService)iinterface;
            } else {
                return new Proxy(ibinder);
            }
        }


    }
}
