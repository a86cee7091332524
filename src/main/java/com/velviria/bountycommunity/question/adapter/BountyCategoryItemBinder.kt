/*
 * Shows one category name per row, bolding the row whose layout position equals selectedPosition
 * and giving it the selected background. A tap on another row stores that row's position and
 * passes the old and new positions to callback. Only the fields change here, so rows take their
 * new style only when they are bound again.
 */
package com.velviria.bountycommunity.question.adapter

import android.graphics.Typeface
import android.widget.TextView
import app.core.BaseItemAdapter
import kotlin.Function2
import app.core.ViewClickUtils
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import oms.mmc.fast.multitype.RViewHolder

class BountyCategoryItemBinder(var selectedPosition: Int, val callback: Function2<Int, Int, Unit>) :
    BaseItemAdapter<BountyQuestionAskCategoryBean>() {

    /**
     * Starts at the initial selection, so a binder built with 2 reports (2, 5) on a first tap of
     * row 5.
     */
    private var previousPosition = selectedPosition

    override fun getLayoutId(): Int {
        return R.layout.item_dialog_bounty_category
    }

    override fun onBindViewHolder(holder: RViewHolder, item: BountyQuestionAskCategoryBean) {
        val name = holder.getView(R.id.tvBountyCategoryName) as TextView
        name.text = item.name
        if (selectedPosition == holder.layoutPosition) {
            name.setBackgroundResource(R.drawable.community_category_selected_bg)
            name.typeface = Typeface.DEFAULT_BOLD
        } else {
            name.setBackgroundResource(R.drawable.community_category_normal_bg)
            name.typeface = Typeface.DEFAULT
        }
        ViewClickUtils.onClick(holder.itemView) {
            // Tapping the row that is already selected neither fires callback nor changes state.
            if (selectedPosition == holder.layoutPosition) return@onClick Unit
            selectedPosition = holder.layoutPosition
            callback.invoke(previousPosition, selectedPosition)
            previousPosition = selectedPosition
        }
    }
}
