/*
 * Turns a Binder into an ILocationCallback.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for the location callback interface.
 */
public abstract class LocationCallbackStub extends BinderStub implements ILocationCallback {

  public static ILocationCallback asInterface(IBinder obj) {
    // In the same process the binder returns the local object, which is used directly. Otherwise a
    // proxy is created that marshals calls across the binder.
    IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
    if (iInterface instanceof ILocationCallback) {
      return (ILocationCallback) iInterface;
    }
    return new ILocationCallbackProxy(obj);
  }
}
