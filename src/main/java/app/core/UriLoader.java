package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public UriLoader(Context context) {
        // Keeps only the application context, so the loader never holds an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options2 options) {
        // When the dimensions fail the check, it returns null instead of LoadData, and this loader
        // does not serve the request.
        if (UriUtils.isValidDimensions(width, height)) {
            return new LoadData<InputStream>(new ObjectKey(uri),
                    StreamFetcherFactory.createFetcher(context, uri));
        } else {
            return null;
        }
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Only URIs accepted by UriUtils.isSupported count as handled.
        return UriUtils.isSupported(uri);
    }

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public UriLoaderFactory(Context context) {
            // Stores the context as given. Each UriLoader converts it to the application context
            // itself.
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(Options options) {
            return new UriLoader(context);
        }
    }
}
