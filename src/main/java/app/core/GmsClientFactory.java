/*
 * Client builder that creates a RemoteServiceClient from the context, looper, settings and
 * callbacks it receives.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

final class GmsClientFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientSettingsInfo settings, Object options, ConnectionCallback callbacks, ConnectionFailureListener failureListener) {
        // The untyped options must be a RemoteServiceOptions; any other type throws
        // ClassCastException here.
        RemoteServiceOptions serviceOptions = (RemoteServiceOptions) options;
        return new RemoteServiceClient(context, looper, settings, serviceOptions, callbacks, failureListener);
    }
}
