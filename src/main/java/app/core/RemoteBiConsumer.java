/*
 * A two-argument callback for Android binder calls that may throw RemoteException; neither
 * argument may be null.
 */
package app.core;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface RemoteBiConsumer<T, U> {
  void accept(@NonNull T first, @NonNull U second) throws RemoteException;
}
