/*
 * A client-side Binder proxy for the in-app billing service interface. Each method takes a request
 * parcel from the base class, writes its arguments in a fixed order and calls transact with a
 * method-specific code. It then reads either one int or one Bundle from the reply and recycles the
 * reply. The write order and the codes must match what the remote side reads, so reordering writes
 * or swapping codes breaks the call. Every method can throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppBillingProxy extends BillingServiceProxy implements ServiceInterface {
    InAppBillingProxy(IBinder iBinder) {
        super(iBinder, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public final int isBillingSupported(int i, String str, String str2) throws RemoteException {
        // A new request parcel is taken for each call, filled here and handed to transact.
        Parcel newRequestParcel = obtainRequestParcel();
        newRequestParcel.writeInt(i);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        // Code 1 carries i, str and str2; the reply holds a single int.
        Parcel transact = transact(1, newRequestParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override
    public final Bundle getSkuDetails(int i, String str, String str2, String str3, String str4) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        // Sent in order under code 3: the int 3, str, str2, str3 and then a null string. The reply
        // is read back as a Bundle.
        newRequestParcel.writeInt(3);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        newRequestParcel.writeString(str3);
        newRequestParcel.writeString(null);
        Parcel transact = transact(3, newRequestParcel);
        // The Bundle is read before recycle because a reply parcel must not be read once it is
        // returned to the pool.
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle;
    }

    @Override
    public final Bundle getBuyIntent(int i, String str, String str2, String str3) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        // Sent in order under code 4: the int 3, str, str2 and str3.
        newRequestParcel.writeInt(3);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        newRequestParcel.writeString(str3);
        Parcel transact = transact(4, newRequestParcel);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle;
    }

    @Override
    public final Bundle getBuyIntentWithExtras(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        newRequestParcel.writeInt(i);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        newRequestParcel.writeString(str3);
        newRequestParcel.writeString(null);
        // The extras Bundle follows the five string slots, so it must stay last for code 8.
        ParcelHelper.writeBundle(newRequestParcel, bundle);
        Parcel transact = transact(8, newRequestParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }

    @Override
    public final int consumePurchase(int i, String str, String str2) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        // Sent in order under code 5: the int 3, str and str2. The int reply is returned
        // unchanged.
        newRequestParcel.writeInt(3);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        Parcel transact = transact(5, newRequestParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override
    public final Bundle getPurchases(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        // Sent in order under code 902: the int 9, str, str2 and the bundle.
        newRequestParcel.writeInt(9);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        ParcelHelper.writeBundle(newRequestParcel, bundle);
        Parcel transact = transact(902, newRequestParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }

    @Override
    public final Bundle getPurchaseHistory(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        newRequestParcel.writeInt(i);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        newRequestParcel.writeString(str3);
        ParcelHelper.writeBundle(newRequestParcel, bundle);
        // Code 11 carries i, three strings and the bundle, and returns the reply Bundle.
        Parcel transact = transact(11, newRequestParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }

    @Override
    public final int consumePurchaseWithBundle(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        newRequestParcel.writeInt(i);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        ParcelHelper.writeBundle(newRequestParcel, bundle);
        // Code 10 carries the bundle after the two strings and returns one int.
        Parcel transact = transact(10, newRequestParcel);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override
    public final Bundle getPurchasesForType(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        // Same payload shape as getPurchases (the int 9, two strings and a bundle), but sent under
        // code 12.
        newRequestParcel.writeInt(9);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        ParcelHelper.writeBundle(newRequestParcel, bundle);
        Parcel transact = transact(12, newRequestParcel);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle2;
    }

    @Override
    public final Bundle getBuyIntentWithBundles(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel newRequestParcel = obtainRequestParcel();
        newRequestParcel.writeInt(i);
        newRequestParcel.writeString(str);
        newRequestParcel.writeString(str2);
        // Two bundles follow the strings, bundle first and then bundle2, under code 901.
        ParcelHelper.writeBundle(newRequestParcel, bundle);
        ParcelHelper.writeBundle(newRequestParcel, bundle2);
        Parcel transact = transact(901, newRequestParcel);
        Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle3;
    }
}
