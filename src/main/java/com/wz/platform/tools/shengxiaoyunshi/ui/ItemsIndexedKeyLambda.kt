/*
 * Turns a key function that takes index and item into one that takes only the index.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

internal class ItemsIndexedKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override operator fun invoke(index: Int) = key(index, items[index])
}
