/*
 * Content observer that turns uri notifications into table-change callbacks for two listener sets.
 * A uri's tableName query parameter picks the table class from tableClasses, its fragment names
 * the BaseModel.Action, and each other query parameter becomes an equality condition. While
 * batching is on, uri notifications are collected in pendingUris and pendingUrisCopy instead of
 * being dispatched. The plain onChange(boolean) sends a generic CHANGE with no table and no
 * conditions whether or not batching is on.
 */
package app.core;

import android.database.ContentObserver;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Description: A {@link ContentObserver} that dispatches table changes to multiple {@link OnTableChangedListener}s
 * instead of one.
 */

public class TableChangeObserver extends ContentObserver {

    /**
     * Receives table change notifications from {@link TableChangeObserver}.
     */
    public interface OnTableChangedListener {
        /**
         * Called when the table changes.
         *
         * @param table The table that changed.
         * @param action The action that occurred.
         * @param conditions Conditions built from the uri's query parameters.
         */
        void onTableChanged(@Nullable Class<?> table, BaseModel.Action action, @NonNull SqlCondition[] conditions);
    }

    /**
     * Static counter shared by every observer and read by isNotifyPending.
     */
    private static final AtomicInteger pendingCount = new AtomicInteger();

    @NonNull
    private final String databaseName;

    private static boolean notifyAll = false;
    /**
     * Copy-on-write sets allow iteration during dispatch while listeners are added or removed.
     */
    private final Set<OnTableChangedListener> listeners = new CopyOnWriteArraySet<>();
    private final Set<ModelListener> modelListeners = new CopyOnWriteArraySet<>();
    /**
     * Maps the tableName parameter to a class; a name missing from the map gives a null table in
     * callbacks.
     */
    private final Map<String, Class<?>> tableClasses = new HashMap<>();
    /**
     * Each pending set is guarded by its own monitor in notifyListeners.
     */
    private final Set<Uri> pendingUris = new HashSet<>();
    private final Set<Uri> pendingUrisCopy = new HashSet<>();
    protected boolean batching = false;
    private boolean changeOnly = false;

    /**
     * Constructs observer.
     *
     * @param databaseName The name of the database we're listening for.
     */
    public TableChangeObserver(@NonNull String databaseName) {
        // With a null handler, onChange is not posted to a Handler.
        super(null);
        this.databaseName = databaseName;
    }

    private void notifyListeners(Uri uri, boolean fromModel) {
        String table = uri.getQueryParameter("tableName");
        Set<String> paramNames = uri.getQueryParameterNames();

        // Sized for every parameter except tableName; for example, tableName plus id and name
        // gives 2 conditions.
        SqlCondition[] relClause = new SqlCondition[paramNames.size() - 1];
        if (!paramNames.isEmpty()) {
            int i = 0;
            for (String key : paramNames) {
                if (!"tableName".equals(key)) {
                    String value = uri.getQueryParameter(key);
                    // Keys and values are uri-decoded before they become conditions.
                    value = Uri.decode(value);
                    key = Uri.decode(key);
                    relClause[i++] = ConditionFactory.of(new com.raizlabs.android.dbflow.sql.language.b.b_2(key).i()).eq(value);
                }
            }
        }

        Class<?> mTable = tableClasses.get(table);
        // The action is the enum constant named by the fragment; a name that matches no constant
        // throws IllegalArgumentException.
        BaseModel.Action action = BaseModel.Action.valueOf(uri.getFragment());
        if (!batching) {
            for (OnTableChangedListener l : listeners) {
                l.onTableChanged(mTable, action, relClause);
            }
            // Model listeners are skipped when the change came from a model.
            if (!fromModel) {
                for (ModelListener l : modelListeners) {
                    l.onModelChanged(mTable, action);
                }
            }
        } else {
            // Unless changeOnly is set, batched entries collapse to a CHANGE uri for the table,
            // which drops the conditions, so repeated changes to one table merge into one set
            // entry.
            if (!changeOnly) {
                action = BaseModel.Action.CHANGE;
                uri = UriBuilders.buildUri(databaseName, mTable, action);
            }

            synchronized (pendingUris) {
                pendingUris.add(uri);
            }

            synchronized (pendingUrisCopy) {
                // The copy records a uri built from the table and the action, without conditions.
                pendingUrisCopy.add(UriBuilders.buildUri(databaseName, mTable, action));
            }
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // Generic change: a null table, CHANGE and empty conditions, sent even while batching.
        for (OnTableChangedListener l : listeners) {
            l.onTableChanged(null, BaseModel.Action.CHANGE, new SqlCondition[0]);
        }
        for (ModelListener l : modelListeners) {
            l.onModelChanged(null, BaseModel.Action.CHANGE);
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Calls notifyListeners with fromModel false, so model listeners are included when not
        // batching.
        notifyListeners(uri, false);
    }

    /**
     * @return True if notifying all is set or notifications are pending.
     */
    public static boolean isNotifyPending() {
        // Static, so the result covers all observers: true when notifyAll is set or the shared
        // count is above zero.
        return notifyAll || pendingCount.get() > 0;
    }
}
