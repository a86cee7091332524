/*
 * Orders PanSettingCommonItemInfo items by ascending sort, the order moveShowItemUp re-sorts
 * showItemList into.
 */
package com.wz.platform.bazi.ui.fragment

import com.wz.platform.bazi.bean.PanSettingCommonItemInfo

class SortComparator: Comparator<PanSettingCommonItemInfo> {
    override fun compare(o1: PanSettingCommonItemInfo, o2: PanSettingCommonItemInfo): Int {
        return (o1.sort.compareTo(o2.sort))
    }
}
