package oms.mmc.fu.ui.fragment

import oms.mmc.fu.bean.AmuletListSingleBean

internal class AmuletTypeListViewContentType constructor(private val items: List<AmuletListSingleBean>) :
    ((Int) -> Any?) {
    // Every item shares the same (null) content type.
    override fun invoke(it: Int): Any? {
        // The read keeps the bounds check, so a bad index still throws.
        items[it]
        return null
    }

}
