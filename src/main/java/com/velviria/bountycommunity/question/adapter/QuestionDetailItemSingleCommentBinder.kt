/*
 * Binds one answer row in the question detail list: the answer's author, text, likes, accept
 * badge, action buttons, a collapsible reply list and a content lock overlay. Most button taps go
 * to the host through actionListener as an integer code plus the row's adapter position. Taps on
 * reply rows go through replyListener. The consult button, the avatar and the nickname open other
 * screens directly. On every bind the reply container is cleared and refilled with freshly
 * inflated reply views, so no reply view is kept between binds.
 */
package com.velviria.bountycommunity.question.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.BaseItemAdapter
import kotlin.Function3
import app.core.BountyConfigKeys
import app.core.TrackerEventReporter
import app.core.OnlineParamsManager
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.ToastUtils
import app.core.ViewClickUtils
import app.core.JsonExtKt
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData
import com.velviria.bountycommunity.databinding.ItemQuestionDetailSingleAnswerBinding
import com.velviria.bountycommunity.databinding.ItemQuestionDetailSingleAnswerSingleReplyBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.question.activity.QuestionDetailActivity
import oms.mmc.fast.multitype.RViewHolder

/**
 * The context inflates reply rows, loads avatars and starts navigation. It is also cast, where
 * possible, to QuestionDetailActivity to read its view model and to FragmentActivity for the
 * rating bar.
 */
class QuestionDetailItemSingleCommentBinder(private val context: Activity) :
    BaseItemAdapter<QuestionCommentItemBean>() {

    companion object

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Arguments are action code, the bound item and its adapter position. Codes used below: 0
     * accept, 1 reward, 2 reply, 3 like, 4 lock layout, 5 expand replies, 6 collapse replies.
     * While it is null, those taps do nothing.
     */
    var actionListener: Function3<Int, QuestionCommentItemBean, Int, Unit>? =
        null
    /**
     * Arguments are the parent answer item, the tapped reply and the parent position captured at
     * bind time. It is not invoked when the tapped reply was written by the logged-in user.
     */
    var replyListener: Function3<QuestionCommentItemBean, QuestionCommentSingleData, Int, Unit>? =
        null

    override fun getLayoutId(): Int {
        return R.layout.item_question_detail_single_answer
    }

    /**
     * Rows are recycled, so each view state set here is written in both branches of its condition.
     * Otherwise a previous item's visibility or height would carry over.
     */
    override fun bindItem(holder: RViewHolder, item: QuestionCommentItemBean) {
        val binding = ItemQuestionDetailSingleAnswerBinding.bind(holder.itemView)

        val rootComment = item.rootComment

        StateHolder.getInstance().state?.loadImage(
            context,
            rootComment.avatar,
            binding.QuestionDetailItemSingleAnswerIvAvatar,
            R.drawable.community_identity_user
        )

        binding.QuestionDetailItemSingleAnswerTvUserName.text = rootComment.nickname
        binding.QuestionDetailItemSingleAnswerTvContent.text = rootComment.content

        binding.QuestionDetailItemSingleAnswerTvLike.text = rootComment.like.toString()

        val activity = context as? QuestionDetailActivity
        // The comment count is hidden only when the host is QuestionDetailActivity and its view
        // model reports a help ticket label. Under any other Activity the cast yields null and the
        // count stays visible.
        if (activity?.getViewModel()?.hasHelpTicketLabel() == true) {
            binding.QuestionDetailItemSingleAnswerTvCommentCount.isVisible = false
        } else {
            binding.QuestionDetailItemSingleAnswerTvCommentCount.isVisible = true
        }

        binding.QuestionDetailItemSingleAnswerTvCommentCount.text = rootComment.root_comment_count.toString()

        binding.QuestionDetailItemSingleAnswerTvTime.text = rootComment.createdAt

        // A recycled row may still hold the reply views of another answer. Without this clear,
        // replies would pile up on each rebind.
        binding.QuestionDetailItemSingleAnswerLlReplyContainer.removeAllViews()

        // Example: with a count of 3 and replies hidden, the toggle reads the "show" string
        // formatted with 3 and points down, and no reply views are added. When expanded, one view
        // is added per element of replyComment, and none if that list is null. With a count of 0
        // the toggle and divider are gone whatever isCurrentHideReplyComment says.
        if (item.rootComment.root_comment_count > 0) {
            binding.QuestionDetailItemSingleAnswerLlShowHideReply.visibility = View.VISIBLE
            if (item.isCurrentHideReplyComment) {
                binding.QuestionDetailItemSingleAnswerTvShowHideReply.text =
                    ResourceUtils.getString(
                        R.string.question_detail_answer_show_comment_reply,
                        item.rootComment.root_comment_count
                    )
                binding.QuestionDetailItemSingleAnswerIvArrow.setImageResource(R.drawable.question_detail_answer_comment_arrow_down)
                binding.QuestionDetailItemSingleAnswerReplyDivider.visibility = View.GONE
            } else {
                binding.QuestionDetailItemSingleAnswerTvShowHideReply.text =
                    ResourceUtils.getString(R.string.question_detail_answer_hide_comment_reply)
                binding.QuestionDetailItemSingleAnswerIvArrow.setImageResource(R.drawable.question_detail_answer_comment_arrow_up)
                item.replyComment?.forEach { reply ->
                    val singleView = createReplyView(item, reply, holder.bindingAdapterPosition)
                    binding.QuestionDetailItemSingleAnswerLlReplyContainer.addView(singleView)
                }
                binding.QuestionDetailItemSingleAnswerReplyDivider.visibility = View.VISIBLE
            }
        } else {
            binding.QuestionDetailItemSingleAnswerLlShowHideReply.visibility = View.GONE
            binding.QuestionDetailItemSingleAnswerReplyDivider.visibility = View.GONE
        }

        if (rootComment.isLiked) {
            val likeDrawable = ResourceUtils.getDrawable(R.drawable.question_answer_like_selected)
            likeDrawable?.let {
                // A drawable set from code has empty bounds until they are given. Here they come
                // from its minimum size, e.g. a 40x40 asset gets bounds 0,0,40,40.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                ViewClickUtils.setDrawable(binding.QuestionDetailItemSingleAnswerTvLike, it)
            }
        } else {
            val likeDrawable = ResourceUtils.getDrawable(R.drawable.question_answer_like)
            likeDrawable?.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                ViewClickUtils.setDrawable(binding.QuestionDetailItemSingleAnswerTvLike, it)
            }
            // This is reached only when isLiked is false, so it always enables the like view.
            binding.QuestionDetailItemSingleAnswerTvLike.isEnabled = !rootComment.isLiked
        }

        // The accept button shows only for an answer that is not accepted and has isShowAccept
        // set. An accepted answer instead shows the badge, chosen by accept_type: 1 selects one
        // image and any other value the platform image. Neither appears when isAccepted and
        // isShowAccept are both false.
        if (rootComment.isAccepted || !rootComment.isShowAccept) {
            binding.QuestionDetailItemSingleAnswerTvAccept.visibility = View.GONE

            if (rootComment.isAccepted) {
                binding.QuestionDetailItemSingleAnswerIvAccepted.visibility = View.VISIBLE
                if (rootComment.accept_type == 1) { //手动采纳
                    binding.QuestionDetailItemSingleAnswerIvAccepted.setImageResource(R.drawable.question_answer_accepted)
                } else { //平台采纳
                    binding.QuestionDetailItemSingleAnswerIvAccepted.setImageResource(R.drawable.question_answer_accepted_by_platfrom)
                }
            } else {
                binding.QuestionDetailItemSingleAnswerIvAccepted.visibility = View.GONE
            }
        } else {
            binding.QuestionDetailItemSingleAnswerTvAccept.visibility = View.VISIBLE
            binding.QuestionDetailItemSingleAnswerIvAccepted.visibility = View.GONE
        }

        if (rootComment.isShowReward) {
            binding.QuestionDetailItemSingleAnswerTvReward.visibility = View.VISIBLE
        } else {
            binding.QuestionDetailItemSingleAnswerTvReward.visibility = View.GONE
        }

        if (rootComment.isShowReply) {
            binding.QuestionDetailItemSingleAnswerTvReply.visibility = View.VISIBLE
        } else {
            binding.QuestionDetailItemSingleAnswerTvReply.visibility = View.GONE
        }

        if (rootComment.isShowProbe) {
            binding.QuestionDetailItemSingleAnswerTvConsult.visibility = View.VISIBLE
        } else {
            binding.QuestionDetailItemSingleAnswerTvConsult.visibility = View.GONE
        }

        // A locked answer has its text clamped to 100dp and its replies hidden behind the lock
        // layout. The reply views added above still exist but are not displayed.
        if (item.isNeedLockContent) { // 隐藏内容
            val lp = binding.QuestionDetailItemSingleAnswerTvContent.layoutParams
            lp.height = ResourceUtils.dp(100)
            binding.QuestionDetailItemSingleAnswerTvContent.layoutParams = lp

            binding.QuestionDetailItemSingleAnswerLlLockLayout.visibility = View.VISIBLE
            binding.QuestionDetailItemSingleAnswerLlReplyContainer.visibility = View.GONE
        } else {
            val lp = binding.QuestionDetailItemSingleAnswerTvContent.layoutParams
            // The height must be reset because the layout params of a recycled row may still hold
            // the 100dp clamp.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.QuestionDetailItemSingleAnswerTvContent.layoutParams = lp

            binding.QuestionDetailItemSingleAnswerLlLockLayout.visibility = View.GONE
            binding.QuestionDetailItemSingleAnswerLlReplyContainer.visibility = View.VISIBLE
        }

        // Handlers are re-registered on each bind so they capture the current item. The position
        // is looked up only at tap time.
        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerTvAccept) {
            actionListener?.invoke(0, item, holder.bindingAdapterPosition)
        }

        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerTvReward) {
            actionListener?.invoke(1, item, holder.bindingAdapterPosition)
        }

        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerTvReply) {
            actionListener?.invoke(2, item, holder.bindingAdapterPosition)
        }

        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerTvConsult) {
            // The tracking event is sent before the chat with the answer's author is opened.
            TrackerEventReporter.reportEventWithTitle("V114_chat_click|用户点击私聊", "追问")
            CommunityIntentHelper.goChat(context, item.rootComment.user_id)
        }

        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerTvLike) {
            actionListener?.invoke(3, item, holder.bindingAdapterPosition)
        }

        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerLlLockLayout) {
            actionListener?.invoke(4, item, holder.bindingAdapterPosition)
        }

        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerLlShowHideReply) {
            // The code follows the state at bind time: a collapsed row asks the host to expand
            // (5), an expanded one to collapse (6). The host is expected to flip the flag and
            // rebind.
            if (item.isCurrentHideReplyComment) {
                actionListener?.invoke(5, item, holder.bindingAdapterPosition) //展开回复
            } else {
                actionListener?.invoke(6, item, holder.bindingAdapterPosition) //隐藏回复
            }
        }

        // 按在线参数 timEnable 选择跳转页面
        val goDetailInvoke = fun(userId: String) {
            // The default JSON sets timEnable to true, so the teacher home page is used unless the
            // fetched parameter says otherwise. When the field reads false, the master center
            // opens instead, flagged as the user's own page if the id matches the logged-in
            // account.
            val onlineParams = OnlineParamsManager.getInstance()
                .getParam(BountyConfigKeys.INSTANCE.teacherHomeConfigKey, "{\"timEnable\":true}")

            if (JsonExtKt.getBooleanField(onlineParams, "timEnable", false)) {
                CommunityIntentHelper.goTeacherHome(context, userId)
            } else {
                val isMine = AccountManager.getInstance().getUserId() == userId
                CommunityIntentHelper.goMasterCenter(context, userId, isMine)
            }
        }

        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerIvAvatar) {
            goDetailInvoke(item.rootComment.user_id)
        }

        ViewClickUtils.onClick(binding.QuestionDetailItemSingleAnswerTvUserName) {
            goDetailInvoke(item.rootComment.user_id)
        }

        val activity1 = (context as? FragmentActivity)
        // The cast yields null for an Activity that is not a FragmentActivity. That value is
        // passed to HelpTicket, which decides how the rating bar is shown for this answer.
        HelpTicket.handleRatingBarShow(activity1, item.rootComment, binding.QuestionDetailItemRatingBar)
    }

    /**
     * Builds one reply row. It is inflated with a null parent, so layout attributes on the XML
     * root are not applied, and the container's default parameters govern its size.
     */
    private fun createReplyView(
        bean: QuestionCommentItemBean, replyBean: QuestionCommentSingleData, index: Int
    ): View {
        val binding = ItemQuestionDetailSingleAnswerSingleReplyBinding.bind(
            inflater.inflate(
                R.layout.item_question_detail_single_answer_single_reply, null, false
            )
        )

        StateHolder.getInstance().state?.loadImage(
            context,
            replyBean.avatar,
            binding.QuestionDetailItemSingleReplyIvAvatar,
            R.drawable.community_identity_user
        )

        binding.QuestionDetailItemSingleReplyTvNickname.text = replyBean.nickname
        // The replied-to nickname appears only for replies to another reply. Its text comes from
        // reply, which may itself be null.
        if (replyBean.isReplyComment) {
            binding.QuestionDetailItemSingleReplyTvReplyNickname.visibility = View.VISIBLE
            binding.QuestionDetailItemSingleReplyTvReplyNickname.text = replyBean.reply?.nickname
        } else {
            binding.QuestionDetailItemSingleReplyTvReplyNickname.visibility = View.GONE
        }

        // The two owner tags are independent: one marks the reply's author, the other the user
        // being replied to. Both, either or neither may show.
        if (replyBean.isQuestionOwner) {
            binding.QuestionDetailItemSingleReplyOwnerTag.visibility = View.VISIBLE
        } else {
            binding.QuestionDetailItemSingleReplyOwnerTag.visibility = View.GONE
        }

        if (replyBean.reply?.isQuestionOwner == true) {
            binding.QuestionDetailItemSingleReplyReplyOwnerTag.visibility = View.VISIBLE
        } else {
            binding.QuestionDetailItemSingleReplyReplyOwnerTag.visibility = View.GONE
        }

        binding.QuestionDetailItemSingleReplyTvContent.text = replyBean.content
        binding.QuestionDetailItemSingleReplyTvTime.text = replyBean.createdAt

        // The whole reply row is tappable. Replying to one's own reply shows a toast and never
        // reaches replyListener.
        ViewClickUtils.onClick(binding.root) {
            if (replyBean.user_id == AccountManager.getInstance().getUserId()) {
                ToastUtils.show(context, "不能回复自己")
                return@onClick Unit
            }

            replyListener?.invoke(bean, replyBean, index)
        }
        return binding.root
    }
}
