/*
 * Binder stub for the trigger URIs callback interface. Transaction code 2 unparcels a typed list
 * and hands it to deliverItems, and any other code is reported as unhandled.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;

/**
 * 抽象基础类
 */
public abstract class TriggerUrisCallbackStub extends BinderStub implements ItemsCallback {
    public TriggerUrisCallbackStub() {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override
    protected final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            ArrayList list = data.createTypedArrayList(zzoh.CREATOR);
            // Checks that the parcel has no trailing data before the list is delivered.
            ParcelHelper.enforceNoDataAvail(data);
            deliverItems(list);
            return true;
        }
        return false;
    }
}
