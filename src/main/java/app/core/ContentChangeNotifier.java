/*
 * Sends ContentResolver change notifications whose URIs are built under the configured authority.
 * notifyTableChanged covers a whole table, and notifyRowChanged covers one row named by its
 * primary-key conditions. Both stay silent unless TableChangeObserver.isNotifyPending() returns
 * true.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Description: Notifies the ContentResolver System of change notifications for a table,
 * or a specific model (row)
 */
public class ContentChangeNotifier implements ModelNotifier {

    @NonNull
    private final String authority;

    /**
     * @param authority The authority for the URI.
     */
    public ContentChangeNotifier(@NonNull String authority) {
        this.authority = authority;
    }

    @Override
    public <T> void notifyTableChanged(@NonNull Class<T> table, @NonNull BaseModel.Action action) {
        if (TableChangeObserver.isNotifyPending()) {
            // Passes no conditions, unlike notifyRowChanged, so the URI carries only the table and
            // action.
            Uri uri = UriBuilders.buildUriFromArray(authority, table, action, null);
            // The null observer means no registered observer is skipped; true sets the
            // syncToNetwork flag.
            FlowManager.getContext().getContentResolver().notifyChange(uri, null, true);
        }
    }

    @Override
    public <T> void notifyRowChanged(@NonNull T inModel,
            @NonNull BaseDbModel<T> dbFlowModel,
            @NonNull BaseModel.Action action) {
        if (TableChangeObserver.isNotifyPending()) {
            // The primary-key conditions come from the model adapter for this instance, so the URI
            // points at that single row.
            Uri uri = UriBuilders.buildUriFromIterable(authority, dbFlowModel.getModelClass(), action,
                    dbFlowModel.getPrimaryConditionClause(inModel).getConditions());
            FlowManager.getContext().getContentResolver().notifyChange(uri, null, true);
        }
    }
}
