@file:JvmName("StringResExt")

package app.core

import androidx.annotation.StringRes

/** The application's string of the given id. */
fun getStringRes(@StringRes id: Int): String = AppResourceUtil.getString(id)
