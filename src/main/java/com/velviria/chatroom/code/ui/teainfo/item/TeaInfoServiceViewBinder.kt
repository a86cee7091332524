/*
 * Shows a teacher's service list as a list nested inside one item. The outer binder binds a
 * TeaServiceListResult and gives its layout an RAdapter. That adapter receives either the services
 * themselves or a single NoDataModel placeholder. registerItemTypes adds the row binders to that
 * same adapter. onBindViewHolder then supplies the items, the adapter and a spacing decoration
 * that depends on whether the list is empty. Each service row shows its intro and, for non-teacher
 * users, an order button that passes the row's item to the constructor callback.
 */
package com.velviria.chatroom.code.ui.teainfo.item

import android.view.View
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListBinding
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding
import app.core.BaseItemViewBinder
import app.core.ResourceUtils
import app.core.singleClick
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

open class TeaInfoServiceViewBinder(private val itemClickCallback: ((TeaServiceResult) -> Unit)? = null) :
    BaseItemViewBinder<TeaServiceListResult, ChatRoomTeacherServerListBinding>() {


    /**
     * A single adapter per binder object, reused for every list item this binder binds;
     * registerItemTypes adds its types to it.
     */
    open val serviceAdapter = RAdapter()
    override fun getLayoutId(): Int {
        return R.layout.chat_room_teacher_server_list
    }

    override fun onBindViewHolder(
        binding: ChatRoomTeacherServerListBinding?,
        item: TeaServiceListResult,
        holder: RViewHolder
    ) {
        binding?.apply {
            setItems(item.buildItems())
            setAdapter(this@TeaInfoServiceViewBinder.serviceAdapter)
            // An empty list gets an all-zero decoration, so the placeholder has no insets;
            // otherwise rows get 15 dp on both sides and 15 dp for the last spacing argument.
            setItemDecoration(if (item.list.isEmpty()) {
                ItemDecoration(0, 0, 0, 0, "linear_vertical_type", 0)
            } else {
                ItemDecoration(
                    ResourceUtils.dpToPx(15), 0, ResourceUtils.dpToPx(15), 0,
                    "linear_vertical_type", ResourceUtils.dpToPx(15)
                )
            })
        }
    }

    /**
     * Returns the service list unchanged when it has entries. Otherwise it returns a one-element
     * list holding a NoDataModel with the chat_no_server text, so the inner adapter shows a
     * placeholder row instead of nothing.
     */
    open fun TeaServiceListResult.buildItems(): List<Any> {
        val result = list
        return if (result.isNotEmpty()) {
            result
        } else {
            listOf(
                NoDataModel(
                    0, ResourceUtils.getString(R.string.chat_no_server)
                )
            )
        }
    }

    override fun registerItemTypes(binding: ChatRoomTeacherServerListBinding) {
        super.registerItemTypes(binding)
        // The click callback is handed to every service row, so taps reach whoever built the outer
        // binder; with a null callback taps do nothing.
        serviceAdapter.register(TeaServiceResult::class.java, TeaInfoServiceItemViewBinder(itemClickCallback))
        serviceAdapter.register(NoDataModel::class.java, NoDataViewBinder())
    }

    class TeaInfoServiceItemViewBinder(val itemClickCallback: ((TeaServiceResult) -> Unit)?) :
        BaseItemViewBinder<TeaServiceResult, ChatRoomTeacherServerListItemBinding>() {
        override fun getLayoutId(): Int {
            return R.layout.chat_room_teacher_server_list_item
        }

        override fun onBindViewHolder(
            binding: ChatRoomTeacherServerListItemBinding?,
            item: TeaServiceResult,
            holder: RViewHolder
        ) {
            binding?.apply {
                serviceResult = item
                serviceDescView.setContent(item.intro, false) {
                }
                // Teacher accounts see no order button; everyone else sees it, and a tap passes
                // this row's TeaServiceResult to the callback.
                if (UserIdentityManager.getInstance().isCurrentUserTeacher()) {
                    goOrderView.visibility = View.GONE
                } else {
                    goOrderView.visibility = View.VISIBLE
                    goOrderView.singleClick {
                        itemClickCallback?.invoke(item)
                    }
                }
            }
        }
    }
}
