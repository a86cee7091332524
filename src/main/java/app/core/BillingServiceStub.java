/*
 * Base for an in-app billing Binder service registered under the billing interface descriptor.
 * asInterface turns an IBinder into a ServiceInterface, returning null for a null binder and
 * otherwise the local object or a proxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BillingServiceStub extends BinderStub implements ServiceInterface {
    public BillingServiceStub() {
        super("com.android.vending.billing.IInAppBillingService");
    }

    public static ServiceInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (iface instanceof ServiceInterface) {
            return (ServiceInterface) iface;
        }
        // The binder belongs to another process, or its local object is of another type, so calls
        // go through InAppBillingProxy over the binder.
        return new InAppBillingProxy(binder);
    }
}
