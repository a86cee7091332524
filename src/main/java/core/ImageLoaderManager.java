package core;

import android.app.Activity;
import android.widget.ImageView;

import app.core.BitmapListener;
import mmc.image.GlideImageLoader;

/**
 * Holds the image loader that start-up chooses, and loads the app's pictures through it: into an
 * image view with a placeholder (shown also when loading fails; 0 for none), or as a bitmap.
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

    public GlideImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new GlideImageLoader();
        }
        return imageLoader;
    }

    public void loadImage(Activity activity, String url, ImageView imageView, int placeholderRes) {
        getImageLoader().loadUrlImage(activity, imageView, url, placeholderRes);
    }

    /** radius: corner radius in pixels. */
    public void loadImage(Activity activity, String url, ImageView imageView, int placeholderRes, int radius) {
        getImageLoader().loadUrlImageToRoundCorner(activity, imageView, url, placeholderRes, radius);
    }

    public void loadUrlImage(Activity activity, String url, ImageView imageView, int placeholderRes) {
        loadImage(activity, url, imageView, placeholderRes);
    }

    public void load(Activity activity, String url, ImageView imageView, int placeholderRes) {
        loadImage(activity, url, imageView, placeholderRes);
    }

    public void display(Activity activity, String url, ImageView imageView, int placeholderRes) {
        loadImage(activity, url, imageView, placeholderRes);
    }

    public void displayImage(Activity activity, String url, ImageView imageView, int placeholderRes) {
        loadImage(activity, url, imageView, placeholderRes);
    }

    public void displayUrl(Activity activity, String url, ImageView imageView, int placeholderRes) {
        loadImage(activity, url, imageView, placeholderRes);
    }

    /** uri: a content or file uri of a local picture. */
    public void displayUri(Activity activity, String uri, ImageView imageView, int placeholderRes) {
        loadImage(activity, uri, imageView, placeholderRes);
    }

    public void loadBitmap(Activity activity, String url, BitmapListener listener) {
        getImageLoader().loadImageToBitmap(activity, url, listener);
    }

    public void load(Activity activity, String url, BitmapListener listener) {
        loadBitmap(activity, url, listener);
    }
}
