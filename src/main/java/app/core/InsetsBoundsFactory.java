/*
 * Static factory around the WindowInsetsAnimation.Bounds constructor, which takes lower and upper
 * inset bounds and exists from API 30.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
