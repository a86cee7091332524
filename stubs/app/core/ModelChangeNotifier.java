package app.core;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stand-in for DBFlow's NotifyDistributor (DBFlow isn't served): hands a table's change on to the
 * notifier of the database that holds the table.
 */
public final class ModelChangeNotifier {
    private static final ModelChangeNotifier INSTANCE = new ModelChangeNotifier();

    private ModelChangeNotifier() {
    }

    public static ModelChangeNotifier getInstance() {
        return INSTANCE;
    }

    public <T> void notifyModelChanged(Class<T> table, BaseModel.Action action) {
        FlowManager.getModelNotifierForTable(table).notifyTableChanged(table, action);
    }
}
