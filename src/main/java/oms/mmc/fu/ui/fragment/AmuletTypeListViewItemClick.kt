/*
 * Click callback that passes its bean's id to the fragment's goAmuletDetail, with no second
 * argument.
 */
package oms.mmc.fu.ui.fragment

import oms.mmc.fu.bean.AmuletListSingleBean

internal class AmuletTypeListViewItemClick constructor(private val fragment: LfHomeFragment, private val bean: AmuletListSingleBean) :
    (() -> Unit) {
    override fun invoke() {
        fragment.goAmuletDetail(bean.id)
    }

}
