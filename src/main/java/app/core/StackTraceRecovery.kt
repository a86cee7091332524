// BaseContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object StackTraceRecovery {
    /**
     * The name is looked up once, when the object initializes. The fixed string is used only if
     * that lookup throws, and canonicalName can still return null without throwing.
     */
    private val baseContinuationName = runCatching {
        BaseContinuationImpl::class.java.canonicalName
    }.getOrDefault("kotlin.coroutines.jvm.internal.BaseContinuationImpl")

    private val recoveryClassName = runCatching {
        StackTraceRecovery::class.java.canonicalName
    }.getOrDefault("kotlinx.coroutines.internal.StackTraceRecoveryKt")

    private val stackTraceElement =
        ThrowableProbe().createElement()

    /**
     * Returns the same exception instance unchanged, keeping its exact subtype E for the caller.
     */
    fun <E : Throwable> identity(exception: E): E = exception
}
