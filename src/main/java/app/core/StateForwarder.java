/*
 * Status listener that posts each change to the host's Handler as message what=1, with the state
 * as a Boolean in obj. Handling therefore runs on that Handler's thread.
 */
package app.core;

final class StateForwarder
implements StatusMonitor.Listener {
    final StatusHandlerHost target;

    StateForwarder(StatusHandlerHost host) {
        target = host;
    }

    @Override
    public final void onStatusChanged(boolean state) {
        StatusHandlerHost.getHandler(target).sendMessage(StatusHandlerHost.getHandler(target).obtainMessage(1, Boolean.valueOf(state)));
    }
}
