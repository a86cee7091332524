/*
 * Holds the module entries as one serializable list that can be reassigned.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PanSettingMingPanSetting(
    /**
     * 须显示的模块
     */
    var showItemList: List<PanSettingCommonItemInfo>
) : Serializable {

}
