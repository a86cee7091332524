/*
 * Sends Google Sign-In requests over a Binder: signIn and revokeAccess each write the callbacks
 * binder and then the options parcel, then go out as one-way calls under codes 102 and 103.
 * One-way calls return without a reply, so any result has to come back through the callbacks
 * passed in.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends SignInBinderProxy implements IInterface {
    SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signIn(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = createParcel();
        SignInParcels.putBinder(data, callbacks);
        SignInParcels.putParcelable(data, googleSignInOptions);
        transactOneway(102, data);
    }

    public final void revokeAccess(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = createParcel();
        SignInParcels.putBinder(data, callbacks);
        SignInParcels.putParcelable(data, googleSignInOptions);
        transactOneway(103, data);
    }
}
