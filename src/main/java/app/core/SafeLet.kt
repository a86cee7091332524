@file:JvmName("SafeLet")

package app.core

/** Runs the block with both values when neither is null and returns its result; otherwise null. */
fun <A, B, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

/** Three-value form: runs the block only when none of the values is null; otherwise null. */
fun <A, B, C, R> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null
