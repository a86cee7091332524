/*
 * Turns an index into a content type by passing the element at that index in items to the supplied
 * contentType function.
 */
package com.wz.platform.home.ui.fragment

class ArchiveMenuItemsContentTypeLambda(
    private val contentType: Function1<Any, Any?>,
    private val items: MutableList<Any>
): Function1<Int, Any?>
{
    override fun invoke(index: Int): Any?
    {
        return contentType.invoke(items[index])
    }

}
