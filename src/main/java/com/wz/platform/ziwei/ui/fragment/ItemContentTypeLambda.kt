/*
 * Returns a null content type for every index; an out-of-range index still throws.
 */
package com.wz.platform.ziwei.ui.fragment

/**
 * 列表项的 contentType，始终为 null
 */
class ItemContentTypeLambda (private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): String? { items[index]; return null }
}
