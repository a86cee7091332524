/*
 * Vertical, transparent LinearLayout holding one full-width ImageView of fixed height at the
 * bottom. That image's background comes from the shared DrawableCache.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class CompassImageLayout extends LinearLayout {
    private DrawableCache drawableCache;
    private ImageView backgroundImage;
    private ImageView imageView;

    public CompassImageLayout(Context context) {
        super(context);
        this.drawableCache = null;
        this.backgroundImage = null;
        this.imageView = null;
        this.drawableCache = DrawableCache.getInstance(context);
        // 0 is a fully transparent color, so only the child image shows.
        setBackgroundColor(0);
        setOrientation(VERTICAL);

        this.imageView = new ImageView(context);
        // -1 is MATCH_PARENT, so the image spans the full width while its height comes from
        // LayoutConstants.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-1, LayoutConstants.imageHeight);
        imageParams.gravity = Gravity.BOTTOM;

        addView(this.imageView, imageParams);
        // The drawable is looked up by a fixed id in the cache obtained for this context.
        Drawable drawable = this.drawableCache.getDrawable(1001);
        if (this.imageView != null) {
            this.imageView.setBackgroundDrawable(drawable);
        }
    }
}
