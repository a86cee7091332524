/*
 * Binds one selectable label per row and keeps a multi-select list of row positions. That list
 * drives each row's colors when it is bound and is reported to the owner on every tap. Styling is
 * read from selectedPositions during binding, while a tap only edits that list and then calls
 * back.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.widget.TextView
import app.core.BaseItemAdapter
import app.core.ResourceUtils
import app.core.setOnClick
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.EvaluateLabelResult
import oms.mmc.fast.multitype.RViewHolder

/**
 * The callback receives the tapped row's current layout position and the selectedPositions list
 * object itself, not a copy.
 */
class EvaluateLabelViewBinder(val callback: (index: Int, list: List<Int>) -> Unit) :
    BaseItemAdapter<EvaluateLabelResult>() {
    override fun getLayoutId(): Int {
        return R.layout.chat_room_evaluate_label_item
    }

    override fun onBindViewHolder(holder: RViewHolder, item: EvaluateLabelResult) {
        val pos = holder.layoutPosition
        val vEvaluateLabelText = holder.getView(R.id.vEvaluateLabelText) as TextView
        vEvaluateLabelText.text = item.text

        if (selectedPositions.contains(pos)) {
            vEvaluateLabelText.setTextColor(ResourceUtils.getColor(R.color.c_e49e30))
            vEvaluateLabelText.setBackgroundResource(R.drawable.chat_evaluate_label_select_bg)
        } else {
            vEvaluateLabelText.setTextColor(ResourceUtils.getColor(com.velviria.bountycommunity.R.color.community_color_555))
            vEvaluateLabelText.setBackgroundResource(R.drawable.chat_evaluate_label_normal_bg)
        }

        holder.itemView.setOnClick {
            // The toggle uses pos as it was captured at bind time, and the row's colors change
            // only when the row is bound again. Sorting keeps the reported list ascending; for
            // example, a selection of [3] plus a tap on row 1 gives [1, 3].
            if (selectedPositions.contains(pos)) {
                selectedPositions.remove(pos)
            } else {
                selectedPositions.add(pos)
            }
            selectedPositions.sort()
            callback(holder.layoutPosition, selectedPositions)
        }
    }

    /**
     * Holds row positions, not label values. A position can't be added twice, because tapping a
     * position that is already present removes it instead.
     */
    var selectedPositions = mutableListOf<Int>()
}
