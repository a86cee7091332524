/*
 * Glide loader that serves MediaStore image URIs as InputStreams from MediaStore thumbnails, but
 * only when the requested size is thumbnail-sized; the factory builds a new loader from its stored
 * Context on each call.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class UriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public UriLoader(Context context) {
        // Keeps the application context, so the loader never holds a shorter-lived context such as
        // an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Returning null for larger sizes tells Glide this loader cannot serve the request, so
        // other loaders registered for Uri get a chance.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The cache key is built from the Uri alone, so width and height do not change it.
            return new LoadData<InputStream>(new ObjectKey(uri),
                    ThumbFetcher.buildImageFetcher(context, uri));
        } else {
            return null;
        }
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Only URIs accepted by MediaStoreUtil.isMediaStoreImageUri count as handled.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new UriLoader(context);
        }

        @Override
        public void teardown() {
            // Holds no resources.
        }
    }
}
