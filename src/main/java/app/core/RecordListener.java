package app.core;

import com.talvavan.pay.model.RecordModel;

import java.util.List;

/** Told once when a RecordLoader has loaded the records from the server. */
public interface RecordListener {
    void onRecordsLoaded(List<RecordModel> records);
}
