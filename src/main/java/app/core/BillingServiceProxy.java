/*
 * Base for Binder proxies: a subclass gets a request parcel that already carries the interface
 * token, fills it, and passes it with a transaction code to transact, which returns the reply
 * after rethrowing any exception the remote side wrote into it.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 应用内购服务的 Binder 代理基类，descriptor 固定为 IInAppBillingService。
 */
public class BillingServiceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected BillingServiceProxy(IBinder remote, String interfaceDescriptor) {
        this.binder = remote;
        this.descriptor = "com.android.vending.billing.IInAppBillingService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * The data parcel is recycled in every case, so callers must not touch it afterwards; on
     * success the caller owns the returned reply and must recycle it.
     */
    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
