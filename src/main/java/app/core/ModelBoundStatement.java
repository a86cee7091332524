/*
 * Wraps a Statement2 that belongs to a model query. After an insert or an update/delete that
 * returns a positive count, it notifies ModelChangeNotifier with the query's model class and
 * action. close and simpleQueryForString pass straight through to the statement.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModelBoundStatement<TModel> extends BaseBinding {

    @NonNull
    private final Statement2 statement;

    private final ModelQuery<TModel> table;

    public ModelBoundStatement(@NonNull Statement2 bindable, @NonNull ModelQuery<TModel> table) {
        this.statement = bindable;
        this.table = table;
    }

    @Override
    public void close() {
        statement.close();
    }

    @Override
    public long executeInsert() {
        long inserted = statement.executeInsert();
        // A return of zero or less sends no notification.
        if (inserted > 0) {
            ModelChangeNotifier.getInstance().notifyModelChanged(table.getModelClass(), table.getAction());
        }
        return inserted;
    }

    @Override
    public long executeUpdateDelete() {
        long deleted = statement.executeUpdateDelete();
        // Example: deleting 3 rows returns 3 and sends one notification; 0 rows sends none.
        if (deleted > 0) {
            ModelChangeNotifier.getInstance().notifyModelChanged(table.getModelClass(), table.getAction());
        }
        return deleted;
    }

    @Nullable
    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

}
