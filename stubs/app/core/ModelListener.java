package app.core;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stand-in for DBFlow's model-change listener (DBFlow isn't served): told that a table (null when
 * unknown) changed by an action.
 */
public interface ModelListener {
    void onModelChanged(Class<?> table, BaseModel.Action action);
}
