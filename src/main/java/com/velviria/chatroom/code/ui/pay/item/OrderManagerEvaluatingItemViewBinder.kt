/*
 * Binds an order row that is awaiting evaluation: it shows the amount and one button whose label
 * and action depend on whether the current user is a teacher. For a non-teacher, a tap opens the
 * evaluate page with the order and runs the constructor callback only when that page returns
 * RESULT_OK. For a teacher, a tap asks the shared view model to send a reminder instead.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.core.BaseItemAdapter
import app.core.ArouterNavigator
import app.core.ResourceUtils
import app.core.setOnClick
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import com.velviria.chatroom.code.viewModel.OrderManagerViewModel
import oms.mmc.fast.multitype.RViewHolder

//待评价
class OrderManagerEvaluatingItemViewBinder(val act: FragmentActivity,val callback: () -> Unit) : BaseItemAdapter<OrderInfoResult>() {

    /**
     * Resolved lazily from the activity's view model store, so each binder built with the same
     * activity uses the same instance as the rest of that activity.
     */
    private val viewModel: OrderManagerViewModel  by act.viewModels()

    override fun getLayoutId(): Int = R.layout.chat_room_order_manager_evaluating_item

    override fun bind(holder: RViewHolder, item: OrderInfoResult) {
        super.bind(holder, item)
        holder.setText2(R.id.vServiceYuanBaoPrice, item.amountInfo)
        //评价按钮
        val vOrderInfoGoEvaluateBtn = holder.getView(R.id.vOrderInfoGoEvaluateBtn) as TextView
        // The role is read once per bind and captured by the click lambda, so a tap acts on the
        // role as it was when the row was bound.
        val isTeacher = UserIdentityManager.getInstance().isCurrentUserTeacher()
        if (isTeacher) {
            vOrderInfoGoEvaluateBtn.text = ResourceUtils.getString(R.string.chat_remind_evaluation)
        } else {
            vOrderInfoGoEvaluateBtn.text = ResourceUtils.getString(R.string.chat_go_evaluation)
        }
        vOrderInfoGoEvaluateBtn.setOnClick {
            if (!isTeacher) {
                val args = Bundle()
                // The order travels as a Serializable under this key, so the evaluate page must
                // read the same key.
                args.putSerializable("ORDER_INFO_RESULT", item)
                val postcard = ARouter.getInstance().build("/chatroom/private_consult_evaluate").with(args)
                // Cancelling or any result code other than RESULT_OK leaves everything as it is,
                // and the callback does not run.
                ArouterNavigator.navigation(postcard, act) { resultCode, _ ->
                    //评价页返回成功时回调
                    if (resultCode == Activity.RESULT_OK) {
                        callback()
                    }
                }
            } else {
                viewModel.remindEvaluate(act, item)
            }
        }
    }
}
