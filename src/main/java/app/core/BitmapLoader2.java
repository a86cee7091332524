/*
 * Loads a bitmap from a URL through ImageLoaderManager and shows it in an ImageView. The bitmap
 * first goes through LingFuCache.processBitmap. The work is asynchronous: loadInto returns at
 * once, and the listener sets the image later. The single instance holds no state.
 */
package app.core;

import core.ImageLoaderManager;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class BitmapLoader2 {

    public static final BitmapLoader2 instance = new BitmapLoader2();

    private BitmapLoader2() {
    }

    /**
     * The context is cast to Activity, so any other kind of Context throws ClassCastException
     * before loading starts. The url is not null-checked here.
     */
    public static final void loadInto(Context context, ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ImageLoaderManager.getInstance().loadBitmap((Activity) context, url, new BitmapListener() {
            @Override // app.core.BitmapListener
            public void onStart() {
            }

            @Override // app.core.BitmapListener
            public void onBitmapReady(Bitmap bitmap) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // A bitmap that is already recycled is dropped silently and the view keeps its
                // previous image.
                if (!bitmap.isRecycled()) {
                    Bitmap bitmapR = LingFuCache.processBitmap(bitmap);
                    imageView.setImageBitmap(bitmapR);
                }
            }
        });
    }
}
