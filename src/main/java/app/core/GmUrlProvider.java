/*
 * Holds a single shared instance and a static method that returns a fixed URL string.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class GmUrlProvider {

    public static final GmUrlProvider INSTANCE = new GmUrlProvider();

    private GmUrlProvider() {}

    /**
     * The same constant string is returned on every call.
     */
    public static final String getGmUrl(int dualHttpStatusCode) {
        return "https://protocol.service.example/ljms/gm/gm.html";
    }

}
