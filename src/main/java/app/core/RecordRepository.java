package app.core;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.model.RecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The last loaded records of each record loader, kept in the preferences under the loader's cache
 * key so the unlock state is known before the server answers.
 */
public final class RecordRepository {
    private static final RecordRepository instance = new RecordRepository();

    private RecordRepository() {
    }

    public static RecordRepository getInstance() {
        return instance;
    }

    public List<RecordModel> getCachedRecords(String cacheKey) {
        String json = PreferenceStore.getString(cacheKey, "");
        List<RecordModel> records = TextUtils.isEmpty(json) ? null
                : JsonUtils2.fromJsonByType(json, new TypeToken<List<RecordModel>>() {
                }.getType());
        return records != null ? new ArrayList<>(records) : new ArrayList<>();
    }

    public void saveRecords(String cacheKey, List<RecordModel> records) {
        PreferenceStore.putString(cacheKey, JsonUtils2.toJson(records));
    }
}
