/*
 * Runnable that builds a result Bundle from the owner's resultType, resultData and resultExtras,
 * calls access$35700 on the owner, and then sends message 2001 with that bundle to the owner's
 * handler.
 */
package app.core;

import android.os.Bundle;

final class ResultDispatchTask2 implements Runnable {
    final PayTaskHost owner;

    ResultDispatchTask2(PayTaskHost payTaskHost) {
        this.owner = payTaskHost;
    }

    @Override
    public final void run() {
        Bundle bundle = this.owner.buildResult(this.owner.resultType, this.owner.resultData, this.owner.resultExtras);
        PayTaskHost.access$35700(this.owner);
        this.owner.handler.sendMessage(this.owner.handler.obtainMessage(2001, bundle == null ? null : bundle));
    }
}
