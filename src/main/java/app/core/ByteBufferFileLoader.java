/*
 * Lets Glide load any File as a ByteBuffer: buildLoadData pairs a cache key built from the file
 * with a fetcher that reads the whole file when Glide asks for data, and the nested factory hands
 * Glide a new loader each time it is asked to build one. Success and failure both go back through
 * Glide's DataCallback, and the data is reported as coming from local storage.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ByteBufferUtil;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {

    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull File file, int width, int height, @NonNull Options options) {
        return new LoadData<ByteBuffer>(
                new ObjectKey(file),
                new ByteBufferFetcher(file)
        );
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Accepts every File, so any file model reaches this loader; a missing or unreadable file
        // only shows up later, as a load failure.
        return true;
    }

    private static final  class ByteBufferFetcher implements DataFetcher<ByteBuffer> {
        private final File file;

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void cleanup() {

        }

        @Override
        public void cancel() {

        }

        @Override
        public void loadData(@NonNull Priority priority,
                @NonNull DataFetcher.DataCallback<? super ByteBuffer> callback) {
            try {
                // Reads on the calling thread; an IOException skips onDataReady and goes to
                // onLoadFailed instead.
                ByteBuffer result = ByteBufferUtil.fromFile(file);
                callback.onDataReady(result);
            } catch (IOException e) {
                // Logging depends on the tag's DEBUG level, but the failure is passed to the
                // callback whether or not it is logged.
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
            }
        }

        @Override
        @NonNull public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    private static final String TAG = "ByteBufferFileLoader";

    public static class ByteBufferFileLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        @NonNull
        public ModelLoader<File, ByteBuffer> build(@NonNull MultiModelLoaderFactory unused) {
            return new ByteBufferFileLoader();
        }

        @Override
        public void teardown() {}
    }
}
