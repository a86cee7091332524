/*
 * Process-wide image loader created once through a synchronized Kotlin Lazy and reached via
 * Companion.getInstance. It keeps the current picture URL and loader type, seeded from
 * LiJiChiCompassPrefs at creation and rewritten together with the prefs by updateImage. loadImage
 * uses the URL passed in, not the stored one, and picks a source from loaderType: 3 goes to
 * ResourceGetManager's cache manager, where a copy of each non-null bitmap reaches the callback,
 * and any other type goes through Glide and BitmapLoader. Destroyed activities are skipped before
 * any load starts.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velviria.sdk.resourceget.ResourceGetManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.Unit;

@StabilityInferred(
        parameters = 0
)
public final class ImageLoader {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private static final Lazy<ImageLoader> lazyInstance;
    private String currentUrl;
    private int loaderType;

    static {
        $stable = 8;
        // SYNCHRONIZED means the first getValue from any thread constructs the instance exactly
        // once; the constructor reads prefs, so those must be usable by then.
        lazyInstance = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> createInstance());
    }

    private ImageLoader() {
        LiJiChiCompassPrefs.Companion prefs = LiJiChiCompassPrefs.Companion;
        this.currentUrl = prefs.getInstance().getCurrentPicture();
        this.loaderType = prefs.getInstance().getSelectedType();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Default-argument bridge: mask bit 4 replaces type with 1 and bit 8 replaces extra with null.
     * Example: mask 12 stores type 1 and extra "".
     */
    public static void updateImage$default(ImageLoader loader, String imgUrl, String tag, int type, String extra, int mask, Object marker) {
        loader.updateImage(imgUrl, tag, (mask & 4) != 0 ? 1 : type, (mask & 8) != 0 ? null : extra);
    }

    private final void loadFromResourceManager(Activity activity, String url, Function1<? super Bitmap, Unit> callback) {
        ResourceGetManager.Companion.getCacheManager().loadBitmap(activity, url, bitmap -> copyAndDeliver(callback, bitmap));
    }

    // Hands a copy of the loaded bitmap to the callback; null results are dropped.
    private static final Unit copyAndDeliver(Function1 $callback, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter($callback, "$callback");
        if (bitmap != null) {
            Bitmap copy = Bitmap.createBitmap(bitmap);
            Intrinsics.checkNotNullExpressionValue(copy, "createBitmap(...)");
            $callback.invoke(copy);
        }
        return Unit.INSTANCE;
    }

    private final void loadWithGlide(Activity activity, String url, Function1<? super Bitmap, Unit> callback) {
        // Checked again here because Glide.with rejects a destroyed activity with an exception.
        if (!ActivityUtils.isDestroyed(activity)) {
            RequestManager requestManager = Glide.with(activity);
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            loadBitmap(requestManager, url, callback);
        }
    }

    private final void loadBitmap(RequestManager requestManager, String url, Function1<? super Bitmap, Unit> callback) {
        BitmapLoader.Companion.loadBitmap(requestManager, url, callback);
    }

    private static final ImageLoader createInstance() {
        return new ImageLoader();
    }

    public final void updateImage(String imgUrl, String tag, int type, String extra) {
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(tag, "tag");
        LiJiChiCompassPrefs.Companion prefs = LiJiChiCompassPrefs.Companion;
        // Prefs are written before the fields so a new instance built later reads the same values.
        prefs.getInstance().setCurrentPicture(imgUrl);
        prefs.getInstance().setCurrentTag(tag);
        prefs.getInstance().setSelectedType(type);
        // A null extra is stored as an empty string.
        prefs.getInstance().setExtra(extra == null ? "" : extra);
        this.currentUrl = imgUrl;
        this.loaderType = type;
    }

    public final void loadImage(Activity activity, String imageUrl, Function1<? super Bitmap, Unit> callback) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (ActivityUtils.isDestroyed(activity)) {
            return;
        }
        // Type 3 images come from the resource manager, everything else through Glide.
        if (this.loaderType == 3) {
            Intrinsics.checkNotNull(activity);
            loadFromResourceManager(activity, imageUrl, callback);
        } else {
            Intrinsics.checkNotNull(activity);
            loadWithGlide(activity, imageUrl, callback);
        }
    }

    public final String getCurrentUrl() {
        return this.currentUrl;
    }

    public static final class Companion {
        public final ImageLoader getInstance() {
            return (ImageLoader)ImageLoader.getLazyInstance().getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
