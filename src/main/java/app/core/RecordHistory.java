package app.core;

import android.content.Context;

import com.talvavan.pay.model.RecordModel;

/** Keeps the person last chosen for a module (as JSON, in SpStore) as that module's current one. */
public final class RecordHistory {
    private RecordHistory() {
    }

    public static void save(Context context, RecordModel record, String module, boolean current) {
        SpStore.put(context, "record_history_" + module, JsonUtils2.toJson(record));
    }
}
