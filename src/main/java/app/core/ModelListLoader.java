/*
 * Copies every row of a Result2 cursor into a new model built by the model adapter, and collects
 * the models in a list.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads all rows of a cursor into a list of models.
 */
public class ModelListLoader<TModel> extends BaseModelLoader<TModel, List<TModel>> {

  public ModelListLoader(@NonNull Class<TModel> modelClass) {
    super(modelClass);
  }


  @NonNull
  public List<TModel> load(@NonNull Result2 result, @Nullable List<TModel> data) {
    // A list passed in is cleared and refilled, so the caller gets back the same instance; a null
    // list gets a new ArrayList.
    if (data == null) {
      data = new ArrayList<>();
    } else {
      data.clear();
    }
    // When moveToFirst is false (no rows), the list is returned empty.
    if (result.moveToFirst()) {
      do {
        TModel tModel = getModelAdapter().newInstance();
        getModelAdapter().loadFromCursor(result, tModel);
        data.add(tModel);
      } while (result.moveToNext());
    }
    return data;
  }
}
