/*
 * Wraps an optional listener as a function that forwards each result, null included, and does
 * nothing when no listener was given.
 */
package com.velviria.bountycommunity.question.viewmodel

import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean

internal class BaZiHePanCallback(private val callback: ((HePanPanInfoBean?) -> Unit)?) :
    (HePanPanInfoBean?) -> Unit {
    override fun invoke(bean: HePanPanInfoBean?) {
        callback?.invoke(bean)
    }
}
