package app.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/** A callback that is notified when a resource load completes or fails. */
public interface ResourceCallback {
  /** Called when a {@link Resource} is ready. */
  void onResourceReady(Resource<?> resource, DataSource dataSource, boolean isLoadedFromAlternateCacheKey);

  /** Called when loading fails. */
  void onLoadFailed(GlideException e);

  /**
   * Returns an untyped result; callers have to cast it themselves.
   */
  Object getResult();
}
