package com.wz.platform.ziwei.ui.fragment

/**
 * Indexing items throws for an out-of-range index.
 */
private class LiuYearTitleItemContentType(
    val items: List<Int>
) : (Int) -> Any? {
    // All items share the same (null) content type
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
