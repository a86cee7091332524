/*
 * Binder proxy for the device-orientation listener interface. It only passes the binder and the
 * interface descriptor to BinderInterfaceProxy.
 */
package app.core;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends BinderInterfaceProxy implements DeviceOrientationCallback {
    DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
