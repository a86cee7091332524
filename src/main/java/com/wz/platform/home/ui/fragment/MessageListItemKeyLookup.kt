/*
 * Maps a list index to a key by applying the key function to items[index].
 */
package com.wz.platform.home.ui.fragment

internal class MessageListItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
