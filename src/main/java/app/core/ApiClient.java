/*
 * Defines a client that turns requests into responses and checks raw response strings; getInstance
 * returns the goods client.
 */
package app.core;

import org.json.JSONException;

public interface ApiClient {
    /** The client of the goods (cangbaoge) service. */
    static GoodsApiClient getInstance(android.content.Context context) {
        return GoodsApiClient.getInstance(context);
    }

    ApiResponse execute(ApiRequest request) throws InterruptedException;

    boolean checkResponse(String str) throws JSONException;
}
