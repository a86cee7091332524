package app.core;

import android.content.Context;

/**
 * Stand-in for China Telecom account API's log HTTP client, which the code names LogHttpClient
 * (the China Telecom SDK isn't served): the log upload to the operator's server is not available,
 * so request answers null (no response), which callers take as a failed upload.
 */
public final class LogHttpClient {
    private LogHttpClient() {
    }

    public static String request(Context context, String url, String body) {
        return null;
    }
}
