/*
 * Wraps the Typeface.Builder constructor that loads a font from an asset path.
 */
package app.core;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class TypefaceFactory {
    public static Typeface.Builder createBuilder(AssetManager assetManager, String assetPath) {
        return new Typeface.Builder(assetManager, assetPath);
    }
}
