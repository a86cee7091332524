/*
 * Casts value to this class after an isInstance check; mismatches and null throw
 * ClassCastException.
 */
package app.core

import kotlin.reflect.KClass

/**
 * 类型检查
 */
fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (!this.isInstance(value)) {
        throw ClassCastException("Value cannot be cast to ${this.qualifiedName}")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
