/*
 * Passes the index and its element together to key, so a key can depend on position as well as
 * content.
 */
package com.wz.platform.home.ui.fragment

/**
 * 根据下标和对应元素计算项目键。
 */
class TopToolsItemsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: MutableList<Any>
) : Function1<Int, Any?>
{
    override fun invoke(index: Int): Any?
    {
        return key.invoke(index, items[index])
    }
}
