/*
 * Binds one question row on a user center page, listing either the owner's own questions or a
 * master's answers depending on userQuestion. The layout comes from getLayoutRes, and each
 * onBindViewHolder binds it again from the row's view. userQuestion decides whether the status
 * badge appears and which id a tap passes to the question detail screen.
 */
package com.velviria.bountycommunity.user.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import app.core.BaseItemAdapter
import app.core.ResourceUtils
import app.core.clickWithTrigger
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean
import com.velviria.bountycommunity.databinding.ItemUserInfoCenterQuestionBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import oms.mmc.fast.multitype.RViewHolder

@StabilityInferred(parameters = 0)
class ItemMasterAnswerOrUserQuestionListBinder(
    private val activity: FragmentActivity,
    private val userQuestion: Boolean,
) : BaseItemAdapter<MasterAnswerListDataBean>() {

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.item_user_info_center_question
    }

    override fun onBindViewHolder(holder: RViewHolder, item: MasterAnswerListDataBean) {
        // bind() relies on itemView having been inflated from the layout that getLayoutRes
        // returns, so the two must change together.
        val binding = ItemUserInfoCenterQuestionBinding.bind(holder.itemView)
        binding.run {
            tvTitle.text = ResourceUtils.getFormattedString(R.string.community_master_center_comment_title_tip, item.content)
            tvCategory.text = ResourceUtils.getFormattedString(R.string.community_master_center_comment_cate_tip, item.categoryName)
            tvPrice.text = item.showPrice
            if (userQuestion) {
                tvStatus.visibility = View.GONE
            } else {
                tvStatus.visibility = View.VISIBLE
                // Three badge cases apply here. An available question with a help-type label shows
                // the help text, any other available question shows the available text, and one
                // that is not currently available shows the expired text with the finished
                // background.
                if (item.isCurrentAvailable) {
                    tvStatus.setBackgroundResource(R.drawable.user_center_question_status_available)
                    if (HelpTicket.isHelpType(item.label)) {
                        tvStatus.text = ResourceUtils.getString(R.string.question_detail_info_status_help)
                    } else {
                        tvStatus.text = ResourceUtils.getString(R.string.question_detail_info_status_available)
                    }
                } else {
                    tvStatus.setBackgroundResource(R.drawable.user_center_question_status_finished)
                    tvStatus.text = ResourceUtils.getString(R.string.question_detail_info_status_expired)
                }
            }
        }
        binding.root.clickWithTrigger {
            // The two list types carry the detail key in different fields: askId for the user's
            // own questions and id for answers.
            val id = if (userQuestion) {
                item.askId
            } else {
                item.id
            }
            CommunityIntentHelper.goQuestionDetail(activity, id)
        }
    }
}
