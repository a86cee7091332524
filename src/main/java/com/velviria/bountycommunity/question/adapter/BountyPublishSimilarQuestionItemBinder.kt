/*
 * Binds one similar-question row and keeps a single selection by adapter position. A click stores
 * the row's position and reports the previous and new positions to callback. The stroke background
 * follows the selection only when rows are bound again. consumeSelectedPosition hands the choice
 * out and clears it.
 */
package com.velviria.bountycommunity.question.adapter

import app.core.BaseItemViewBinder
import app.core.setSafeOnclickListener
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionPublishSimilarBean
import com.velviria.bountycommunity.databinding.ItemBountyPublishSimilarQuestionBinding
import oms.mmc.fast.multitype.RViewHolder

class BountyPublishSimilarQuestionItemBinder(
    val callback: (pre: Int, pos: Int) -> Unit
) : BaseItemViewBinder<BountyQuestionPublishSimilarBean, ItemBountyPublishSimilarQuestionBinding>() {

    /**
     * Position passed as the previous one on the next click; -1 means there was no earlier click.
     */
    private var pendingPosition: Int = -1
    private var selectedPosition: Int = -1

    fun consumeSelectedPosition(): Int {
        val position = selectedPosition
        selectedPosition = -1
        // Clearing both fields makes the next click report (-1, pos) again.
        pendingPosition = -1
        return position
    }

    override fun getLayoutId(): Int = R.layout.item_bounty_publish_similar_question

    override fun bindItem(
        binding: ItemBountyPublishSimilarQuestionBinding?,
        item: BountyQuestionPublishSimilarBean,
        holder: RViewHolder
    ) {
        binding?.apply {
            setBean(item)
            if (selectedPosition == holder.layoutPosition) {
                layoutBountyPublishSimilarQuestionItem.setBackgroundResource(R.drawable.community_origin_stroke_corner)
            } else {
                layoutBountyPublishSimilarQuestionItem.setBackgroundResource(0)
            }

            holder.itemView.setSafeOnclickListener {
                selectedPosition = holder.layoutPosition
                // Report the previous and the newly selected position
                callback.invoke(pendingPosition, selectedPosition)
                // Clicking row 2 then row 5 reports (-1, 2) and then (2, 5); clicking row 5 again
                // reports (5, 5).
                pendingPosition = selectedPosition
            }
        }
    }
}
