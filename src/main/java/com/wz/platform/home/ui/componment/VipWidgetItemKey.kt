/*
 * Builds a lazy list key from an index by passing both the index and its item to key.
 */
package com.wz.platform.home.ui.componment

internal class VipWidgetItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
