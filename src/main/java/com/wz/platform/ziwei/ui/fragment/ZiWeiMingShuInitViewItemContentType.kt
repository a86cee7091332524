package com.wz.platform.ziwei.ui.fragment

import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState

private class ZiWeiMingShuInitViewItemContentType(
    private val items: List<ZiWeiMingPanDetailWithVipState>,
) : Function1<Int, Any?> {
    /**
     * Returning null puts every item in one shared content type for reuse.
     */
    override fun invoke(index: Int): Any? {
        // The item is only read; no content type is assigned.
        items[index]
        return null
    }
}
