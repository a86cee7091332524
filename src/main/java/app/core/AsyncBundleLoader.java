/*
 * Runnable that has its host load a Bundle for the stored key and parameter map and hands the
 * result to the host's handler.
 */
package app.core;

import android.os.Bundle;

import java.util.HashMap;

final class AsyncBundleLoader
        implements Runnable {
    final BundleLoaderHost owner;
    final String key;
    final HashMap params;

    /**
     * Creates an AsyncBundleLoader wrapping the specified source, key and HashMap
     */
    AsyncBundleLoader(BundleLoaderHost host, String k, HashMap<String, String> hashmap1) {
        owner = host;
        key = k;
        params = hashmap1;
    }

    @Override
    public final void run() {
        String s = key;
        HashMap<String, String> parentParams = owner.parent.params;
        Bundle bundle = owner.loadBundle(s, params);
        // The handler gets message code 0 whose obj is the loaded bundle, or null when nothing was
        // loaded, so receivers must check obj before use.
        owner.handler.sendMessage(owner.handler.obtainMessage(0, bundle != null ? bundle : null));
    }
}
