/*
 * A bottom popup lists a user's services, filtered to status "online" and grouped by category, and
 * lets one be chosen. The chosen service either opens an order dialog or has its id handed to a
 * callback. On creation it configures the activity-scoped view model, registers three item binders
 * on one adapter and requests data. Every load or category change ends by swapping the view
 * model's items into the adapter. The service binder is kept so the confirm button can read the
 * current selection from it.
 */
package com.velviria.chatroom.code.dialog

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.item.NoDataViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoCategoryViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoSerSelectViewBinder
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import com.velviria.chatroom.code.viewModel.SerManagerViewModel
import com.velviria.chatroom.databinding.ChatRoomTeaServerListDialogBinding
import com.lxj.xpopup.XPopup
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.onClick
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastdialog.core.RBottomPopupView

/**
 * With sendOnly false the agreement UI is shown and confirming opens an order dialog; with true
 * that UI is hidden and the chosen id goes to callback.
 */
class TeaServerListDialog(
    context: FragmentActivity,
    val uid: String,
    private val sendOnly: Boolean = false,
    val callback: ((BottomPopupView, String) -> Unit)? = null,
) :
    RBottomPopupView<ChatRoomTeaServerListDialogBinding>(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.chat_room_tea_server_list_dialog
    }

    private val adapter by lazy { RAdapter() }

    /**
     * Obtained from the activity, so this view model outlives the popup and its userId and
     * statusFilter are shared with anything else in that activity using it.
     */
    private val viewModel by context.viewModels<SerManagerViewModel>()

    // Pushes the view model's current item list into the adapter
    private val funRefresh: (Boolean) -> Unit = {
        adapter.swapData(viewModel.items)
    }

    /**
     * Assigned in onCreate; while null, the confirm button treats it as no selection.
     */
    private var serviceBinder: TeaInfoSerSelectViewBinder? = null

    override fun onCreate() {
        super.onCreate()
        viewModel.userId = uid
        viewModel.statusFilter = "online"
        val viewBinding = this.viewBinding
        // Resets the binder's shared selection index so a new popup does not carry over the index
        // left by an earlier one.
        TeaInfoSerSelectViewBinder.TeaInfoSerSelectItemViewBinder.selectedPosition = 0
        // Tapping a category makes the view model switch category and then refresh the list
        // through funRefresh.
        adapter.register(SerCategoryListResult::class.java, TeaInfoCategoryViewBinder {
            viewModel.changeCategory(it, funRefresh)
        })
        // The binder reports a text, shown in the total view whenever it changes.
        adapter.register(TeaServiceListResult::class.java, TeaInfoSerSelectViewBinder(viewModel) {
            viewBinding.vTeaServerSelectTotal.text = it
        }.also { serviceBinder = it })
        adapter.register(NoDataModel::class.java, NoDataViewBinder())
        viewBinding.vTeaServerSelectRv.adapter = adapter

        viewBinding.vTeaServerSelectRv.addItemDecoration(
            ItemDecoration(
                0,
                ResourceUtils.dpToPx(15),
                0,
                ResourceUtils.dpToPx(15),
                "linear_vertical_type",
                ResourceUtils.dpToPx(15),
            )
        )

        if (!sendOnly) {
            viewBinding.vTeaServerSelectCheckBox.visibility = View.VISIBLE
            viewBinding.vTeaServerSelectAgree.visibility = View.VISIBLE

            val string = SpannableString(ResourceUtils.getString(R.string.chat_read_and_agree_server_known))
            val spanToast = ResourceUtils.getString(R.string.chat_server_known)
            ResourceUtils.applyClickSpan(string, spanToast) {
                CommunityIntentHelper.goServiceIntro()
            }
            ResourceUtils.setColorSpan(string, spanToast, ResourceUtils.getColor(R.color.c_e49e30))
            // LinkMovementMethod is required for the click span in the agreement text to receive
            // taps.
            viewBinding.vTeaServerSelectAgree.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.vTeaServerSelectAgree.text = string

            viewBinding.vTeaServerSelectGoOrder.text =
                ResourceUtils.getString(R.string.chat_confirm_order)
        } else {
            viewBinding.vTeaServerSelectCheckBox.visibility = View.GONE
            viewBinding.vTeaServerSelectAgree.visibility = View.GONE
            viewBinding.vTeaServerSelectGoOrder.text =
                ResourceUtils.getString(R.string.chat_send_service)
        }

        // Order mode checks the agreement box before the selection, so an unticked box is reported
        // even when nothing is selected.
        viewBinding.vTeaServerSelectGoOrder.onClick {
            if (!sendOnly) {
                if (!viewBinding.vTeaServerSelectCheckBox.isChecked) {
                    ToastUtils.show(ResourceUtils.getString(R.string.chat_please_check_after_agree))
                    return@onClick
                }
                val result = serviceBinder?.getSelectedResult()
                if (result == null) {
                    ToastUtils.show(ResourceUtils.getString(R.string.chat_please_select_server))
                    return@onClick
                }
                // The order dialog's callback dismisses this list popup too.
                ConsultOrderServerDialog(context, result) {
                    dismiss()
                }.toggle()
            } else {
                val result = serviceBinder?.getSelectedResult()
                if (result == null) {
                    ToastUtils.show(ResourceUtils.getString(R.string.chat_please_select_server))
                    return@onClick
                }
                // The popup passes itself so the caller can dismiss it; this branch never
                // dismisses on its own.
                callback?.invoke(this, result.id)
            }
        }
        // Initial load; the list stays empty until it finishes and calls funRefresh.
        viewModel.getManagerInfo(viewModel.userId, funRefresh)
    }

    override fun toggle() {
        // Tapping outside does not close this popup, so it closes only through dismiss().
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(this).show()
    }
}
