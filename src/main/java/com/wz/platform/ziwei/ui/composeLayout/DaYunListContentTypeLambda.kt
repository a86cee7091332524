/*
 * Returns a null content type for each index, after reading items[index] so bad indexes throw.
 */
package com.wz.platform.ziwei.ui.composeLayout

import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean

class DaYunListContentTypeLambda(
        private val items: List<SanHeDaYunBean>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
