package app.core;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.talvavan.mingdeng.model.GroupLampList;
import com.talvavan.mingdeng.model.GroupLampModel;
import com.talvavan.mingdeng.model.LampModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the lamps on offer for the lamp shop: single lamps in rows of three (a short last row is
 * padded with null) and lamp groups in pairs. When the page was opened for one lamp or group
 * (openId: its lamp id or pack id), that one is opened through the click handler once loaded.
 */
public class LampListLoader {

    public static void loadLamps(Activity activity, String openId, LampListCallback callback, LampItemClickHandler handler) {
        RewardApi.requestLampList(new StringCallback() {
            @Override
            public void onCacheSuccess(Response<String> response) {
                onSuccess(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (ActivityUtils.isActivityDead(activity)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(CryptoUtil.decode(response.body()));
                    LampModel[] lamps = new Gson().fromJson(json.optString("content"), LampModel[].class);
                    List<LampModel> list = lamps == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(lamps));
                    List<List<LampModel>> rows = new ArrayList<>();
                    for (int i = 0; i < list.size(); i += 3) {
                        List<LampModel> row = new ArrayList<>();
                        for (int j = i; j < i + 3; j++) {
                            row.add(j < list.size() ? list.get(j) : null);
                        }
                        rows.add(row);
                    }
                    callback.onLampsLoaded(list, rows);
                    for (LampModel lamp : list) {
                        if (!TextUtils.isEmpty(openId) && openId.equals(lamp.getLamp_id()) && !handler.isClicked()) {
                            handler.onLampClick(lamp);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void loadGroupLamps(Activity activity, String openId, LampListCallback callback, LampItemClickHandler handler) {
        RewardApi.requestGroupLampList(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (ActivityUtils.isActivityDead(activity)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response.body());
                    GroupLampModel[] groups = new Gson().fromJson(json.optString("content"), GroupLampModel[].class);
                    List<GroupLampList> pairs = new ArrayList<>();
                    if (groups != null) {
                        for (int i = 0; i < groups.length; i += 2) {
                            pairs.add(new GroupLampList(groups[i], i + 1 < groups.length ? groups[i + 1] : null));
                        }
                        for (GroupLampModel group : groups) {
                            if (!TextUtils.isEmpty(openId) && openId.equals(group.getPack_id()) && !handler.isClicked()) {
                                handler.onGroupClick(group);
                                break;
                            }
                        }
                    }
                    callback.onGroupsLoaded(pairs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
