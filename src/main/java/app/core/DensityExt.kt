package app.core

import android.content.res.Resources

/** Dp to pixels by the screen's density, rounded. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
