package app.core

/**
 * Null-safety helpers: letBoth runs its block only when both values are present and gives null
 * otherwise.
 */
object NullSafeUtils {
    inline fun <A : Any, B : Any, R> letBoth(first: A?, second: B?, block: (A, B) -> R): R? =
        if (first != null && second != null) block(first, second) else null
}
