// Stand-in for the CUCC login SDK's api.ToolUtils (com.sdk.base isn't served): clearCache drops the
// SDK's cached token; the stand-in gets no token from an operator, so none is cached to drop.
package com.sdk.base.api;

import android.content.Context;

public final class ToolUtils {
    private ToolUtils() {
    }

    public static void clearCache(Context context) {
    }
}
