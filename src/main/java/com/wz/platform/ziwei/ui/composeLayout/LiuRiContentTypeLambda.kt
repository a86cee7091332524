/*
 * Returns a null content type for every day index, after reading items[index], so out-of-range
 * indexes throw.
 */
package com.wz.platform.ziwei.ui.composeLayout

import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

class LiuRiContentTypeLambda(
        private val items: List<SanHeSingleTimeInfoBean>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
