/*
 * Gives the content type for each index, after first checking the index against items.
 */
package com.wz.platform.home.ui.fragment

/**
 * 所有项目都使用同一内容类型（null）。
 */
class TopToolsItemsIndexedContentType(
    private val items: MutableList<Any>
) : Function1<Int, Any?>
{
    override fun invoke(index: Int): Any?
    {
        // The element is discarded, but reading it still throws on an out-of-range index.
        items[index]
        return null
    }
}
