/*
 * Centered popup shown after a bounty is published: it shows lessTime followed by a fixed tip
 * string, and its button dismisses the popup, opens the detail screen for askId and then runs
 * callback. toggle is overridden to show the popup through an XPopup builder with outside-touch
 * and back-press dismissal turned off, so the button is the only way to close it.
 */
package com.velviria.bountycommunity.question.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import app.core.ResourceUtils
import app.core.vClick
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R

/**
 * <p> @Title: BountyPublishSuccessDialog
 * <p> @Description: 发布悬赏成功弹窗
 * <p>
 */
class BountyPublishSuccessDialog(
    context: Context,
    private val askId: String,
    private val lessTime: String,
    val callback: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val vLessTime = findViewById<TextView>(R.id.vDialogLessTime)
        val vGoDetail = findViewById<TextView>(R.id.vDialogBtn)
        // lessTime is joined to the tip text directly, with no separator added between them.
        vLessTime.text =
            lessTime + ResourceUtils.getString(R.string.community_publish_success_tip2)

        vGoDetail.vClick {
            dismiss()
            CommunityIntentHelper.goQuestionDetail(context, askId)
            // callback runs last, after the dismiss and after the navigation call.
            callback()
        }
    }

    override fun toggle() {
        val builder = XPopup.Builder(context)
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bounty_publish_success
    }
}
