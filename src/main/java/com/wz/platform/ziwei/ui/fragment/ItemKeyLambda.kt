/*
 * Adapts a key function of index and item into one that takes only an index, by looking up
 * items[index].
 */
package com.wz.platform.ziwei.ui.fragment

/**
 * 按下标和条目计算列表项的 key
 */
class ItemKeyLambda (
    private val key: (Int, Any)-> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index] )
}
