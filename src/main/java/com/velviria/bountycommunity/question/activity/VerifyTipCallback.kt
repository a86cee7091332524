/*
 * A singleton Int callback that ignores its index and does nothing.
 */
package com.velviria.bountycommunity.question.activity

internal object VerifyTipCallback : kotlin.jvm.functions.Function1<Int, kotlin.Unit> {
    override fun invoke(index: Int) {
    }
}
