package app.core;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

/**
 * Turns a URL into ImageUrlModel so that the delegate does the real loading.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<ImageUrlModel, InputStream> delegate;

    public UrlModelLoader(ModelLoader<ImageUrlModel, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        ImageUrlModel newModel = new ImageUrlModel(model);
        return delegate.buildLoadData(newModel, width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Accepts every URL; any failure comes from the delegate.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlModelLoader(multiFactory.build(ImageUrlModel.class, InputStream.class));
        }
    }
}
