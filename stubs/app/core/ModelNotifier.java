package app.core;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stand-in for DBFlow's ModelNotifier (DBFlow isn't served): told when a table, or one row of it,
 * changed by an action.
 */
public interface ModelNotifier {
    <T> void notifyTableChanged(Class<T> table, BaseModel.Action action);

    <T> void notifyRowChanged(T model, BaseDbModel<T> adapter, BaseModel.Action action);
}
