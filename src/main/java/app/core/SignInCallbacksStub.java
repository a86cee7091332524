/*
 * Receives sign-in callbacks over a Binder under the ISignInCallbacks descriptor. It maps each
 * incoming transaction code to one abstract callback that subclasses implement.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override // app.core.BinderStub
    protected final boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 101, 102 and 103 map to the three callbacks. Any other code returns false and
        // writes no reply.
        switch (i) {
            case 101:
                // The account is read before the status. This order must match the order the
                // sender wrote them into the parcel.
                onSignInResult(ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR), ParcelHelper.readParcelable(parcel, Status.CREATOR));
                break;
            case 102:
                onStatusResult(ParcelHelper.readParcelable(parcel, Status.CREATOR));
                break;
            case 103:
                onSecondaryStatusResult(ParcelHelper.readParcelable(parcel, Status.CREATOR));
                break;
            default:
                return false;
        }
        // A no-exception marker is written to the reply only after the callback returns normally.
        parcel2.writeNoException();
        return true;
    }
}
