package app.core

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Shows drawable at the start (left) of the text at its own size, replacing the other compound
 * drawables; null clears them.
 */
fun TextView.setDrawable(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}
