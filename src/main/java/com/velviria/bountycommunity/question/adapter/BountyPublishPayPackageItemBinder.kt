/*
 * Binds the reward package rows on the publish screen. The row at selectedPosition gets the
 * selected background image, and the coupon tip shows only for packages that are not help-ticket
 * types. A tap on a row passes the old position, the new position and the bean to callback. If the
 * tapped row is a help-ticket package with no coupons left, the no-ticket dialog is then shown.
 * selectPosition moves the selection from code without reporting it.
 */
package com.velviria.bountycommunity.question.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.BaseItemViewBinder
import kotlin.Function3
import app.core.ViewClickUtils
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionPublishPackageBean
import com.velviria.bountycommunity.databinding.ItemBountyPublishPayMoneyBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.question.dialog.NoHelpTicketDialog
import oms.mmc.fast.multitype.RViewHolder

class BountyPublishPayPackageItemBinder(
    val activity: FragmentActivity,
    callback: Function3<Int, Int, BountyQuestionPublishPackageBean, Unit>
) : BaseItemViewBinder<BountyQuestionPublishPackageBean, ItemBountyPublishPayMoneyBinding>() {

    /**
     * Readable from outside, but only this class can replace it.
     */
    var callback = callback
        private set

    private var selectedPosition = 0

    /**
     * Both fields start at 0, so a first tap on row 2 reports (0, 2).
     */
    private var previousPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.item_bounty_publish_pay_money
    }

    override fun onBindViewHolder(
        binding: ItemBountyPublishPayMoneyBinding?,
        item: BountyQuestionPublishPackageBean,
        holder: RViewHolder
    ) {
        binding?.let {
            it.setItem(item)
            if (selectedPosition == holder.layoutPosition) {
                it.image.setImageResource(R.drawable.question_answer_reward_item_selected_bg)
            } else {
                it.image.setImageResource(R.drawable.question_answer_reward_item_normal_bg)
            }

            if (HelpTicket.isHelpType(item.type)) {
                it.couponTip.visibility = View.GONE
            } else {
                it.couponTip.visibility = View.VISIBLE
            }

            ViewClickUtils.onClick(holder.itemView) {
                selectedPosition = holder.layoutPosition
                // The callback runs before the coupon check, so the host sees the selection even
                // when the dialog follows.
                callback.invoke(
                    previousPosition, selectedPosition,
                    item
                )
                previousPosition = selectedPosition

                // Help-ticket packages need at least one coupon left
                if (HelpTicket.isHelpType(item.type)) {
                    // A missing key gives 0.0. The value is a double, so 0.9 becomes 0 through
                    // toInt and still opens the dialog.
                    val help_ticket_count =
                        item.getExtendValue("ask_help_coupon_count", 0.0)
                    if (help_ticket_count.toInt() <= 0) {
                        NoHelpTicketDialog(activity).toggle()
                    }
                }
            }
        }
    }

    /**
     * Sets both positions to the same value without invoking callback, so the next tap reports a
     * move away from this position.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        previousPosition = position
    }
}
