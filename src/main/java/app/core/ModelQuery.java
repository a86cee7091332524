/*
 * Base for DBFlow queries whose SQL text comes from getQuery, which subclasses supply. INSERT
 * queries are compiled into a ModelBoundStatement and run with executeInsert. Every other action
 * runs as raw SQL through execSQL.
 */
package app.core;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 模型-查询
 */
public abstract class ModelQuery<TModel> implements Statement, Actionable {
    private final Class<TModel> modelClass;

    protected ModelQuery(Class<TModel> modelClass) {
        this.modelClass = modelClass;
    }

    /**
     * 创建声明
     */
    @NonNull
    public Statement2 createStatement(@NonNull Database2 database) {
        String query = getQuery();
        FlowLog.log(FlowLog.Level.V, "Compiling Query Into Statement: " + query);
        // The returned statement is bound to this query and must be closed by the caller, as
        // execute does after executeInsert.
        return new ModelBoundStatement<>(database.compileStatement(query), this);
    }

    public Result2 execute(@NonNull Database2 database) {
        if (getAction().equals(BaseModel.Action.INSERT)) {
            Statement2 compiledStatement = createStatement(database);
            compiledStatement.executeInsert();
            compiledStatement.close();
        } else {
            String sql = getQuery();
            FlowLog.log(FlowLog.Level.V, "Executing query: " + sql);
            database.execSQL(sql);
        }
        // Both execute overloads always return null, so no result is read from the database.
        return null;
    }

    @NonNull
    public Class<TModel> getModelClass() {
        return modelClass;
    }

    @Override
    public Result2 execute() {
        // Runs against the Database2 that FlowManager.n returns for the model class.
        Database2 database = FlowManager.n(modelClass);
        execute(database);
        return null;
    }

    @NonNull
    @Override
    abstract public BaseModel.Action getAction();

    @Override
    public String toString() {
        return getQuery();
    }
}
