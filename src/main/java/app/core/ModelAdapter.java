package app.core;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Base adapter for one model type. The insert and update helpers are created on first use and
 * cached per adapter instance.
 */
public abstract class ModelAdapter<TModel> {

    private ModelListLoader<TModel> insertHelper;
    private ModelRowReader<TModel> updateHelper;

    abstract public void bindValues(@NonNull Result2 result2, @NonNull TModel model);

    abstract public ConditionBuilder getInsertStatement(@NonNull TModel model);

    /**
     * @return The class of the model.
     */
    @NonNull
    abstract public Class<TModel> getModelClass();

    /**
     * Override to provide your own {@link ModelListLoader}.
     */
    @NonNull
    protected ModelListLoader<TModel> createInsertHelper() {
        return new ModelListLoader<>(getModelClass());
    }

    /**
     * Override to provide your own {@link ModelRowReader}.
     */
    @NonNull
    protected ModelRowReader<TModel> createUpdateHelper() {
        return new ModelRowReader<>(getModelClass());
    }

    /**
     * @return True if the model already exists in the database of its model class.
     */
    public boolean exists(@NonNull TModel model) {
        // Checks the database registered for the model class; use existsWith to check a different
        // database.
        return existsWith(model, FlowManager.e(getModelClass()).t());
    }

    /**
     * @return true if the model already exists in the given database.
     */
    public abstract boolean existsWith(@NonNull TModel model, @NonNull Database2 wrapper);

    /**
     * @return The cached helper, created on first use.
     */
    @NonNull
    public ModelListLoader<TModel> getInsertHelper() {
        // A helper given through setInsertHelper is kept; createInsertHelper runs only while
        // nothing is cached.
        if (insertHelper == null) {
            insertHelper = createInsertHelper();
        }

        return insertHelper;
    }

    /**
     * Sets the {@link #getInsertHelper()}.
     */
    public void setInsertHelper(@NonNull ModelListLoader<TModel> helper) {
        insertHelper = helper;
    }

    /**
     * Sets the {@link #getUpdateHelper()}
     */
    public void setUpdateHelper(@NonNull ModelRowReader<TModel> helper) {
        updateHelper = helper;
    }

    /**
     * @return The cached helper, created on first use.
     */
    @NonNull
    public ModelRowReader<TModel> getUpdateHelper() {
        // A helper given through setUpdateHelper is kept; createUpdateHelper runs only while
        // nothing is cached.
        if (updateHelper == null) {
            updateHelper = createUpdateHelper();

        }
        return updateHelper;
    }

}
