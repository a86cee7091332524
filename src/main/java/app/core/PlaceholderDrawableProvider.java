package app.core;

import android.graphics.drawable.Drawable;

/**
 * Adds a getDrawable accessor on top of coil's Target.
 */
public interface PlaceholderDrawableProvider extends coil.target.Target {

    Drawable getDrawable();

}
