/*
 * Centered popup shown when publishing a bounty fails: it shows the passed message, and its button
 * closes the popup and then opens the YuanBao main screen through CommunityIntentHelper.
 */
package com.velviria.bountycommunity.question.dialog

import android.content.Context
import android.widget.TextView
import app.core.vClick
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R

/**
 * <p> @Title: BountyPublishFailedDialog
 * <p> @Description: Bounty发布悬赏失败弹窗
 * <p>
 */
class BountyPublishFailedDialog(
    context: Context,
    private val msg: String,
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val vContentTip = findViewById<TextView>(R.id.vDialogContentTip)
        // ifEmpty only replaces a zero-length message with the fixed prompt to recharge; a message
        // made of spaces is shown as it is.
        vContentTip.text = msg.ifEmpty {
            "您可用元宝不足，请先充值"
        }
        val vGoRecharge = findViewById<TextView>(R.id.vDialogBtn)
        vGoRecharge.vClick {
            dismiss()
            CommunityIntentHelper.goYuanBaoMain(context)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bounty_publish_failed
    }

}
