/*
 * Turns a key function of index and item into one that takes only the index.
 */
package com.wz.platform.ziwei.ui.composeLayout

class LiuShiItemKey(private val key: Function2<Int, Any?, Any>, private val items: List<Any?>) :
    Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
