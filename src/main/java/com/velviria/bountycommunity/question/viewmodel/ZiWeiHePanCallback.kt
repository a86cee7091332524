/*
 * Forwards each non-null pairing result to the optional listener and does nothing when no listener
 * was given.
 */
package com.velviria.bountycommunity.question.viewmodel

import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean

internal class ZiWeiHePanCallback(private val callback: ((ZiWeiHePanDataBean) -> Unit)?) :
    (ZiWeiHePanDataBean) -> Unit {
    override fun invoke(it: ZiWeiHePanDataBean) {
        callback?.invoke(it)
    }
}
