package core;

import mmc.image.GlideImageLoader;

/**
 * Holds the image loader that start-up chooses.
 */
public final class ImageLoaderManager {
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();
    private GlideImageLoader imageLoader;

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
