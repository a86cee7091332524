package core

import app.core.ResourceUtils

/** dp value to pixels on this screen. */
val Int.dp: Int get() = ResourceUtils.dpToPx(this)

/** Colour resource id to its colour value. */
fun Int.res2Color(): Int = ResourceUtils.getColor(this)
