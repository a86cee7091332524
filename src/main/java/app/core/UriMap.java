/*
 * Two-level lookup: the outer map is keyed by the URI's string form and yields an inner map keyed
 * by host. A null URI or a missing outer entry returns null.
 */
package app.core;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

public final class UriMap {

    private final SimpleArrayMap map;

     UriMap(SimpleArrayMap map) {
        this.map = map;
    }

    public final String lookup(Uri uri, String packageName, String content, String host) {
        SimpleArrayMap namespaceMap;
        if (uri != null) {
            namespaceMap = (SimpleArrayMap) map.get(uri.toString());
        } else {
            namespaceMap = null;
        }
        if (namespaceMap == null) {
            return null;
        }
        // String.concat throws NullPointerException when host is null.
        String key = "".concat(host);
        return (String) namespaceMap.get(key);
    }
}
