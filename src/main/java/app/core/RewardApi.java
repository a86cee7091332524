package app.core;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

/**
 * The prayer-lamp module's service calls. The answers are JSON with "status" ("1" = done) and the
 * result under "content"; the account goes with the common parameters of {@link MmcHttp}.
 */
public class RewardApi {
    private static final String HOST = "https://lamp.service.example";

    /** Writes the wish (name, birthday, content) onto the user's lit lamp listId. */
    public static void postWish(Context context, String listId, Map<String, String> data, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("list_id", listId);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        MmcHttp.<String>post(HOST + "/qifumingdeng/wish").tag(context).params(params).execute(callback);
    }
}
