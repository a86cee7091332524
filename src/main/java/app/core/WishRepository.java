/*
 * Saves wish records locally and sends add and update requests for them to the server. saveWish
 * copies values from a parameter map onto a ShengPin bean, fills missing strings with "", sets
 * both status fields to "normal", and inserts the bean through GoodsDatabase. addWish and
 * updateWish send the HttpParams through ApiClient and report the outcome to a RequestCallback
 * when OkGo delivers the reply. Context is used only to reach the ApiClient and GoodsDatabase
 * instances.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.velviria.cangbaoge.model.bean.ShengPin;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class WishRepository {

    private final int successCode = 200;

    public WishRepository() {
    }

    public void saveWish(Context context, HttpParams httpParams, Map<String, Object> params, ShengPin shengPin) {
        // The cast unboxes the value, so user_goods_id must be an Integer: a missing key throws
        // NullPointerException and any other type throws ClassCastException.
        int removeId = (int) params.get("user_goods_id");
        shengPin.setUser_goods_id(removeId == 0 ? 0 : removeId);
        shengPin.setGoods_id(shengPin.getGoods_id());
        // Each string field below falls back to "" when its key is missing, so the bean never
        // holds null for these fields.
        String type = (String) params.get("goods_wish_type");
        shengPin.setGoods_wish_type(type == null ? "" : type);
        int user_wish_id = shengPin.getUser_wish_id();
        shengPin.setUser_wish_id(user_wish_id == 0 ? 0 : user_wish_id);
        String wish_name = (String) params.get("wish_name");
        shengPin.setWish_name(wish_name == null ? "" : wish_name);
        // Both status fields are set to "normal" whatever the bean held before.
        shengPin.setUser_goods_status("normal");
        String wish_birthday_str = (String) params.get("wish_birthday_str");
        shengPin.setWish_birthday_str(wish_birthday_str == null ? "" : wish_birthday_str);
        // Must be a Long: an Integer such as a boxed 0 throws ClassCastException, and a missing
        // key throws NullPointerException.
        long wish_birthday = (long) params.get("wish_birthday");
        shengPin.setWish_birthday(wish_birthday == 0L ? 0L : wish_birthday);
        String wish_content = (String) params.get("wish_content");
        shengPin.setWish_content(wish_content == null ? "" : wish_content);
        String wish_ext_name = (String) params.get("wish_ext_name");
        shengPin.setWish_ext_name(wish_ext_name == null ? "" : wish_ext_name);
        String wish_ext_birthday_str = (String) params.get("wish_ext_birthday_str");
        shengPin.setWish_ext_birthday_str(wish_ext_birthday_str == null ? "" : wish_ext_birthday_str);
        String wish_ext_birthday = (String) params.get("wish_ext_birthday");
        shengPin.setWish_ext_birthday(wish_ext_birthday == null ? "" : wish_ext_birthday);
        String wish_family_name = (String) params.get("wish_family_name");
        shengPin.setWish_family_name(wish_family_name == null ? "" : wish_family_name);
        shengPin.setWish_status("normal");
        // The insert happens only after every field is set, so the stored row sees the final
        // values.
        GoodsDatabase.getInstance(context).insertUserGoods(shengPin);
    }

    public void addWish(Context context, HttpParams httpParams, RequestCallback callback) {
        ApiClient.getInstance(context).requestAddWish(httpParams, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport and HTTP errors reach onFailure only when a callback was given.
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Success is judged by ResponseParser's isSuccess on the body text, not by the
                // HTTP status alone.
                ApiResult apiResult = ResponseParser.parse(response.body());
                if (apiResult.isSuccess()) {
                    try {
                        // onSuccess runs only if the data parses as a JSON object; on a
                        // JSONException the trace is printed and neither callback method runs.
                        JSONObject object = new JSONObject(apiResult.getData());
                        object.optString("user_wish_id");
                        callback.onSuccess();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
    }

    public void updateWish(Context context, HttpParams httpParams, RequestCallback callback) {
        ApiClient.getInstance(context).requestUpdateWish(httpParams, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                String rawResult = response.body();
                ApiResult apiResult = ResponseParser.parse(rawResult);
                // ResponseParser's verdict is checked first; only a body that fails it falls
                // through to the empty-reply test.
                if (apiResult.isSuccess()) {
                    callback.onSuccess();
                } else if (rawResult == null || rawResult.equals("") || rawResult.equals("[]")) {
                    // An empty reply also counts as a successful update
                    callback.onSuccess();
                } else if (callback != null) {
                    // Any other unsuccessful body reports failure, but only when a callback was
                    // supplied.
                    callback.onFailure();
                }
            }
        });
    }
}
