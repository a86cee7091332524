package com.wz.platform.ziwei.ui.fragment

import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState

private class ZiWeiMingShuInitViewItemKey(
    private val key: Function2<Int, ZiWeiMingPanDetailWithVipState, Any>,
    private val items: List<ZiWeiMingPanDetailWithVipState>,
) : Function1<Int, Any> {
    /**
     * Reading items[index] throws if index is out of range for this list.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
