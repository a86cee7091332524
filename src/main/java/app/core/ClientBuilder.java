/*
 * Tells the Play services Api machinery how to build this package's client: each request yields a
 * new ApiClientImpl that receives every argument it is given.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        // The options object is cast to ClientApi.Options, so options of any other type fail here
        // with ClassCastException.
        return new ApiClientImpl(context, looper, settings, (ClientApi.Options) options, connectionCallbacks, failedListener);
    }
}
