/*
 * Receives the Android binding callbacks for a ServiceHolder2. On connect it turns the binder into
 * the service interface, stores it on the owner, and notifies the owner's callback. An exception
 * from the conversion or from onConnected reports onConnectFailed instead.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionCallback implements ServiceConnection {
    final ServiceHolder2 owner;

    ServiceConnectionCallback(ServiceHolder2 owner) {
        this.owner = owner;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.owner.service = ServiceStub.Stub.asInterface(iBinder);
            if (this.owner.callback != null) {
                this.owner.callback.onConnected();
            }

        } catch (Exception e) {
            if (this.owner.callback != null) {
                this.owner.callback.onConnectFailed();
            }
        }

    }

    /**
     * Disconnect only clears the stored service; the callback is not notified.
     */
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.service = null;
    }
}
