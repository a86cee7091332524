/*
 * Wraps an optional listener as a function that forwards each result, null included, and does
 * nothing when no listener was given.
 */
package com.velviria.bountycommunity.question.viewmodel

import com.velviria.bountycommunity.bazi.bean.MingPanDataBean

internal class BaZiPaiPanCallback(private val callback: ((MingPanDataBean?) -> Unit)?) :
    (MingPanDataBean?) -> Unit {
    override fun invoke(bean: MingPanDataBean?) {
        callback?.invoke(bean)
    }
}
