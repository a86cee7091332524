/*
 * Loads java.net.URL models in Glide. Each request builds a GlideUrl from the URL and passes the
 * size and options unchanged to the delegate, returning whatever load data the delegate produces.
 * The nested Factory gets that delegate from the MultiModelLoaderFactory, so whichever
 * GlideUrl-to-InputStream loader is registered does the fetching.
 */
package app.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Turns a URL into GlideUrl so that the delegate does the real loading.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        GlideUrl newModel = new GlideUrl(model);
        return delegate.buildLoadData(newModel, width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Accepts every URL; the delegate decides whether it can actually load one.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Runs when Glide builds its loaders and asks the multi-factory for a loader from
            // GlideUrl to InputStream to serve as the delegate.
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Holds no resources.
        }
    }
}
