package app.core;

import android.os.IBinder;

public final class ObjectWrapperProxy extends com.google.android.gms.internal.common.zza implements com.google.android.gms.dynamic.IObjectWrapper {
    ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, DESCRIPTOR);
    }

    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
