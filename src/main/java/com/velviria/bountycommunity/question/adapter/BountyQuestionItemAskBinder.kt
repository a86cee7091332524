/*
 * Binds an ask-question row: it sets the activity, bean and user identity icon on the binding,
 * colours a leading topic marker and wires two clicks that both require login. The work sits in
 * the companion bind, so code that holds only a ViewDataBinding can reuse it. bindItem just
 * forwards to bind, and a binding of any other type makes bind return without doing anything.
 */
package com.velviria.bountycommunity.question.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.BaseItemViewBinder
import app.core.ToastUtils
import app.core.setSafeOnclickListener
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionAskBean
import com.velviria.bountycommunity.databinding.ItemBountyQuestionAskBinding
import com.velviria.bountycommunity.utils.UserArchivesManager
import oms.mmc.fast.multitype.RViewHolder

open class BountyQuestionItemAskBinder(private val activity: FragmentActivity) :
    BaseItemViewBinder<BountyQuestionAskBean, ItemBountyQuestionAskBinding>() {
    companion object {
        fun bind(
            activity: FragmentActivity,
            b: ViewDataBinding?,
            item: BountyQuestionAskBean,
            holder: RViewHolder
        ) {
            val binding = b as? ItemBountyQuestionAskBinding ?: return
            binding.apply {
                setActivity(activity)
                setBean(item)
                setIdentityIcon(R.drawable.community_identity_user)

                // Publishing needs both a login and a stored user record. Without a record,
                // prepareRecord is started, and the publish screen opens only from its callback,
                // carrying this item's category and content.
                tvBountyQuestionItemAskTest.setSafeOnclickListener {
                    if (AccountManager.getInstance().isLogin()) {
                        if (!UserArchivesManager.getInstance().hasRecord()) {
                            UserArchivesManager.getInstance().prepareRecord(activity) {
                                CommunityIntentHelper.goBountyPublishWithCategory(activity,item.categoryId,item.content)
                            }
                            // The toast shows right after prepareRecord is called, and the return
                            // keeps the publish screen from also opening here.
                            ToastUtils.show(activity, "请添加档案后再发布")
                            return@setSafeOnclickListener
                        }
                        CommunityIntentHelper.goBountyPublishWithCategory(activity,item.categoryId,item.content)
                    } else {
                        // Nothing else runs after the login handler is called, so the user must
                        // tap again once logged in.
                        AccountManager.getInstance().getLoginHandler().toLogin(activity)
                    }
                }
                val content = SpannableString(item.content)
                // Highlight a leading topic marker
                if (item.content.startsWith("# ")) {
                    content.setSpan(
                        ForegroundColorSpan(Color.parseColor("#D66E02")),
                        0,
                        2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvBountyQuestionItemAskContent.setText(content)

                holder.itemView.setSafeOnclickListener {
                    if (AccountManager.getInstance().isLogin()) {
                        CommunityIntentHelper.goQuestionDetail(activity, item.id.toString())
                    } else {
                        AccountManager.getInstance().getLoginHandler().toLogin(activity)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_bounty_question_ask

    override fun bindItem(
        binding: ItemBountyQuestionAskBinding?,
        item: BountyQuestionAskBean,
        holder: RViewHolder
    ) = bind(activity, binding, item, holder)
}
