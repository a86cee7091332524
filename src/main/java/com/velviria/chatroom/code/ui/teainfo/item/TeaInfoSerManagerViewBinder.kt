/*
 * Shows a teacher's services in manage mode by reusing the list row of TeaInfoServiceViewBinder
 * and swapping in its own item binders through registerItemTypes. Each service row gets an up/down
 * toggle, and NoDataModel entries render through NoDataViewBinder. A service row shows its intro
 * as HTML, greys out its price when status is not 1, and routes its button to
 * SerManagerViewModel.updateServerStatus. The constructor's callback is passed to that call
 * unchanged.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.view.View
import app.core.BaseItemViewBinder
import app.core.ResourceUtils
import app.core.setDrawable
import app.core.setOnClick
import app.core.showConfirmPopup
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult
import com.velviria.chatroom.code.viewModel.SerManagerViewModel
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListBinding
import com.velviria.chatroom.databinding.ChatRoomTeacherServerManagerItemBinding
import oms.mmc.fast.multitype.RViewHolder

class TeaInfoSerManagerViewBinder(private val viewModel: SerManagerViewModel, private val callback: () -> Unit) :
    TeaInfoServiceViewBinder() {

    /**
     * Registers the manage-mode service binder for TeaServiceResult entries and the placeholder
     * binder for NoDataModel entries on the inherited serviceAdapter.
     */
    override fun registerItemTypes(binding: ChatRoomTeacherServerListBinding) {
        serviceAdapter.register(TeaServiceResult::class.java, TeaInfoSerManagerItemViewBinder(viewModel, callback))
        serviceAdapter.register(NoDataModel::class.java, NoDataViewBinder())
    }

    /**
     * The row binder for one service in manage mode keeps no state of its own; everything it shows
     * comes from the item at bind time.
     */
    class TeaInfoSerManagerItemViewBinder(val viewModel: SerManagerViewModel, val callback: () -> Unit) :
        BaseItemViewBinder<TeaServiceResult, ChatRoomTeacherServerManagerItemBinding>() {
        override fun getLayoutId(): Int {
            return R.layout.chat_room_teacher_server_manager_item
        }

        override fun bindData(binding: ChatRoomTeacherServerManagerItemBinding?, item: TeaServiceResult, holder: RViewHolder) {
            binding?.let {
                // Setting serviceResult hands the item to the layout's data-binding variable.
                it.serviceResult = item
                // The plain intro text and the guarantee image are hidden, so only the HTML
                // rendering of intro shows. The lambda passed to setHtmlText does nothing.
                it.serverItem.introText.visibility = View.GONE
                it.serverItem.introHtml.setHtmlText(item.intro, false) {
                    //这里为忽略业务实现
                }
                it.serverItem.guaranteeImage.visibility = View.GONE
                // Only status 1 counts as up; every other value is treated as down. For example,
                // status 2 shows the up button, the isDownView overlay and the grey price.
                val up = item.status == 1
                //底部按钮状态
                val btn = it.serverButton
                // The button always offers the opposite action. An up service shows the down label
                // and icon, while a down one shows isDownView with the up label and icon.
                if (up) {
                    it.isDownView.visibility = View.GONE
                    btn.text = ResourceUtils.getString(R.string.chat_down_service)
                    btn.setDrawable(ResourceUtils.getDrawable(R.drawable.chat_tea_ser_list_down_service))
                } else {
                    it.isDownView.visibility = View.VISIBLE
                    btn.text = ResourceUtils.getString(R.string.chat_up_service)
                    btn.setDrawable(ResourceUtils.getDrawable(R.drawable.chat_tea_ser_list_up_service))
                }
                //元宝颜色状态
                if (up) {
                    // The price styling follows the same status: orange text and the normal
                    // yuanBaoIconView background when up, grey text and the unable icon otherwise.
                    it.serverItem.yuanBaoIconView.setBackgroundResource(R.drawable.chat_tea_ser_list_yuanbao_icon)
                    it.serverItem.amountView.setTextColor(ResourceUtils.getColor(R.color.c_e49e30))
                    it.serverItem.yuanBaoTextView.setTextColor(ResourceUtils.getColor(R.color.c_e49e30))
                } else {
                    it.serverItem.yuanBaoIconView.setBackgroundResource(R.drawable.chat_tea_ser_list_yuanbao_unable_icon)
                    it.serverItem.amountView.setTextColor(ResourceUtils.getColor(com.velviria.bountycommunity.R.color.community_color_777))
                    it.serverItem.yuanBaoTextView.setTextColor(ResourceUtils.getColor(com.velviria.bountycommunity.R.color.community_color_777))
                }
                //按钮点击
                btn.setOnClick {
                    // The value of up is captured at this bind, so a click acts on the status
                    // shown when the row was last bound. Taking a service down first asks for
                    // confirmation through showConfirmPopup and then sends "offline". Bringing one
                    // up sends "online" at once. Both calls pass item.id and the outer callback.
                    if (up) {
                        showConfirmPopup(it.context, ResourceUtils.getString(R.string.chat_down_server_content)) {
                            viewModel.updateServerStatus(it.context, item.id, "offline", callback)
                        }
                    } else {
                        viewModel.updateServerStatus(it.context, item.id, "online", callback)
                    }
                }
            }
        }
    }
}
