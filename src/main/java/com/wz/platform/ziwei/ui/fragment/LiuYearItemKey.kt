/*
 * Key lookup that passes each index and its group of entries to the wrapped key function and
 * returns that result.
 */
package com.wz.platform.ziwei.ui.fragment

import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean

class LiuYearItemKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: MutableList<MutableList<ZiWeiLiuNianXiangPiBean>>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(index, item)
    }

}
