/*
 * A Binder callback that turns payment results into Handler messages. The pay type given at
 * construction chooses the message. Types 2003 and 2004 both post a Bundle with a success flag
 * plus either the notify URL and order number, or the error text. Type 2003 also adds the package
 * name. Any other type drops the result. Each message carries the type as what and the Bundle as
 * obj, so the handler's own thread processes it rather than the binder thread.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

public final class PayCallbackStub extends PayCallback.Stub {
    private Handler handler;
    private String pkgName;
    private int type;

    public PayCallbackStub(int payType, String pkgName, Handler handler) {
        this.type = payType;
        this.pkgName = pkgName;
        this.handler = handler;
    }

    @Override // app.core.PayCallback.Stub, app.core.PayCallback
    public final void onSuccess(String urlNotify, String orderNo) throws RemoteException {
        // Example: with type 2003, onSuccess("u", "n") posts what=2003 with pkgName, success=true,
        // result="u" and reserved="n".
        switch (this.type) {
            case 2003:
                Bundle bundle = new Bundle();
                bundle.putString("pkgName", this.pkgName);
                bundle.putBoolean("success", true);
                bundle.putString("result", urlNotify);
                bundle.putString("reserved", orderNo);
                this.handler.sendMessage(Message.obtain(this.handler, 2003, bundle));
                return;
            case 2004:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("success", true);
                bundle2.putString("result", urlNotify);
                bundle2.putString("reserved", orderNo);
                this.handler.sendMessage(Message.obtain(this.handler, 2004, bundle2));
                return;
            default:
                return;
        }
    }

    @Override // app.core.PayCallback.Stub, app.core.PayCallback
    public final void onError(String erroInfo) throws RemoteException {
        switch (this.type) {
            case 2003:
                Bundle bundle = new Bundle();
                bundle.putString("pkgName", this.pkgName);
                bundle.putBoolean("success", false);
                // On failure, the text is stored under "errCode", and no result or reserved key is
                // set.
                bundle.putString("errCode", erroInfo);
                this.handler.sendMessage(Message.obtain(this.handler, 2003, bundle));
                return;
            case 2004:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("success", false);
                bundle2.putString("errCode", erroInfo);
                this.handler.sendMessage(Message.obtain(this.handler, 2004, bundle2));
                return;
            default:
                return;
        }
    }
}
