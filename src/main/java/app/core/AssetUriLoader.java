package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Base class to load resources from the android_asset directory inside the APK.
 *
 * <p>This class handles URI's with a schema of "file" whose first path segment is "android_asset";
 * the part after "file:///android_asset/" is used as the asset name.
 *
 * @param <Data> The type of data that can be loaded for the asset path.
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    private static final int ASSET_PREFIX_LENGTH = (ContentResolver.SCHEME_FILE + ":///android_asset/").length();

    private final AssetManager assetManager;
    private final DataFetcherFactory<Data> fetcherFactory;

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public InputStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(AssetManager assetManager, String path) {
            // The manager passed in is the loader's field, which build() set from this factory's
            // own manager, so both are the same instance.
            return new InputStreamAssetFetcher(assetManager, path);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // multiFactory is not consulted; the loader needs only the asset manager and this
            // factory as its fetcher source.
            return new AssetUriLoader<InputStream>(assetManager, this);
        }

        @Override
        public void teardown() {}
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Uris.
     */
    public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> createFetcher(AssetManager assetManager, String path) {
            return new FileDescriptorAssetPathFetcher(assetManager, path);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new AssetUriLoader<AssetFileDescriptor>(assetManager, this);
        }

        @Override
        public void teardown() {}
    }

    public AssetUriLoader(AssetManager assetManager, DataFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        fetcherFactory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored. The cache key wraps the whole Uri, while the
        // fetcher gets only the text after the 22-character prefix, so this relies on handles()
        // having accepted the Uri first.
        return new LoadData<>(new ObjectKey(model), fetcherFactory.createFetcher(assetManager, model.toString().substring(ASSET_PREFIX_LENGTH)));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // The isEmpty() check comes first so that get(0) never runs on a file Uri with no path
        // segments.
        return ContentResolver.SCHEME_FILE.equals(model.getScheme()) && !model.getPathSegments().isEmpty() && "android_asset".equals(model.getPathSegments().get(0));
    }

    /**
     * Factory interface for creating {@link DataFetcher}s for asset paths.
     */
    public interface DataFetcherFactory<Data> {
        /**
         * path is relative to the assets root, without a leading slash.
         */
        DataFetcher<Data> createFetcher(AssetManager assetManager, String path);
    }
}
