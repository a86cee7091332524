package com.wz.platform.ziwei.ui.composeLayout

/**
 * Every item gets the null content type, so all items share one type.
 */
class ZiWeiMingShuContentType<T>(
    private val items: List<T>
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is used
        items.get(index)
        return null
    }
}
