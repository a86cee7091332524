/*
 * Wraps an optional listener as a function that forwards each result, null included, and does
 * nothing when no listener was given.
 */
package com.velviria.bountycommunity.question.viewmodel

import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean

internal class ZiWeiPaiPanCallback(private val callback: ((SanHePanDataBean?) -> Unit)?) :
    (SanHePanDataBean?) -> Unit {
    override fun invoke(bean: SanHePanDataBean?) {
        callback?.invoke(bean)
    }
}
