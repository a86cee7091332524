package app.core;

import android.graphics.drawable.Drawable;

/**
 * Adds a getDrawable accessor on top of BaseProvider.
 */
public interface PlaceholderDrawableProvider extends BaseProvider {

    Drawable getDrawable();

}
