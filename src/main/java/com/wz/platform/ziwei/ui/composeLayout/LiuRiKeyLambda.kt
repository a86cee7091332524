/*
 * Maps an index to a key by calling key with that index and the day bean items[index].
 */
package com.wz.platform.ziwei.ui.composeLayout

import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

class LiuRiKeyLambda(
        private val key: (Int, SanHeSingleTimeInfoBean) -> Any,
        private val items: List<SanHeSingleTimeInfoBean>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
