/*
 * Maps each index to a key by calling key with that index and items[index].
 */
package com.wz.platform.ziwei.ui.composeLayout

import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean

class DaYunListKeyLambda(
        private val key: (Int, SanHeDaYunBean) -> Any,
        private val items: List<SanHeDaYunBean>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
