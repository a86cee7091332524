package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Binder interface; getService may throw RemoteException when the remote process dies.
 */
public
interface GmsServiceBroker
        extends IInterface
{
    void getService( @NonNull GmsCallbacks callback , @Nullable GetServiceRequest request )
            throws RemoteException;
}
