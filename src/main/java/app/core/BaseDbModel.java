package app.core;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseDbModel<TModel> extends ModelProvider<TModel> implements ModelContract<TModel> {
    private Statement2 insertStatement;
    private ModelSaver<TModel> modelSaver;
    private Statement2 updateStatement;
    private Statement2 deleteStatement;

    protected abstract String buildUpdateQuery();

    protected abstract String buildInsertQuery();

    protected abstract String buildDeleteQuery();

    public abstract String getCreationQuery();

    protected String getInsertQuery() {
        return buildInsertQuery();
    }

    @NonNull
    public Statement2 getInsertStatement() {
        if (this.insertStatement == null) {
            this.insertStatement = compileInsertStatement(FlowManager.n(getModelClass()));
        }
        return this.insertStatement;
    }

    @NonNull
    public Statement2 compileInsertStatement(@NonNull Database2 db) {
        return db.compileStatement(getInsertQuery());
    }

    public boolean save(@NonNull TModel model) {
        return getModelSaver().save(model);
    }

    public ModelSaver<TModel> getModelSaver() {
        if (this.modelSaver == null) {
            this.modelSaver = createModelSaver();
            this.modelSaver.setModel(this);
        }
        return this.modelSaver;
    }

    public void setModelSaver(@NonNull ModelSaver<TModel> modelSaver2) {
        this.modelSaver = modelSaver2;
        this.modelSaver.setModel(this);
    }

    @NonNull
    public Statement2 getUpdateStatement() {
        if (this.updateStatement == null) {
            this.updateStatement = compileUpdateStatement(FlowManager.n(getModelClass()));
        }
        return this.updateStatement;
    }

    @NonNull
    public Statement2 compileUpdateStatement(@NonNull Database2 db) {
        return db.compileStatement(buildUpdateQuery());
    }

    public boolean update(@NonNull TModel model) {
        return getModelSaver().update(model);
    }

    @NonNull
    public Statement2 getDeleteStatement() {
        if (this.deleteStatement == null) {
            this.deleteStatement = compileDeleteStatement(FlowManager.n(getModelClass()));
        }
        return this.deleteStatement;
    }

    @NonNull
    public Statement2 compileDeleteStatement(@NonNull Database2 db) {
        return db.compileStatement(buildDeleteQuery());
    }

    public boolean delete(@NonNull TModel model) {
        return getModelSaver().delete(model);
    }

    protected ModelSaver<TModel> createModelSaver() {
        return new ModelSaver<>();
    }

    public void bindInsertStatement(@NonNull TModel model, @NonNull Database2 db) {
    }

    public void bindDeleteStatement(@NonNull TModel model, @NonNull Database2 db) {
    }

    public void bindAutoIncrementId(@NonNull TModel model, @NonNull Number autoIncrementId) {
    }

    public void bindToStatement(@NonNull Statement2 statement, @NonNull TModel model) {
        bindValues(statement, model, 0);
    }

    public boolean isCachingEnabled() {
        return true;
    }
}
