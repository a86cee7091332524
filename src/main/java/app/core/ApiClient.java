package app.core;

import org.json.JSONException;

/**
 * Runs API requests and checks raw response strings.
 */
public interface ApiClient {
    ApiResponse execute(ApiRequest request) throws InterruptedException;

    boolean checkResponse(String str) throws JSONException;
}
