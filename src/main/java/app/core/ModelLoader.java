/*
 * Glide-style loader contract: handles tells whether a model is supported, and buildLoadData
 * returns, for a model and target size, the cache key and the fetcher that loads it. A null result
 * means the model cannot be loaded.
 */
package app.core;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull
            Options options);

    boolean handles(@NonNull Model model);
    /**
     * 封装key和fetcher
     */
    class LoadData<Data> {
        /**
         * Primary cache key for the loaded data.
         */
        public final Key fetchKey;
        /**
         * Extra keys under which the same data may also be found; empty when not given.
         */
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key fetchKey, @NonNull DataFetcher<Data> fetcher) {
            // Uses an immutable empty list, so instances built this way have no alternate keys.
            this(fetchKey, Collections.<Key>emptyList(), fetcher);
        }
        public LoadData(@NonNull Key fetchKey, @NonNull List<Key> alternateKeys, @NonNull
                DataFetcher<Data> fetcher) {
            // Each argument must be non-null; Preconditions.checkNotNull throws
            // NullPointerException otherwise.
            this.fetchKey = Preconditions.checkNotNull(fetchKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }
}
