/*
 * Binds the master's version of an ask-question row. It adds a top label and a status badge to the
 * same content, marker colouring and login-gated detail click. As in the ask binder, the logic
 * sits in the companion bind, bindItem forwards to it, and a binding of any other type is ignored.
 * Every branch below sets visibility, or text, colour and background, in full, so a recycled row
 * does not keep the previous item's state.
 */
package com.velviria.bountycommunity.question.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import app.core.AccountManager
import app.core.BaseItemViewBinder
import app.core.ResourceUtils
import app.core.setSafeOnclickListener
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionAskBean
import com.velviria.bountycommunity.databinding.ItemBountyQuestionAskMasterBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import oms.mmc.fast.multitype.RViewHolder

open class BountyQuestionItemAskMasterBinder(private val activity: Activity) :
    BaseItemViewBinder<BountyQuestionAskBean, ItemBountyQuestionAskMasterBinding>() {
    companion object {
        fun bind(
            activity: Activity,
            b: ViewDataBinding?,
            item: BountyQuestionAskBean,
            holder: RViewHolder
        ) {
            val binding = b as? ItemBountyQuestionAskMasterBinding ?: return
            binding.apply {
                setActivity(activity)
                setBean(item)
                setIdentityIcon(R.drawable.community_identity_user)
                // is_top is compared with the string "1". Any other value, including an empty
                // one, hides the top label.
                if (item.is_top == "1") {
                    tvBountyQuestionItemAskMasterTop.visibility = View.VISIBLE
                } else {
                    tvBountyQuestionItemAskMasterTop.visibility = View.GONE
                }
                val content = SpannableString(item.content)
                // Highlight a leading topic marker
                if(item.content.startsWith("# ")) {
                    // An item starting with "# " gets its first two characters coloured; any other
                    // content is set without a span.
                    content.setSpan(ForegroundColorSpan(Color.parseColor("#D66E02")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvBountyQuestionItemAskMasterTest.apply {
                    setText(content)
                }

                // This binder wires only the row click, which opens the detail screen when logged
                // in and the login handler otherwise.
                holder.itemView.setSafeOnclickListener {
                    if(AccountManager.getInstance().isLogin()) {
                        CommunityIntentHelper.goQuestionDetail(activity, item.id.toString())
                    } else {
                        AccountManager.getInstance().getLoginHandler().toLogin(activity)
                    }
                }

                // isBounty picks between two states: open, which the label splits into help and
                // available, and expired.
                if (item.isBounty) {
                    val label = item.label
                    // Both open branches use the same background drawable, so a help item differs
                    // from an available one only by its text.
                    val drawable = if (HelpTicket.isHelpType(label)) {
                        tvBountyQuestionItemAskMasterStatus.text = ResourceUtils.getString(R.string.question_detail_info_status_help)
                        R.drawable.question_status_available_bg
                    } else {
                        tvBountyQuestionItemAskMasterStatus.text = ResourceUtils.getString(R.string.question_detail_info_status_available)
                        R.drawable.question_status_available_bg
                    }
                    // White text is set for both open states because the expired branch below
                    // switches the colour to community_color_666.
                    tvBountyQuestionItemAskMasterStatus.setTextColor(ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_white))
                    tvBountyQuestionItemAskMasterStatus.setBackgroundResource(drawable)
                } else {
                    // Expired items get their own text, colour and background, replacing whatever
                    // the recycled view held.
                    tvBountyQuestionItemAskMasterStatus.text =
                        ResourceUtils.getString(R.string.question_detail_info_status_expired)
                    tvBountyQuestionItemAskMasterStatus.setTextColor(ResourceUtils.getColor(R.color.community_color_666))
                    tvBountyQuestionItemAskMasterStatus.setBackgroundResource(R.drawable.question_status_expired_bg)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_bounty_question_ask_master

    override fun bindItem(
        binding: ItemBountyQuestionAskMasterBinding?,
        item: BountyQuestionAskBean,
        holder: RViewHolder
    ) = bind(activity, binding, item, holder)
}
