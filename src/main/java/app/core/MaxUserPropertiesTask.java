/*
 * Calls getMaxUserProperties on the measurement service for a name, with the reply delivered to a
 * BundleResultHolder. If the task falls back instead of running, onFallback posts a null result. A
 * thread blocked in awaitBundle then wakes at once and reads null rather than waiting out its
 * timeout.
 */
package app.core;

import android.os.RemoteException;

import java.util.Objects;

final class MaxUserPropertiesTask extends MeasurementTask {

	MaxUserPropertiesTask(
			AnalyticsClient analyticsClient, String s, BundleResultHolder receiver) {
		super(analyticsClient, true);
		this.name = s;
		this.callback = receiver;

		Objects.requireNonNull(analyticsClient);
		this.client = analyticsClient;
	}

	final String name;
	final BundleResultHolder callback;
	final AnalyticsClient client;

	@Override
	final void execute() throws RemoteException {
		ErrorUtils.checkNotNull(this.client.getService()).getMaxUserProperties(this.name, this.callback);
	}

	@Override
	protected final void onFallback() {
		this.callback.setResult(null);
	}
}
