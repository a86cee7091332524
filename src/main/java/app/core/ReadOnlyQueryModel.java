package app.core;

import androidx.annotation.NonNull;

/**
 * Query models do not support existence checks; both checks throw.
 *
 * @param <TQueryModel> the query model type
 */
public abstract class ReadOnlyQueryModel<TQueryModel> extends ModelProvider<TQueryModel> {
  @Override
  public boolean exists(@NonNull TQueryModel model) {
    throw new UnsupportedOperationException("QueryModels cannot check for existence");
  }

  @Override
  public boolean existsWith(@NonNull TQueryModel model, @NonNull Database2 database) {
    throw new UnsupportedOperationException("QueryModels cannot check for existence");
  }
}
