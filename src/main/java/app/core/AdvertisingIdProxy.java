/*
 * Client-side binder proxy for the advertising-ID service: each call takes a request parcel from
 * the base class, sends it with a fixed transaction code and reads the result from the reply
 * parcel.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BaseBinderProxy implements AdvertisingIdService {
  AdvertisingIdProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final String getId() throws RemoteException {
    // Transaction code 1 returns the ID as a string, which is read before the reply parcel is
    // recycled.
    Parcel reply = this.transact(1, this.obtainRequestParcel());
    String id = reply.readString();
    reply.recycle();
    return id;
  }

  @Override
  public final boolean setAdTrackingLimited(boolean limited) throws RemoteException {
    Parcel parcel = this.obtainRequestParcel();
    ParcelCodec.writeBoolean(parcel, true);
    parcel = this.transact(2, parcel);
    limited = ParcelCodec.readBoolean(parcel);
    parcel.recycle();
    return limited;
  }
}
