package com.wz.platform.ziwei.ui.composeLayout

/**
 * Content type lookup for the hour list.
 */
class LiuShiItemType(private val items: List<Any?>) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // Content type is always null; the lookup still checks the index.
        items[index]
        return null
    }
}
