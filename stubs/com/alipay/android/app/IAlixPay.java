// Stand-in for the Alipay SDK's IAlixPay (the Alipay SDK isn't served): the AIDL interface of
// Alipay's pay service; Stub.asInterface turns the service's binder into it, the local object when
// the binder lives in this process, else a proxy over the binder.
package com.alipay.android.app;

import android.os.IBinder;
import android.os.IInterface;

public interface IAlixPay extends IInterface {
    String DESCRIPTOR = "com.alipay.android.app.IAlixPay";

    abstract class Stub {
        public static IAlixPay asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAlixPay) {
                return (IAlixPay) local;
            }
            return new Proxy(binder);
        }

        private static final class Proxy implements IAlixPay {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
