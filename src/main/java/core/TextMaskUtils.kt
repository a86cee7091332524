package core

/**
 * Hides the birth details of celebrity archives on the pan pages: each visible character becomes
 * '*', spaces stay, so the row keeps its shape.
 */
object TextMaskUtils {

    @JvmStatic
    fun mask(text: String?, masked: Boolean): String {
        val value = text ?: ""
        return if (masked) value.map { if (it.isWhitespace()) it else '*' }.joinToString("") else value
    }
}
