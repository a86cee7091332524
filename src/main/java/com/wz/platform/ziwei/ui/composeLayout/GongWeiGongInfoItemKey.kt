/*
 * Builds a lazy-list item key by passing the index and its item to key.
 */
package com.wz.platform.ziwei.ui.composeLayout

class GongWeiGongInfoItemKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
): Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index,items.get(index))
    }
}
