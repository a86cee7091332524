package app.core

/** String resource id to its text. */
val Int.resString: String get() = ResourceUtils.getString(this)
