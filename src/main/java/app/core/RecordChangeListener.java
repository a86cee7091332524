package app.core;

import com.talvavan.pay.model.RecordModel;

import java.util.List;

/** Told the user's records after they changed. */
public interface RecordChangeListener {
    void onChange(List<RecordModel> list);
}
