/*
 * Binds a tea-info row that shows a horizontal strip of service categories plus a title and either
 * a manage or an intro entry. Each outer bind builds a new RAdapter, registers the inner item
 * binder on it and loads item.list. Each inner row is highlighted when its layout position equals
 * the shared selectedPosition. A tap on a row updates selectedPosition, and the outer lambda then
 * refreshes the old and new rows and passes the chosen SerCategoryResult to callback.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R as CommunityR
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult
import com.velviria.chatroom.databinding.ChatRoomItemTeaInfoSerCategoryBinding
import com.velviria.chatroom.databinding.ChatRoomItemTeaInfoSerCategoryItemBinding
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder
import app.core.AccountManager
import app.core.BaseItemViewBinder
import app.core.ImageLoadUtils
import app.core.RecyclerViewBindingAdapters
import app.core.ResourceUtils
import app.core.ViewClickUtils

class TeaInfoCategoryViewBinder(private val resultProvider: (() -> TeaInfoResult?)? = null,val callback: (SerCategoryResult) -> Unit) : BaseItemViewBinder<SerCategoryListResult, ChatRoomItemTeaInfoSerCategoryBinding>(){

    companion object {
        // Selected category position, shared by all instances
        var selectedPosition = 0
    }

    /**
     * Renders one category and reports taps as the previous and new positions, in that order; it
     * restyles nothing itself after a tap.
     */
    class TeaInfoCategoryItemViewBinder(val callback : (Int,Int)-> Unit) : BaseItemViewBinder<SerCategoryResult,ChatRoomItemTeaInfoSerCategoryItemBinding>(){
        override fun getLayoutId(): Int {return R.layout.chat_room_item_tea_info_ser_category_item}

        override fun onBindViewHolder(
            binding: ChatRoomItemTeaInfoSerCategoryItemBinding?,
            item: SerCategoryResult,
            holder: RViewHolder
        ) {
            binding?.run {
                vCategoryName.text = item.name
                // The style is chosen only at bind time, so a row shows a new selection only after
                // it is rebound; the outer lambda's notifyItemChanged calls trigger that.
                if (selectedPosition == holder.layoutPosition) {
                    ViewClickUtils.applySelectedStyle(vCategoryName)
                    categoryBg.setBackgroundResource(CommunityR.drawable.community_bounty_publish_category_selected)
                    vCategoryName.setTextColor(ResourceUtils.getColor(CommunityR.color.community_color_6F4A22))
                } else {
                    ViewClickUtils.applyNormalStyle(vCategoryName)
                    categoryBg.setBackgroundResource(CommunityR.drawable.community_white_corner_8)
                    vCategoryName.setTextColor(ResourceUtils.getColor(CommunityR.color.community_color_666))
                }
                ImageLoadUtils.loadImage(categoryIcon,item.icon_url)
                ViewClickUtils.setOnClick(holder.itemView) {
                    // The old value is read before it is overwritten so both rows can be
                    // refreshed; for example, with row 0 selected, tapping row 2 calls callback(0,
                    // 2).
                    val previousSelectedPosition = selectedPosition
                    selectedPosition = holder.layoutPosition
                    callback(previousSelectedPosition,holder.layoutPosition)
                }
            }
        }
    }

    override fun getLayoutId(): Int {return R.layout.chat_room_item_tea_info_ser_category}
    override fun onBindViewHolder(
        binding: ChatRoomItemTeaInfoSerCategoryBinding?,
        item: SerCategoryListResult,
        holder: RViewHolder
    ) {
        binding?.run {
            // If resultProvider is null or returns null, the elvis branch hides the title and both
            // entries.
            resultProvider?.invoke()?.apply {
                titleText.visibility = View.VISIBLE
                // The manage entry appears only when status is 1 and the result's userId matches
                // the logged-in account; in every other case the intro entry is shown.
                val isSetManager = this.status == 1
                if (this.userId == AccountManager.getInstance().userId && isSetManager) {
                    vTeaInfoSerIntro.visibility = View.GONE
                    vTeaInfoSerManager.visibility = View.VISIBLE
                    ViewClickUtils.setOnClick(vTeaInfoSerManager){view->
                        val context = view.context
                        // Any context that is not a FragmentActivity is passed on as null.
                        val activity: FragmentActivity? = if (context is FragmentActivity) context else null
                        // Reports the selected category again once the manage page returns RESULT_OK
                        CommunityIntentHelper.goServiceManager(activity, userId) {
                            // selectedPosition is read when the manage page returns, not when the
                            // button was tapped, so it reflects the latest selection.
                            callback(item.list[selectedPosition])
                        }
                    }
                } else {
                    vTeaInfoSerIntro.visibility = View.VISIBLE
                    vTeaInfoSerManager.visibility = View.GONE
                    ViewClickUtils.setOnClick(vTeaInfoSerIntro) {
                        CommunityIntentHelper.goServiceIntro()
                    }
                }
            }?:run {
                titleText.visibility = View.GONE
                vTeaInfoSerIntro.visibility = View.GONE
                vTeaInfoSerManager.visibility = View.GONE
            }

            // A new adapter is created on every bind, so the strip is always rebuilt from the
            // current item.list.
            val adapter = RAdapter()
            adapter.register(SerCategoryResult::class.java, TeaInfoCategoryItemViewBinder{previousSelected,currentSelected->
                adapter.notifyItemChanged(previousSelected)
                adapter.notifyItemChanged(currentSelected)
                // currentSelected is a layout position used directly as an index into item.list,
                // which relies on the rows matching the list order loaded below.
                callback(item.list[currentSelected])
            })
            vTeaInfoSerCategoryRv.adapter = adapter
            RecyclerViewBindingAdapters.setItemDecoration(vTeaInfoSerCategoryRv, ItemDecoration(ResourceUtils.dpToPx(15),0,ResourceUtils.dpToPx(15),0, "linear_horizontal_type",ResourceUtils.dpToPx(10)))
            // Data is loaded only after the binder is registered and the adapter is attached to
            // the RecyclerView.
            adapter.swapData(item.list)
        }
    }
}
