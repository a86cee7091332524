/*
 * Appends key=value to a URL, joining with & when a ? already appears anywhere in it and with ?
 * otherwise. For example, a?x=1 with k and v gives a?x=1&k=v. The key and value are not encoded.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UrlExtKt {
    public static final String appendQueryParam(String baseUrl, String key, String value) {
        Intrinsics.checkNotNullParameter(baseUrl, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        StringBuffer result = new StringBuffer(baseUrl);
        result.append(kotlin.text.StringsKt.contains(result, "?", false) ? "&" : "?");
        result.append(key).append("=").append(value);
        String url = result.toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        return url;
    }
}
