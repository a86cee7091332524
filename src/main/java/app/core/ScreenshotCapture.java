/*
 * Renders a view into an ARGB bitmap sized to its full content height where it can measure one. It
 * saves the bitmap as a JPEG-named image file, shows a toast and reports success through the
 * callback. The bitmap is returned whether or not saving succeeds.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.bountycommunity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ScreenshotCapture {
    public static final ScreenshotCapture INSTANCE = new ScreenshotCapture();

    private ScreenshotCapture() {
    }

    public final Bitmap captureView(Activity activity, View rootView, Function1<? super Boolean, Unit> saveCallBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(saveCallBack, "saveCallBack");
        int totalHeight = 0;
        // For scroll views the height is that of the single child, covering content scrolled out
        // of sight; that child also gets a drawable background before drawing.
        if (rootView instanceof ScrollView) {
            totalHeight = ((ScrollView) rootView).getChildAt(0).getHeight();
            ((ScrollView) rootView).getChildAt(0)
                    .setBackgroundResource(R.drawable.white_drawable);

        } else if (rootView instanceof NestedScrollView) {
            totalHeight = ((NestedScrollView) rootView).getChildAt(0).getHeight();
            ((NestedScrollView) rootView).getChildAt(0)
                    .setBackgroundResource(R.drawable.white_drawable);

        } else if (rootView instanceof ListView) {
            // List and recycler heights sum only the children currently attached, so rows that are
            // not laid out are not counted.
            for (int i = 0; i < ((ListView) rootView).getChildCount(); ++i) {
                totalHeight += ((ListView) rootView).getChildAt(i).getHeight();
            }
        } else if (rootView instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) rootView).getChildCount(); ++i) {
                totalHeight += ((RecyclerView) rootView).getChildAt(i).getHeight();
            }
        } else if (rootView instanceof ViewGroup) {
            totalHeight = ((ViewGroup) rootView).getHeight();
        } else {
            totalHeight = rootView.getHeight();
        }

        // Width comes from the root view; a zero width or height makes createBitmap throw before
        // anything is saved.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        rootView.draw(new Canvas(bitmap));
        // On a save failure the stack trace is printed and the callback is not called, so it is
        // only ever invoked with true.
        try {
            AppContextHolder holder = AppContextHolder.instance;
            ImageSaverKt.saveImage(holder.getContext(), bitmap, "hepan_screenshot.jpg");
            ToastUtils.showToast(holder.getContext(), "保存成功");
            saveCallBack.invoke(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
