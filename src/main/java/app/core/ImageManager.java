/*
 * Lazily created singleton that keeps the chosen background URL, a default picture URL and a load
 * mode, mirroring values held in CompassPrefs. The fields are read from CompassPrefs when the
 * instance is built. Each setter writes to CompassPrefs first and then updates the field, so the
 * two stay in step. showImage picks the loader from the load mode: mode 3 goes to the resource
 * cache manager, and any other mode goes to Glide through CompassRepository. Preloading uses the
 * application context rather than an activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.sdk.resourceget.ResourceGetManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * 图片加载管理器：通过资源获取模块或 Glide 加载图片
 */
@StabilityInferred(parameters = 0)
public final class ImageManager {

    public static final Companion Companion = new Companion();

    /**
     * The SYNCHRONIZED lazy builds the single instance on first access under a lock; getInstance
     * and Companion.get share it.
     */
    private static final Lazy<ImageManager> instance =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ImageManager::createInstance);

    /**
     * Initial values are taken from CompassPrefs at construction, so the singleton reflects what
     * was stored when it was first accessed.
     */
    private String cachedUrl = CompassPrefs.Companion.getInstance().getSelectedBackground();
    private String lastUrl = CompassPrefs.Companion.getInstance().getDefaultPicture();
    private int loadMode = CompassPrefs.Companion.getInstance().getSelectedType();

    private ImageManager() {
    }

    public static ImageManager getInstance() {
        return instance.getValue();
    }

    public void setCachedUrl(@NonNull String imageUrl) {
        CompassPrefs.Companion.getInstance().setSelectedBackground(imageUrl);
        cachedUrl = imageUrl;
    }

    /**
     * Saves the URL and the mode together. A later showImage uses the new mode; for example, mode
     * 3 then routes to the cache manager.
     */
    public void setImageConfig(@NonNull String imgUrl, int loadMode) {
        CompassPrefs.Companion.getInstance().setDefaultPicture(imgUrl);
        CompassPrefs.Companion.getInstance().setSelectedType(loadMode);
        lastUrl = imgUrl;
        this.loadMode = loadMode;
    }

    /**
     * 预加载图片：下载完成后回调，不返回 Bitmap。
     */
    public void downloadImage(@NonNull String imgUrl, Function0<Unit> onDownloaded) {
        Context ctx = AppContext.getInstance().getContext();
        // Uses the application context, so no activity is held during the preload. The callback
        // only signals completion and receives no bitmap.
        ResourceGetManager.Companion.getResourceListManager().preloadResource(ctx, imgUrl, onDownloaded::invoke);
    }

    /**
     * 委托到 downloadImage。
     */
    public void preloadImage(@NonNull String imgUrl, Function0<Unit> onDownloaded) {
        downloadImage(imgUrl, onDownloaded);
    }

    public void displayBitmap(@NonNull Activity activity,
                              @NonNull String imageUrl,
                              @NonNull Function1<? super Bitmap, Unit> callback) {
        loadBitmap(activity, imageUrl, callback);
    }

    public void showImage(Activity activity,
                          @NonNull String imageUrl,
                          @NonNull Function1<? super Bitmap, Unit> callback) {
        // A destroyed activity gets no load and no callback at all.
        if (ActivityUtils.isDestroyed(activity)) return;

        // Only mode 3 uses the cache manager; modes such as 0 or 1 fall through to Glide.
        if (loadMode == 3) {
            loadBitmap(activity, imageUrl, callback);
        } else {
            loadGlideFromActivity(activity, imageUrl, callback);
        }
    }

    @NonNull
    public String getCachedUrl() {
        return cachedUrl;
    }

    @NonNull
    public String getLastUrl() {
        return lastUrl;
    }

    public void loadGlideFromActivity(@NonNull Activity activity,
                                      @NonNull String imageUrl,
                                      @NonNull Function1<? super Bitmap, Unit> callback) {
        if (ActivityUtils.isAlive(activity)) return;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
        loadGlideRequest(requestManager, imageUrl, callback);
    }

    public boolean isCached(@NonNull String imgUrl) {
        // Only asks the cache manager; no download is started.
        return ResourceGetManager.Companion.getCacheManager().isCached(imgUrl);
    }

    /**
     * True only for an exact match with one of two fixed preset URLs; any difference in case or
     * query string returns false.
     */
    public boolean isPresetImage(@NonNull String selectedUrl) {
        return Intrinsics.areEqual("https://img-fe.cdn.example/image/06bc6424fe1eb2-750x1334.png", selectedUrl)
                || Intrinsics.areEqual("https://img-fe.cdn.example/image/b2a3614b17ac9a-750x1334.png", selectedUrl);
    }

    private void loadBitmap(@NonNull Activity activity,
                            @NonNull String imageUrl,
                            @NonNull Function1<? super Bitmap, Unit> callback) {
        ResourceGetManager.Companion.getCacheManager().loadBitmap(
                activity,
                imageUrl,
                bitmap -> {
                    // For a null bitmap the callback is never invoked, so callers cannot rely on
                    // it to learn of a failure.
                    if (bitmap != null) {
                        // The callback receives the result of Bitmap.createBitmap applied to the
                        // loaded bitmap. The next check reports a null result under the given
                        // expression text.
                        Bitmap safeBitmap = Bitmap.createBitmap(bitmap);
                        Intrinsics.checkNotNullExpressionValue(safeBitmap, "createBitmap(...)");
                        callback.invoke(safeBitmap);
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    private void loadGlideRequest(@NonNull com.bumptech.glide.RequestManager requestManager,
                                  @NonNull String imageUrl,
                                  @NonNull Function1<? super Bitmap, Unit> callback) {
        CompassRepository.Companion.loadBitmap(requestManager, imageUrl, callback);
    }

    private static ImageManager createInstance() {
        return new ImageManager();
    }

    /**
     * Kotlin-style companion whose get returns the same lazily built instance as getInstance.
     */
    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public final ImageManager get() {
            return instance.getValue();
        }
    }
}
