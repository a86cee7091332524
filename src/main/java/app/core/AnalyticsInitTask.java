/*
 * Initializes the measurement service for a client. It reads an optional boolean resource that
 * forces updates off, asks the client to build its service, then passes the context, the task's
 * bundle and version data into the service's initialize call. execute reads the client, context
 * and bundle captured by the constructor, plus the inherited timestamp. If no service comes back,
 * it logs a warning and stops; any exception on the way goes to the client's handleException
 * instead of escaping.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

final class AnalyticsInitTask extends MeasurementTask {

	AnalyticsInitTask(MeasurementService analyticsClient, Context context, Bundle bundle) {
		super(analyticsClient, true);
		this.context1 = context;
		this.bundle1 = bundle;

		Objects.requireNonNull(analyticsClient);
		this.client = analyticsClient;
	}

	final Context context1;
	final Bundle bundle1;
	final MeasurementService client;

	@Override
	public final void execute() {
		try {
			Context context = this.context1;
			ErrorUtils.checkNotNull(context);
			String resourcePackage = ConfigResources.getResourcePackage(context);
			ErrorUtils.checkNotNull(context);
			Boolean forceDisableUpdates = ConfigResources.getBoolean(
                    "google_analytics_force_disable_updates",
                    context.getResources(),
                    TextUtils.isEmpty(resourcePackage) ? ConfigResources.getResourcePackage(context) : resourcePackage);
			MeasurementService client = this.client;
			// A missing or false resource gives createService true; only an explicit true turns
			// that argument to false.
			client.setService(client.createService(context, forceDisableUpdates == null || !forceDisableUpdates));
			if (client.getService() == null) {
				Log.w(client.getLogTag(), "Failed to connect to measurement client.");
				return;
			}

			int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
			int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
			int version = Math.max(localVersion, remoteVersion);
			// The local module is chosen when updates are forced off or when it is strictly newer:
			// local 5 and remote 3 give version 5 and useLocal true, while local 3 and remote 5
			// give version 5 and useLocal false unless forced.
			boolean useLocal = Boolean.TRUE.equals(forceDisableUpdates) || remoteVersion < localVersion;
			zzdd params = new zzdd(133005L, version, useLocal, this.bundle1, ConfigResources.getResourcePackage(context));
			ErrorUtils.checkNotNull(client.getService()).initialize(ObjectWrapper.wrap(context), params, this.timestamp);
			return;
		} catch (Exception ex) {
			// Catches everything from the resource lookup through initialize, so a failed
			// connection or remote call ends here rather than in the caller.
			this.client.handleException(ex, true, false);
			return;
		}
	}
}
