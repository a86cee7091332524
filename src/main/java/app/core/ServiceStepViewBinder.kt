package app.core

import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.ServiceStepResult
import com.velviria.chatroom.databinding.ChatRoomActivitySerIntroItemBinding
import oms.mmc.fast.multitype.RViewHolder

/**
 * One step of the service-intro flow (service intro page grid): the row layout binds the step's
 * icon, title and description from the bound ServiceStepResult.
 */
class ServiceStepViewBinder : BaseItemViewBinder<ServiceStepResult, ChatRoomActivitySerIntroItemBinding>() {

    override fun getLayoutId(): Int = R.layout.chat_room_activity_ser_intro_item

    override fun onBindViewHolder(
        binding: ChatRoomActivitySerIntroItemBinding?,
        item: ServiceStepResult,
        holder: RViewHolder
    ) {
        binding?.setServiceStepResult(item)
    }
}
