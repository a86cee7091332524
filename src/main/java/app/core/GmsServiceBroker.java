/*
 * Binder interface with a single call: getService takes a callback and an optional request and,
 * like any remote call, may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;

public
interface GmsServiceBroker
        extends IInterface
{
    void getService( @NonNull IGmsCallbacks callback , @Nullable GetServiceRequest request )
            throws RemoteException;
}
