package com.wz.platform.compass.modules.jiajvfengshui.ui.dialog

import android.app.Activity
import com.lxj.xpopup.XPopup

/**
 * 家居分析解锁提示：确认后交给 onBuy 发起购买，取消则关闭
 */
class JiaJvBuyDialog(private val activity: Activity, private val onBuy: () -> Unit) {

    fun show() {
        XPopup.Builder(activity)
            .asConfirm("解锁家居分析", "解锁后可查看各房间的能量意义、化解方法和能量禁忌") { onBuy() }
            .show()
    }
}
