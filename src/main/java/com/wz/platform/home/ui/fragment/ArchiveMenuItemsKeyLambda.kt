/*
 * Turns an index into an item key by passing the element at that index in items to the supplied
 * key function.
 */
package com.wz.platform.home.ui.fragment

class ArchiveMenuItemsKeyLambda(
    private val key: Function1<Any, Any?>,
    private val items: MutableList<Any>
): Function1<Int, Any?>
{
    override fun invoke(index: Int): Any?
    {
        return key.invoke(items[index])
    }

}
