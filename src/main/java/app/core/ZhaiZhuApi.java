package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.StringCallback;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.UpLoadRecordModel;
import com.wz.platform.compass.modules.jiajvfengshui.model.FengShuiZhaizhuModel;
import com.wz.platform.compass.modules.jiajvfengshui.model.ZhaiZhuFenXiData;
import com.wz.platform.compass.modules.shijing.bean.BaZhaiDetailData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import core.ApiCallback;

/**
 * Requests of the house (zhai zhu) analysis on the fslp service.
 */
public final class ZhaiZhuApi {
    private ZhaiZhuApi() {
    }

    /**
     * Room scenes and sector details for a house facing one way, seen from one sector; both are
     * English direction names such as "north" or "southeast". A cached answer reaches
     * onCacheSuccess before the network one.
     */
    public static void getDetail(String facing, String fangWei, AbsCallback<BaZhaiDetailData> callback) {
        MmcHttp.<BaZhaiDetailData>get(CompassApiUrls.INSTANCE.getShijingUrl())
                .params("facing", facing)
                .params("fang_wei", fangWei)
                .cacheMode(CacheMode.LING_JI_CACHE)
                .cacheTime(7200000L)
                .execute(callback);
    }

    /**
     * House analysis of a resident: name, gender ("male" or "female"), birth date text and the
     * house facing, sent to the zhuzhai algorithm under the names the house module uses for it.
     */
    public static void fetchZhaiZhuFenXi(String name, String gender, String birthday, String directionHome,
                                         AbsCallback<ZhaiZhuFenXiData> callback) {
        MmcHttp.<ZhaiZhuFenXiData>get(CompassApiUrls.zhuzhaiUrl)
                .params("name", name)
                .params("gender", gender)
                .params("birthday", birthday)
                .params("direction_home", directionHome)
                .params("encryption", "no")
                .cacheMode(CacheMode.LING_JI_CACHE)
                .cacheTime(7200000L)
                .execute(callback);
    }

    /**
     * Fetches the image group behind url as text (the caller parses it), tagged with context so
     * it can be cancelled with it.
     */
    public static void requestGroupImages(Context context, String url, StringCallback callback) {
        MmcHttp.<String>get(url)
                .tag(context)
                .cacheMode(CacheMode.LING_JI_CACHE)
                .cacheTime(7200000L)
                .execute(callback);
    }

    /**
     * One page (10 records) of the user's saved house records in the housetype records.
     */
    public static <T> void getRecords(int page, AbsCallback<T> callback) {
        MmcHttp.<T>post(CompassApiUrls.housetypeListUrl)
                .params("page", page)
                .params("per_page", 10)
                .execute(callback);
    }

    /**
     * Deletes the saved house record with this id from the housetype records.
     */
    public static void deleteRecord(int id, StringCallback callback) {
        MmcHttp.<String>post(CompassApiUrls.housetypeDelUrl)
                .params("id", id)
                .execute(callback);
    }

    /**
     * Renames a saved house record (its id in the housetype records) to name.
     */
    public static void updateRecordName(int id, String name, StringCallback callback) {
        MmcHttp.<String>post(CompassApiUrls.housetypeEditUrl)
                .params("id", id)
                .params("house_name", name)
                .execute(callback);
    }

    /*
     * The house owners (persons) are kept as "contact" archives of the records service, as the house
     * persons screens keep their people; a record's id is the owner's digest.
     */

    /** The owners kept for this device and user: the first 50, oldest first. */
    public static void fetchPersons(LoadListener<List<FengShuiZhaizhuModel>> listener) {
        Context context = AppContextHolder.getInstance().getContext();
        PayApi.getRecordsAsc(context, "ZhaiZhuApi", DeviceSnUtil.getSn(context), AccountManager.getInstance().getUserId(),
                null, "contact", 1, 50, result -> {
                    if (result == null || result.getList() == null) {
                        listener.onError();
                        return;
                    }
                    List<FengShuiZhaizhuModel> persons = new ArrayList<>();
                    for (RecordModel record : result.getList()) {
                        persons.add(toPerson(record));
                    }
                    if (persons.isEmpty()) {
                        listener.onEmpty();
                    } else {
                        listener.onSuccess(persons);
                    }
                });
    }

    /** Keeps a new owner (the body's name, gender, birthday, calendar_type, default_hour, time_zone_diff); null when that fails. */
    public static void createPerson(Context context, JSONObject body, ApiCallback<FengShuiZhaizhuModel> callback) {
        RecordModel record = toRecord(body);
        PayApi.postRecord(context, "ZhaiZhuApi", DeviceSnUtil.getSn(context), AccountManager.getInstance().getUserId(),
                "contact", record, id -> {
                    if (TextUtils.isEmpty(id)) {
                        callback.onSuccess(null);
                        return;
                    }
                    record.setId(id);
                    callback.onSuccess(toPerson(record));
                });
    }

    /** Removes the owner with this digest; true when it was removed. */
    public static void deletePerson(String digest, ResultCallback4<Boolean> callback) {
        Context context = AppContextHolder.getInstance().getContext();
        PayApi.deleteOrderRecord(context, "ZhaiZhuApi", digest, DeviceSnUtil.getSn(context), AccountManager.getInstance().getUserId(),
                deleted -> callback.onResult(deleted != null && deleted > 0));
    }

    /** Uploads the owners kept on the device ({"contacts": [owner bodies]}); true when the upload went through. */
    public static void uploadContacts(Context context, JSONObject data, ResultCallback4<Boolean> callback) {
        List<UpLoadRecordModel> list = new ArrayList<>();
        JSONArray contacts = data.optJSONArray("contacts");
        for (int i = 0; contacts != null && i < contacts.length(); i++) {
            UpLoadRecordModel model = new UpLoadRecordModel();
            model.setEntityName("contact");
            model.setRecord(new Gson().toJson(toRecord(contacts.optJSONObject(i))));
            list.add(model);
        }
        PayApi.uploadRecords(context, "ZhaiZhuApi", DeviceSnUtil.getSn(context), AccountManager.getInstance().getUserId(),
                list, result -> callback.onResult(result != null));
    }

    /** An owner body (gender 1 male, else female) as a record. */
    private static RecordModel toRecord(JSONObject body) {
        RecordModel record = new RecordModel();
        record.setName(body.optString("name"));
        record.setMale(body.optInt("gender") == 1);
        record.setBirthday(body.optString("birthday"));
        record.setCalendarType(body.optString("calendar_type"));
        record.setDefaultHour(body.optString("default_hour"));
        record.setTimezone(body.optInt("time_zone_diff"));
        return record;
    }

    private static FengShuiZhaizhuModel toPerson(RecordModel record) {
        JsonObject person = new JsonObject();
        person.addProperty("digest", record.getId());
        person.addProperty("name", record.getName());
        person.addProperty("gender", record.isMale() ? 1 : 0);
        person.addProperty("birthday", record.getBirthday());
        person.addProperty("calendar_type", record.getCalendarType());
        person.addProperty("time_zone_diff", record.getTimezone() == null ? 0 : record.getTimezone());
        person.addProperty("default_hour", record.getDefaultHour());
        return new Gson().fromJson(person, FengShuiZhaizhuModel.class);
    }
}
