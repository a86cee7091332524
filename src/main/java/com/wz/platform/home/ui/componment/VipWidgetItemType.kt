package com.wz.platform.home.ui.componment

internal class VipWidgetItemType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Reads the item but reports no content type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though every item shares the null
        // content type.
        items[index]
        return null
    }
}
