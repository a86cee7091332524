/*
 * Factory override that builds a PayClient from the context, looper, client settings and the two
 * callback objects it receives, after casting the untyped options argument to ClientOptions.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

final class GmsClientFactory2 extends com.google.android.gms.common.api.a.a_2 {

    @Override
    public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, GmsClientSettings clientSettings,
                                       Object options, com.google.android.gms.common.api.c.a callbacks,
                                       com.google.android.gms.common.api.c.b listener) {
        // The options argument must be a ClientOptions or null; any other type makes this cast
        // throw ClassCastException before a client is built.
        ClientOptions clientOptions = (ClientOptions) options;
        return new PayClient(context, looper, clientSettings, clientOptions, callbacks, listener);
    }
}
