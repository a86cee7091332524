/*
 * Gives the grid a null content type for every index.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

internal class ItemsIndexedTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
