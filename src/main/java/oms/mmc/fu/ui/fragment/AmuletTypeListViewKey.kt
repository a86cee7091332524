/*
 * Turns a key function taking index and item into an index-only key by looking the item up in
 * items.
 */
package oms.mmc.fu.ui.fragment

import oms.mmc.fu.bean.AmuletListSingleBean

internal class AmuletTypeListViewKey constructor(
    private val key: (Int, Any) -> Any,
    private val items: List<AmuletListSingleBean>
) : ((Int) -> Any) {
    override fun invoke(it: Int): Any {
        return key.invoke(it, items[it])
    }

}
