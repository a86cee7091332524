/*
 * Maps a list index to a content type by applying contentType to the item at that index.
 */
package com.wz.platform.home.ui.fragment

internal class MessageListItemTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
