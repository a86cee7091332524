package com.wz.platform.ziwei.ui.fragment

import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean

/**
 * Indexing items still throws for an out-of-range index, even though the type is always null.
 */
private class InitViewItemContentType(
    val items: List<List<ZiWeiLiuNianXiangPiBean?>>
) : (Int) -> Any? {
    // All items share the same (null) content type
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
