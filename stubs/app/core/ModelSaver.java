package app.core;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stand-in for DBFlow's ModelSaver (DBFlow isn't served): writes one model through its adapter's
 * compiled statements. save updates the row and inserts it when no row changed; insert sets the
 * new row id through bindAutoIncrementId; each write that changed a row is told to
 * ModelChangeNotifier.
 */
public class ModelSaver<TModel> {
    private BaseDbModel<TModel> adapter;

    public void setModel(BaseDbModel<TModel> adapter) {
        this.adapter = adapter;
    }

    public boolean save(TModel model) {
        boolean saved = write(adapter.getUpdateStatement(), model) || insert(model);
        if (saved) {
            ModelChangeNotifier.getInstance().notifyModelChanged(adapter.getModelClass(), BaseModel.Action.SAVE);
        }
        return saved;
    }

    public boolean update(TModel model) {
        boolean updated = write(adapter.getUpdateStatement(), model);
        if (updated) {
            ModelChangeNotifier.getInstance().notifyModelChanged(adapter.getModelClass(), BaseModel.Action.UPDATE);
        }
        return updated;
    }

    public boolean delete(TModel model) {
        boolean deleted = write(adapter.getDeleteStatement(), model);
        if (deleted) {
            ModelChangeNotifier.getInstance().notifyModelChanged(adapter.getModelClass(), BaseModel.Action.DELETE);
            adapter.bindAutoIncrementId(model, 0);
        }
        return deleted;
    }

    private boolean insert(TModel model) {
        Statement2 statement = adapter.getInsertStatement();
        adapter.bindToStatement(statement, model);
        long id = statement.executeInsert();
        if (id > -1) {
            adapter.bindAutoIncrementId(model, id);
            ModelChangeNotifier.getInstance().notifyModelChanged(adapter.getModelClass(), BaseModel.Action.INSERT);
        }
        return id > -1;
    }

    private boolean write(Statement2 statement, TModel model) {
        adapter.bindToStatement(statement, model);
        return statement.executeUpdateDelete() != 0;
    }
}
