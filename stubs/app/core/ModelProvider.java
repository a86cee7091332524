package app.core;

/**
 * Stand-in for DBFlow's RetrievalAdapter (DBFlow isn't served): the base of one model's adapter,
 * which names the model's class, binds a model's values to a statement from a start index, and
 * gives the conditions on its primary key.
 */
public abstract class ModelProvider<TModel> {
    public abstract Class<TModel> getModelClass();

    public abstract void bindValues(Statement2 statement, TModel model, int start);

    public abstract ConditionBuilder getPrimaryConditionClause(TModel model);
}
