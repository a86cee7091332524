/*
 * Fetches a choice list with one GET request and passes the raw response text to a
 * StringHttpCallback. With no network, the callback gets onError(null) and then onFinish, and no
 * request is sent. Otherwise a request error reaches the callback as onError(null), a cached
 * response is handled like a fresh one, and onFinish is passed on when the library reports it.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.model.Response;

public class ChoiceApi {
    private static String getLanguage(Context context) {
        return LocaleConfig.getLanguage(context);
    }

    /**
     * All times are in milliseconds and are sent in seconds by integer division, so 1700000000500
     * becomes 1700000000. The parameters are sent under other names: totalNum as choice_id,
     * liveTime as start, availableTime as end, and wantNum as page.
     */
    public static void fetchChoices(Context context, String key, int totalNum, long liveTime, long availableTime, long startTime, long endTime, int wantNum, StringHttpCallback callback) {
        if (!DeviceKeyUtils.isNetworkAvailable(context)) {
            callback.onError(null);
            callback.onFinish();
            return;
        }
        HttpParams params = new HttpParams();
        params.put("choice", key);
        params.put("choice_id", totalNum);
        params.put("start", liveTime / 1000);
        params.put("end", availableTime / 1000);
        params.put("page", wantNum);
        params.put("lang", getLanguage(context));
        // A zero startTime or endTime leaves its parameter out of the request.
        if (0 != startTime) {
            params.put("male", startTime / 1000);
        }
        if (0 != endTime) {
            params.put("female", endTime / 1000);
        }
        ((GetRequest) MmcHttp.get("https://service.example/api/v3/choice.json")
                .params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                        // Cached data goes through the same onSuccess path, so the caller cannot
                        // tell it from network data.
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The response is dropped, so the caller only learns that an error
                        // happened.
                        callback.onError(null);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callback.onSuccess(response.getData());
                    }
                });
    }
}
