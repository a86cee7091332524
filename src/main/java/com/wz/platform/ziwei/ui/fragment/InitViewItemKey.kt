/*
 * Adapts a caller's key function of index and row into the index-only key lambda that lazy lists
 * take.
 */
package com.wz.platform.ziwei.ui.fragment

import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean

private class InitViewItemKey(
    val key: (Int, List<ZiWeiLiuNianXiangPiBean?>) -> Any,
    val items: List<List<ZiWeiLiuNianXiangPiBean?>>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any {
        return key.invoke(it, items[it])
    }
}
