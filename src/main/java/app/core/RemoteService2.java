/*
 * Binder interface exposing a version number and a config object wrapper; either call may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService2 extends IInterface {
    int getVersion() throws RemoteException;

    com.google.android.gms.dynamic.IObjectWrapper getConfig() throws RemoteException;
}
