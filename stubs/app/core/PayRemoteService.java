package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the UnionPay TSM SDK's remote service interface (the AIDL ITsmService; UnionPay isn't
 * served, the code names it app.core.PayRemoteService): Stub.asInterface wraps the bound binder.
 * No remote call is declared, since no caller makes one.
 */
public interface PayRemoteService extends IInterface {

    final class Stub {
        private Stub() {
        }

        public static PayRemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return () -> binder;
        }
    }
}
