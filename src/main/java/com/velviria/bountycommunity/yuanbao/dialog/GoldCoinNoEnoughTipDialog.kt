/*
 * Centered notice shown when gold coins are short. Its confirm button only dismisses the popup,
 * with no callback, result or state change for the caller.
 */
package com.velviria.bountycommunity.yuanbao.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.setOnClickAction
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.R

class GoldCoinNoEnoughTipDialog(activity: FragmentActivity) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gold_coin_not_enough
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.vGoldCoinNotEnoughSureTv).setOnClickAction {
            dismiss()
        }
    }
}
