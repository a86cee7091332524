package com.wz.platform.ziwei.ui.activity

class ItemContentTypeFunction : (Int) -> Any? {
    private val items: List<Any?>

    constructor(items: List<Any?>) {
        this.items = items
    }

    /**
     * Always returns null, but an index outside the list still throws from the lookup.
     */
    override fun invoke(index: Int): Any? {
        // No content type; the index is still looked up in the list
        items.get(index)
        return null
    }
}
