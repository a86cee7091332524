package common

/**
 * Runs a block with two values only when neither is null.
 */
object SafeLet {
    inline fun <A : Any, B : Any, R> ifBothNotNull(a: A?, b: B?, block: (A, B) -> R): R? {
        return if (a != null && b != null) block(a, b) else null
    }
}
