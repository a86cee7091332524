/*
 * Binds one payment-channel row in a pay-way list and tracks which row is selected. Each bind
 * loads the icon and name, then shows either a selectable marker or a separate go button. The go
 * button appears only for a yuanbao_app channel backed by a PayWayResult whose balance is not
 * enough. Row clicks move the shared selected position and report the old and new positions
 * through onItemSelected. The go button instead opens the yuanbao screen and calls onPaySuccess
 * when its result matches.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.BaseTagBinder
import app.core.ImageLoadUtils
import app.core.ResourceUtils
import app.core.onClick
import com.talvavan.pay.model.PayChannelModel
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.PayWayResult
import com.velviria.chatroom.databinding.ChatRoomOrderServerPayWayItemBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * onPaySuccess may be null, in which case a matching result from the yuanbao screen does nothing.
 */
class OrderPayItemVIewBinder(
    val onPaySuccess: (() -> Unit)?,
    val onItemSelected: (old: Int, position: Int) -> Unit
) : BaseTagBinder<PayChannelModel, ChatRoomOrderServerPayWayItemBinding>() {

    override fun onBindViewHolder(viewBinding: ChatRoomOrderServerPayWayItemBinding?, item: PayChannelModel, holder: RViewHolder) {
        viewBinding?.let { binding ->
            val isYuanBao = item.mark == "yuanbao_app"

            ImageLoadUtils.loadImage(binding.iconImage, item.iconUrl)
            binding.nameText.text = item.name

            if (isYuanBao && item is PayWayResult) {
                // The balance is appended after the description, and that balance text is then
                // coloured and made bold inside the combined string by ResourceUtils.
                val desc = item.description + item.balance
                binding.descText.text = ResourceUtils.applyStyle(
                    ResourceUtils.applyColor(
                        SpannableString(desc),
                        item.balance,
                        ResourceUtils.getColor(R.color.c_e49e30)
                    ),
                    item.balance,
                    Typeface.BOLD
                )

                if (item.isNotEnoughBalance()) {
                    binding.selectorText.visibility = View.GONE
                    binding.selectorGoYuanBaoText.visibility = View.VISIBLE
                    binding.selectorGoYuanBaoText.onClick { view ->
                        val context = view.getContext()
                        CommunityIntentHelper.goYuanBaoMain(
                            context
                        ) { requestCode, data ->
                            if (requestCode == 10086 && data?.getIntExtra("pay_status", -1) == 2) {
                                onPaySuccess?.invoke()
                            }
                        }
                    }
                } else {
                    binding.selectorText.visibility = View.VISIBLE
                    binding.selectorGoYuanBaoText.visibility = View.GONE
                    // The marker is selected when this row's layout position equals the shared
                    // selected position, so with the default of 0 the first row starts selected.
                    binding.selectorText.isSelected = holder.layoutPosition == position
                }

            } else {
                binding.descText.text = item.description
                // 正常显示选择按钮
                binding.selectorText.visibility = View.VISIBLE
                binding.selectorGoYuanBaoText.visibility = View.GONE
                binding.selectorText.isSelected = holder.layoutPosition == position
            }

            // 注册 item 点击事件，切换选中位置
            holder.itemView.onClick {
                // This is the same condition as the go-button branch, so rows showing that button
                // never change the selection.
                if (isYuanBao && item is PayWayResult && item.isNotEnoughBalance()) {
                    // 不响应点击选择事件（按钮单独处理）
                    return@onClick
                }
                val old = position
                position = holder.layoutPosition
                // Passing both positions lets the caller refresh the previously selected row and
                // the newly selected one.
                onItemSelected(old, position)
            }
        }
    }


    override fun onCreateBinding(context: Context, parent: ViewGroup): ChatRoomOrderServerPayWayItemBinding {
        return ChatRoomOrderServerPayWayItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * The selection lives in the companion, so every instance of this binder reads and writes one
     * shared position, which keeps its value until something sets it again.
     */
    companion object SelectionState {
        var position = 0
    }

}
