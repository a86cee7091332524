package app.core;

import android.os.IBinder;

public final class ObjectWrapperProxy extends RemoteProxyBase implements Device {
    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, DESCRIPTOR);
    }

    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
