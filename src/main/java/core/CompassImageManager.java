package core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import app.core.ImageManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The compass face that the LiJiChi result lays over the floor-plan photo: the compass chosen last
 * in the compass chooser, or one picked from the result's list, loaded as a bitmap.
 */
public final class CompassImageManager {
    private static final CompassImageManager INSTANCE = new CompassImageManager();

    private CompassImageManager() {
    }

    public static CompassImageManager getInstance() {
        return INSTANCE;
    }

    /** The image address of the compass chosen last. */
    public String getCompassImage() {
        return ImageManager.Companion.get().getLastUrl();
    }

    /** Loads the image as the smart compass does; without an activity or an address nothing is loaded. */
    public void loadBitmap(Context context, String imageUrl, Function1<? super Bitmap, Unit> callback) {
        if (!(context instanceof Activity) || imageUrl == null || imageUrl.isEmpty()) {
            return;
        }
        ImageManager.Companion.get().showImage((Activity) context, imageUrl, callback);
    }
}
