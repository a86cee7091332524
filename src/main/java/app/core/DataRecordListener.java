package app.core;

import androidx.annotation.NonNull;

/**
 * Receives add and remove notifications for non-null DataRecords.
 */
public interface DataRecordListener {
    void onAdded(@NonNull DataRecord dataRecord);

    void onRemoved(@NonNull DataRecord dataRecord);
}
