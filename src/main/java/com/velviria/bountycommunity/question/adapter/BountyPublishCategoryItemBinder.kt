/*
 * Binds publish-screen category rows through data binding, styling the row at selectedPosition as
 * selected and every other row as unselected. Selection changes come from a row tap or from
 * selectPosition. Both report the old and new positions to callback and then record the new one as
 * previous. Restyling happens only when the rows are bound again.
 */
package com.velviria.bountycommunity.question.adapter

import android.app.Activity
import app.core.BaseItemViewBinder
import kotlin.Function2
import app.core.ViewClickUtils
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.databinding.ItemBountyPublishCategoryBinding
import oms.mmc.fast.multitype.RViewHolder

class BountyPublishCategoryItemBinder(
    private val activity: Activity,
    val callback: Function2<Int, Int, Unit>
) : BaseItemViewBinder<BountyQuestionAskCategoryBean, ItemBountyPublishCategoryBinding>() {

    /**
     * Row 0 is drawn as selected before any tap or call.
     */
    private var selectedPosition = 0

    /**
     * The value -1 marks that no selection has been reported yet, so the first change comes
     * through as (-1, n).
     */
    private var previousPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.item_bounty_publish_category
    }

    override fun onBindViewHolder(
        binding: ItemBountyPublishCategoryBinding?,
        item: BountyQuestionAskCategoryBean,
        holder: RViewHolder
    ) {
        binding?.let {
            // Hands the activity and bean to the layout's binding variables.
            it.setActivity(activity)
            it.setItem(item)
            if (selectedPosition == holder.layoutPosition) {
                it.tvBountyPublishCategoryItemName.text = item.name
                ViewClickUtils.applySelectedStyle(it.tvBountyPublishCategoryItemName)
                it.container.setBackgroundResource(R.drawable.community_bounty_publish_category_selected)
            } else {
                it.tvBountyPublishCategoryItemName.text = item.name
                ViewClickUtils.applyUnselectedStyle(it.tvBountyPublishCategoryItemName)
                it.container.setBackgroundResource(R.drawable.community_white_corner_8)
            }
            // Unlike the plain category binder, a tap on the already selected row still fires
            // callback, for example with (3, 3).
            ViewClickUtils.onClick(holder.itemView) {
                selectedPosition = holder.layoutPosition
                callback.invoke(previousPosition, selectedPosition)
                previousPosition = selectedPosition
            }
        }
    }

    /**
     * Sets the selection from code with the same callback and bookkeeping as a tap.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        callback.invoke(previousPosition, selectedPosition)
        previousPosition = selectedPosition
    }
}
