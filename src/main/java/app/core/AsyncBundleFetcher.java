/*
 * Runnable that asks its host to fetch a Bundle for the stored key and parameter map and posts the
 * result to the host's handler.
 */
package app.core;

import android.os.Bundle;

import java.util.HashMap;

final class AsyncBundleFetcher
        implements Runnable {
    final BundleFetcherHost owner;
    final String key;
    final HashMap params;

    AsyncBundleFetcher(BundleFetcherHost host, String s, HashMap<String, String> hashmap) {
        owner = host;
        key = s;
        params = hashmap;
    }

    @Override
    public final void run() {
        String key = this.key;
        HashMap<String, String> parentParams = this.owner.parent.params;
        Bundle bundle = this.owner.fetchBundle(key, params);
        // Posted as message code 0 with the bundle as obj, which is null when the fetch returned
        // null.
        this.owner.handler.sendMessage(this.owner.handler.obtainMessage(0, bundle != null ? bundle : null));
    }
}
