/*
 * Turns an index-and-value key function into an index-only one for lazy list keys.
 */
package com.wz.platform.ziwei.ui.fragment

private class LiuYearTitleItemKey(
    val key: (Int, Int) -> Any,
    val items: List<Int>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any {
        val key1 = key.invoke(index, items[index])
        return key1
    }
}
