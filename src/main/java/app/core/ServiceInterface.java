/*
 * Describes the remote billing calls as an IInterface, so an implementation can expose its binder
 * through asBinder() and callers work against this type alone.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The in-app billing service (com.android.vending.billing.IInAppBillingService): the calls that
 * InAppBillingProxy sends to the remote service.
 */
public interface ServiceInterface extends IInterface {
    /**
     * Every call may throw RemoteException when the remote process or transaction fails; results
     * come back as an int or a Bundle that the caller must unpack.
     */
    int isBillingSupported(int i, String str, String str2) throws RemoteException;

    Bundle getSkuDetails(int i, String str, String str2, String str3, String str4) throws RemoteException;

    Bundle getBuyIntent(int i, String str, String str2, String str3) throws RemoteException;

    Bundle getBuyIntentWithExtras(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException;

    int consumePurchase(int i, String str, String str2) throws RemoteException;

    Bundle getPurchases(int i, String str, String str2, Bundle bundle) throws RemoteException;

    Bundle getPurchaseHistory(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException;

    int consumePurchaseWithBundle(int i, String str, String str2, Bundle bundle) throws RemoteException;

    Bundle getPurchasesForType(int i, String str, String str2, Bundle bundle) throws RemoteException;

    Bundle getBuyIntentWithBundles(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException;
}
