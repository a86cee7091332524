/*
 * Keys each index by passing the index and its item to key.
 */
package com.wz.platform.ziwei.ui.activity

class ItemKeyFunction(private val key: (Int, Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
