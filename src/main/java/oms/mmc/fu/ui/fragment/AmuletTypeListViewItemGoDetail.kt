/*
 * Callback that passes its bean's id to the fragment's goAmuletDetail, with true as the second
 * argument.
 */
package oms.mmc.fu.ui.fragment

import oms.mmc.fu.bean.AmuletListSingleBean

internal class AmuletTypeListViewItemGoDetail constructor(private val fragment: LfHomeFragment, private val bean: AmuletListSingleBean) :
    (() -> Unit) {
    override fun invoke() {
        fragment.goAmuletDetail(bean.id, true)
    }

}
