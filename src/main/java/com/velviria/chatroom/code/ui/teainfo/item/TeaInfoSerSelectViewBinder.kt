/*
 * Shows services in single-select mode, where each row has a check box. One selected index, held
 * in the companion object of TeaInfoSerSelectItemViewBinder, decides which box is checked and
 * which amount is reported. The outer binder reports that amount after binding the list and again
 * whenever the selection moves, and getSelectedResult returns the service at that index. Since the
 * index sits in a companion object, all instances share it, and it starts at 0, so the first row
 * counts as chosen before any tap.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.view.View
import app.core.BaseItemViewBinder
import app.core.setOnClick
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult
import com.velviria.chatroom.code.viewModel.SerManagerViewModel
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListBinding
import com.velviria.chatroom.databinding.ChatRoomTeacherServerSelectItemBinding
import oms.mmc.fast.multitype.RViewHolder

class TeaInfoSerSelectViewBinder(private val viewModel: SerManagerViewModel, val callback: (amount: String) -> Unit) :
    TeaInfoServiceViewBinder() {

    /**
     * After the inherited binding, reports the amount of the item.list entry at the selected
     * index, or "0" when the index is past the end (for example, with an empty list). Nothing is
     * reported when binding is null.
     */
    override fun bindData(binding: ChatRoomTeacherServerListBinding?, item: TeaServiceListResult, holder: RViewHolder) {
        super.bindData(binding, item, holder)
        binding?.let {
            item.list.getOrNull(TeaInfoSerSelectItemViewBinder.selectedPosition)?.let { element ->
                callback.invoke(element.amount)
            } ?: let {
                callback.invoke("0")
            }
        }
    }

    /**
     * Reads from the adapter's items rather than item.list. The safe cast yields null when the
     * entry is a NoDataModel or the index is out of range.
     */
    public fun getSelectedResult(): TeaServiceResult? {
        return serviceAdapter.items.getOrNull(TeaInfoSerSelectItemViewBinder.selectedPosition) as? TeaServiceResult
    }

    override fun registerItemTypes(binding: ChatRoomTeacherServerListBinding) {
        // Refreshes only the previous row and the new row so their check boxes redraw, then
        // reports the new amount; tapping the already-selected row changes nothing. For example,
        // with selection 0, tapping row 2 redraws rows 0 and 2 and reports row 2's amount.
        serviceAdapter.register(TeaServiceResult::class.java, TeaInfoSerSelectItemViewBinder(viewModel) { oldPos, newPos, item ->
            if (oldPos != newPos) {
                serviceAdapter.notifyItemChanged(oldPos)
                serviceAdapter.notifyItemChanged(newPos)
                callback.invoke(item.amount)
            }
        })
        serviceAdapter.register(NoDataModel::class.java, NoDataViewBinder())
    }

    class TeaInfoSerSelectItemViewBinder(
        private val viewModel: SerManagerViewModel,
        private val callback: (oldPos: Int, newPos: Int, item: TeaServiceResult) -> Unit
    ) :
        BaseItemViewBinder<TeaServiceResult, ChatRoomTeacherServerSelectItemBinding>() {

        companion object {
            //正在选中的下标
            var selectedPosition: Int = 0
        }

        /**
         * Stores the new index before calling back, so the callback and any rebinding it triggers
         * already see the new selection.
         */
        private fun selectItem(position: Int, item: TeaServiceResult) {
            val oldPosition = selectedPosition
            selectedPosition = position
            callback.invoke(oldPosition, selectedPosition, item)
        }

        override fun getLayoutId(): Int {
            return R.layout.chat_room_teacher_server_select_item
        }

        override fun bindData(binding: ChatRoomTeacherServerSelectItemBinding?, item: TeaServiceResult, holder: RViewHolder) {
            binding?.let {
                it.serviceResult = item
                it.serverListItem.introText.visibility = View.GONE
                it.serverListItem.introHtml.setHtmlText(item.intro, false) {
                    //这里为忽略业务实现
                }
                it.serverListItem.guaranteeImage.visibility = View.GONE
                // The checked state is recomputed on every bind from the shared index and the
                // row's layout position, so recycled rows show the right box.
                it.selectCheckBox.isSelected = selectedPosition == holder.layoutPosition
                holder.itemView.setOnClick {
                    // The layout position is read at tap time, not at bind time.
                    selectItem(holder.layoutPosition, item)
                }
            }
        }
    }

}
