package app.core

import androidx.compose.ui.graphics.Color

/**
 * Kotlin forms of the StringUtils3 text helpers: a null list joins to "", a null or malformed
 * colour gives StringUtils3's fallback colour.
 */
fun List<Any?>?.joinToText(unit: String = "\n"): String =
    if (this == null) "" else StringUtils3.joinToString(this, unit)

fun join(list: List<Any?>?): String = list.joinToText()

fun hasText(text: String?): Boolean = !text.isNullOrBlank()

fun parseColor(colorStr: String?): Color =
    Color(StringUtils3.`parseColor$default`(colorStr, 0L, 1, null).toULong())

fun String?.toColor(): Color = parseColor(this)
