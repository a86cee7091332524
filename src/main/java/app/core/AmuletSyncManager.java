package app.core;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import core.JsonCallback;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;

/**
 * Keeps the signatures (labels) of the user's talismans in step with the server: downloads them
 * (stored locally by LabelSyncTask mode 2) and uploads the local ones. Each talisman is sent with
 * the fields LabelSyncTask reads back.
 */
public class AmuletSyncManager {

    private static final String TAG = "AmuletSyncManager";
    private static final AmuletSyncManager instance = new AmuletSyncManager();

    private final List<LingFu> pending = new ArrayList<>();

    private AmuletSyncManager() {
    }

    public static AmuletSyncManager getInstance() {
        return instance;
    }

    private static String url(String path) {
        return ApiUrls.getApiBaseUrl() + path;
    }

    /** Fetches the user's talisman labels and stores them locally through LabelSyncTask. */
    public void fetchAllUserInfo(final Context context, final LingFuManager manager) {
        MmcHttp.<String>get(url("/amulet/user_info"))
                .tag(TAG)
                .params("app_id", context.getPackageName())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONArray data = new JSONObject(response.body()).optJSONArray("data");
                            LabelSyncTask task = new LabelSyncTask(context, 2);
                            task.setData(data, manager);
                            task.execute();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** Uploads every local talisman label (LabelSyncTask mode 1). */
    public void syncAll(Context context) {
        new LabelSyncTask(context, 1).execute();
    }

    public synchronized void addEntry(LingFu fu) {
        pending.add(fu);
    }

    /** Sends the talismans added by addEntry in one request, then forgets them. */
    public synchronized void uploadAll(Context context) {
        JSONArray array = new JSONArray();
        for (LingFu fu : pending) {
            array.put(toJson(context, fu));
        }
        pending.clear();
        MmcHttp.<String>post(url("/amulet/user_info/batch"))
                .tag(TAG)
                .upString(array.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        FuPrefs.setUploadFailed(context, true);
                    }
                });
    }

    /** Sends one talisman's label; the callback gets the server's JSON answer. */
    public void uploadOne(Context context, LingFu fu, final JsonCallback<JSONObject> callback) {
        MmcHttp.<String>post(url("/amulet/user_info"))
                .tag(TAG)
                .upString(toJson(context, fu).toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            callback.onSuccess(new JSONObject(response.body()));
                        } catch (JSONException e) {
                            callback.onError(ApiResponse.parse(response.body()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callback.onError(ApiResponse.fillNetworkError(new ApiResponse()));
                    }
                });
    }

    public void cancelRequests(Context context) {
        MmcHttp.getInstance().cancelTag(TAG);
    }

    private static JSONObject toJson(Context context, LingFu fu) {
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", context.getPackageName());
            json.put("amulet_id", fu.getType() * 100 + fu.getId());
            json.put("pay_id", fu.getFuId());
            UserLabel label = fu.userLabel;
            if (label != null) {
                json.put("name", label.name);
                json.put("address", label.addr);
                json.put("birthday", label.time);
                json.put("wish", label.wish);
                json.put("family_name", label.jiaRen);
                if (label.next != null) {
                    json.put("extend_name", label.next.name);
                    json.put("extend_address", label.next.addr);
                    json.put("extend_birthday", label.next.time);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
