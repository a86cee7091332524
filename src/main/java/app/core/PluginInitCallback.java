/*
 * Binder callback stub that logs the result of plugin initialisation and forwards it to the owning
 * TsmPluginClient's initListener.
 */
package app.core;

import android.os.RemoteException;

final class PluginInitCallback extends IInitCallback.Stub {

    final TsmPluginClient owner;

    PluginInitCallback(TsmPluginClient owner) {
        this.owner = owner;
    }

    @Override
    public final void initFailed() throws RemoteException {
        DebugLog2.debug("plugin-tsm", "mInitCallback.initFailed()");
        // The listener is read at call time, so one set or cleared after construction is honoured;
        // when it is null, the result is only logged.
        InitListener listener = owner.initListener;

        if (listener != null) {
            listener.onInitFailed();
        }
    }

    @Override
    public final void initSucceed() throws RemoteException {
        DebugLog2.debug("plugin-tsm", "mInitCallback.initSucceed()");
        InitListener listener = owner.initListener;

        if (listener != null) {
            listener.onInitSucceed();
        }
    }
}
