/*
 * A binder interface with a single remote call, dispatch, that may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
   void dispatch() throws RemoteException;
}
