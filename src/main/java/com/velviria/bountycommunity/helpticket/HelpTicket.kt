/*
 * Helpers for a question-detail screen. They format bounty text, show and update a comment's
 * rating bar, and run a one-time comment tip, all as stateless functions on a single object.
 * Rating changes come back through the evaluation screen's result callback, which
 * forwardRatingResult filters before the new score is written to the bar. The comment tip is gated
 * by a per-comment SpStore flag keyed "SHOW_COMMENT_ID" plus the comment id. The flag is cleared
 * before the list scrolls and a delayed lookup anchors the dialog to the first comment's rating
 * bar.
 */
package com.velviria.bountycommunity.helpticket

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.AskCheckUserFirstAsk
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.question.activity.QuestionDetailActivity
import com.velviria.bountycommunity.question.dialog.GetHelpTicketSucDialog
import com.velviria.bountycommunity.question.dialog.QuestionDetailCommentTipDialog
import com.velviria.bountycommunity.view.WeldaNoRatingBar
import app.core.AskUrls
import app.core.RecyclerOffsetCalculator
import app.core.SpStore
import app.core.ResourceUtils.dpToPxInt
import app.core.ResourceUtils.getFormattedString
import app.core.ResourceUtils.getString3
import app.core.setOnClick
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.util.CoroutineUtil

object HelpTicket {
    private fun forwardRatingResult(
        resultCode: Int,
        data: Intent?,
        applyRating: (Float) -> Unit
    ) {
        // Only RESULT_OK reaches applyRating; cancelled or other result codes leave the rating
        // untouched.
        when (resultCode) {
            AppCompatActivity.RESULT_OK -> {
                // A missing intent or missing extra falls back to 0, so applyRating then receives
                // 0f.
                val rating = data?.getIntExtra("RATING_SCORE", 0) ?: 0
                applyRating(rating.toFloat())
            }
        }
    }


    fun formatTicketText(
        type: String?,
        coin: String,
        showPrefix: Boolean,
        prefixRes: Int = R.string.question_detail_info_question_value
    ): String {
        // isHelpType is an exact, case-sensitive match, so null or "Help" falls through to the
        // coin branch.
        val body = if (isHelpType(type)) {
            getString3(R.string.question_detail_info_help_ticket)
        } else {
            // Every ".00" is stripped, so "12.00" becomes "12" before the currency text is
            // appended, while "12.50" stays as is.
            coin.replace(".00", "") + getString3(R.string.community_yuanbao)
        }
        // With showPrefix set, the help text is wrapped in prefixRes too, unlike formatTicketInfo,
        // which wraps only the coin text.
        return if (showPrefix) getFormattedString(prefixRes, body) else body
    }

    /**
     * Returns -1 when the list holds no comment item, which the caller treats as nothing to show.
     */
    private fun indexOfFirstComment(dataList: ArrayList<Any>): Int {
        return dataList.indexOfFirst { it is QuestionCommentItemBean }
    }

    private fun shouldShowCommentTip(commentId: String): Boolean {
        // Defaults to true, so a comment with no stored flag counts as not yet shown.
        return SpStore.getBoolean("SHOW_COMMENT_ID$commentId", true)
    }

    private fun scrollToCommentTip(
        layoutManager: RecyclerView.LayoutManager,
        position: Int,
        targetType: Int,
        vRecyclerView: RecyclerView,
        context: Context,
        bean: QuestionCommentItemBean
    ) {
        // The view exists only if the item is laid out after the earlier scrollToPosition;
        // otherwise neither the scroll nor the dialog happens.
        val targetView = layoutManager.findViewByPosition(position) ?: return

        val offsetCalculator = RecyclerOffsetCalculator(layoutManager)
        val offsetX = offsetCalculator.calculateHorizontalOffset(targetView, targetType)
        val offsetY = offsetCalculator.calculateVerticalOffset(targetView, targetType)
        // The scroll is skipped only when both offsets are zero; otherwise it scrolls by the
        // negated offsets, with the vertical scroll adding 20dp.
        if (offsetX != 0 || offsetY != 0) {
            vRecyclerView.scrollBy(-offsetX, -offsetY + dpToPxInt(20))
        }

        val ratingBar =
            targetView.findViewById<WeldaNoRatingBar?>(R.id.QuestionDetailItemRatingBar) ?: return
        showCommentTip(context, bean, ratingBar)
    }

    private fun markCommentTipShown(commentId: String) {
        SpStore.put("SHOW_COMMENT_ID$commentId", false)
    }

    private fun showCommentTip(
        context: Context,
        bean: QuestionCommentItemBean,
        ratingBar: WeldaNoRatingBar
    ) {
        QuestionDetailCommentTipDialog(
            context
        ) { view ->
            navigateToConsultEvaluation(context, bean, ratingBar, view)
        }.showAtView(ratingBar)
    }

    private fun navigateToConsultEvaluation(
        context: Context,
        bean: QuestionCommentItemBean,
        ratingBar: WeldaNoRatingBar,
        view: View
    ) {
        // The context must be a FragmentActivity, because the cast is unchecked.
        val activity = context as FragmentActivity
        val commentBean = bean.rootComment
        CommunityIntentHelper.goConsultEvaluation(activity, commentBean) { resultCode, data ->
            forwardRatingResult(resultCode, data) { newScore ->
                ratingBar.rating = newScore
            }
        }
    }

    /**
     * 检查是否为首次悬赏用户
     * 首次提问且未领取求助券时显示领取成功弹窗
     * @param context 当前Activity上下文，用于显示弹窗
     */
    fun checkFirstBountyAndShowDialog(context: FragmentActivity) {
        CoroutineUtil.instance.doUILaunch {
            // Runs inside a UI-scoped coroutine, so the dialog below is shown from that launch.
            val resp = getHttpModel<HttpModel<AskCheckUserFirstAsk>>(AskUrls.getFirstAskUrl())
            if (resp.isSuccessful) {
                val data = resp.data?.data
                //是否首次提问
                val isPublish = data?.isFirstAsk ?: -1
                //是否领取悬赏券
                val isReceive = data?.isReceiveHelpCoupon ?: -1
                // Missing fields default to -1, so the dialog appears only when the server reports
                // a first ask with the coupon not yet received.
                if (isPublish == 1 && isReceive == 0) {
                    GetHelpTicketSucDialog(context).toggle()
                }
            }
        }
    }

    /**
     * 格式化悬赏信息显示文本
     * 根据悬赏类型显示不同的文本：
     * - help类型：显示"求助券"
     * - 其他类型：显示"{金额}元宝"
     * @param bountyType 悬赏类型
     * @param coin 悬赏值（用于元宝类型）
     * @return 格式化后的悬赏信息文本
     */
    fun formatTicketInfo(bountyType: String?, coin: String): String {
        return if (isHelpType(bountyType)) {
            //help - 助力券
            getString3(R.string.question_detail_info_help_ticket)
        } else {
            //元宝
            getFormattedString(
                R.string.question_detail_info_question_value,
                coin.replace(".00", "") + getString3(R.string.community_yuanbao)
            )
        }
    }

    fun handleRatingBarShow(
        activity: FragmentActivity?,
        rootComment: QuestionCommentSingleData,
        vRatingBar: WeldaNoRatingBar
    ) {
        // 显示评分和更改评分
        val questionDetailActivity = activity as? QuestionDetailActivity
        val viewModel = questionDetailActivity?.getViewModel()
        // The bar is visible only on QuestionDetailActivity and only when its view model says the
        // asker is the current user.
        if (questionDetailActivity != null && viewModel != null && viewModel.isAskerCurrentUser()) {
            vRatingBar.visibility = View.VISIBLE
        } else {
            vRatingBar.visibility = View.GONE
        }

        // An unparsable or null rating becomes 0f, which counts as unrated in the click handler.
        var ratingValue = rootComment.rating?.toFloatOrNull() ?: 0f
        vRatingBar.rating = ratingValue
        // 评分栏点击：未评分时跳转评分页；已评分时只展示，不触发跳转
        vRatingBar.setOnClick {
            // ratingValue is captured by the lambda, so once a positive score comes back, later
            // clicks stop opening the evaluation screen.
            if (ratingValue <= 0f) {
                CommunityIntentHelper.goConsultEvaluation(
                    activity, rootComment
                ) { resultCode, data ->
                    forwardRatingResult(resultCode, data) { newScore ->
                        ratingValue = newScore
                        vRatingBar.rating = newScore
                    }
                }
            }
        }
    }

    fun isHelpType(type: String?): Boolean {
        return "help" == type
    }

    /**
     * 显示评价提示
     * @param vRecyclerView RecyclerView实例，用于计算位置
     * @param dataList 当前数据列表
     */
    fun showCommentTipIfNeeded(
        conditionMet: Boolean,
        vRecyclerView: RecyclerView,
        dataList: ArrayList<Any>
    ) {
        // Each guard returns silently, so the tip needs a comment item that is unlocked, has no
        // positive evaluateId and has no stored flag for its id.
        if (!conditionMet) return

        val firstCommentIndex = indexOfFirstComment(dataList)
        if (firstCommentIndex == -1) return

        val firstCommentItem = dataList[firstCommentIndex] as? QuestionCommentItemBean ?: return

        // 检查是否需要置灰，置灰则不显示弹窗
        if (firstCommentItem.isNeedLockContent) return

        // 检查评价ID条件
        val evaluateId = firstCommentItem.rootComment.evaluateId
        if (evaluateId > 0) return

        // 检查SP中是否已经显示过
        val rootComment = firstCommentItem.rootComment
        // The SP flag for this comment is cleared right after this check, so the tip is attempted
        // once per comment id even if the delayed view lookup later fails.
        if (!shouldShowCommentTip(rootComment.id)) return

        // 1. 立即把SP置为false
        markCommentTipShown(rootComment.id)

        // 2. 获取位置，执行滚动
        val context = vRecyclerView.context
        // Without a layout manager the method returns, even though the flag was already cleared.
        val layoutManager = vRecyclerView.layoutManager ?: return

        // 滚动到第一条评论位置
        vRecyclerView.scrollToPosition(firstCommentIndex)

        // 3. 延迟滚动到指定位置
        // 延迟一点时间，确保滚动完成后再找view
        vRecyclerView.postDelayed({
            // Runs 200ms after scrollToPosition, so the target item has time to be laid out before
            // findViewByPosition.
            scrollToCommentTip(
                layoutManager,
                firstCommentIndex,
                1,
                vRecyclerView,
                context,
                firstCommentItem
            )
        }, 200)
    }


    /**
     * 处理求助券按钮的显示和点击事件
     * @param isReceive 为 true 时显示按钮，否则隐藏
     */
    fun setupTicketBtn(isReceive: Boolean, vBtn: TextView) {
        if (isReceive) {
            vBtn.visibility = View.VISIBLE
        } else {
            vBtn.visibility = View.GONE
        }
        // The click listener is attached whether or not the button is visible.
        vBtn.setOnClick {
            CommunityIntentHelper.goHelpTicket(vBtn.context)
        }
    }
}
