/*
 * A Glide Resource over a non-null Drawable. get returns a fresh Drawable from the ConstantState
 * when one exists, and initialize prepares the underlying bitmap for drawing.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class pp1<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public pp1(T drawable) {
        this.drawable = (T) ((Drawable) Preconditions.checkNotNull(drawable));
    }

    @Override
    @NonNull
    public final T get() {
        // A Drawable from ConstantState has its own state, such as bounds, so callers can change
        // it without affecting each other. With no ConstantState, the one stored instance is
        // returned.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        return (T) constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        Drawable drawable = this.drawable;
        // Only a BitmapDrawable, or the first frame of a GifDrawable, is prepared; other drawable
        // types return without doing anything.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            if (!(drawable instanceof GifDrawable)) {
                return;
            }
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        }
        bitmap.prepareToDraw();
    }
}
