/*
 * Mirrors the pay service binding into its owner: each callback sets the connected flag and the
 * remote interface, then sends message 0 on connect or 1 on disconnect to the owner's handler.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionHandler implements ServiceConnection {
	final UnionPayService owner;

	ServiceConnectionHandler(UnionPayService unionPayService) {
		this.owner = unionPayService;
	}

	@Override
	public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		// The fields are set before the message is sent, so the handler reads the new state.
		owner.connected = true;
		owner.remoteService = PayRemoteService.Stub.asInterface(iBinder);
		owner.handler.sendEmptyMessage(0);
	}

	@Override
	public final synchronized void onServiceDisconnected(ComponentName componentName) {
		owner.connected = false;
		owner.remoteService = null;
		owner.handler.sendEmptyMessage(1);
	}
}
