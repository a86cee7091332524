/*
 * Shows a non-paginated list of orders, with each row drawn by one of five binders chosen from the
 * order's status and whether its evaluation has text. The create and paid binders are kept in
 * fields because they run timers, which this fragment pauses while hidden, resumes when visible
 * and cancels on destroy. Row actions such as payment, submitting an evaluation or deleting one
 * end by calling the view model's refresh, which reloads the list.
 */
package com.velviria.chatroom.code.ui.pay

import android.view.View
import androidx.fragment.app.viewModels
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.item.OrderManagerCreateItemViewBinder
import com.velviria.chatroom.code.ui.pay.item.OrderManagerEvaluatedItemViewBinder
import com.velviria.chatroom.code.ui.pay.item.OrderManagerEvaluatingItemViewBinder
import com.velviria.chatroom.code.ui.pay.item.OrderManagerPaidItemViewBinder
import com.velviria.chatroom.code.ui.pay.model.EvaluateInfoResult
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import com.velviria.chatroom.code.viewModel.OrderManagerViewModel
import core.EmptyItemViewBinder
import app.core.FastListConfig
import app.core.MultiTypeItemDelegate
import core.dp
import core.res2Color
import app.core.showConfirmPopup
import kotlin.reflect.KClass
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class OrderManagerFragment : BaseCommunityListFragment() {

    private val viewModel: OrderManagerViewModel by viewModels()
    override fun getViewModel(): BaseFastViewModel = viewModel
    private var createItemBinder: OrderManagerCreateItemViewBinder? = null
    private var paidItemBinder: OrderManagerPaidItemViewBinder? = null
    override fun initView(view: View) {
        // Runs before super.initView so the view model has read the arguments before the base
        // class sets up the list.
        viewModel.readStatus(arguments)
        super.initView(view)
        listView?.run {
            setBackgroundColor(R.color.community_page_background_color.res2Color())
            // Adds 15dp padding on every side and 15dp between rows, laid out as a vertical linear
            // list.
            vRecyclerView?.addItemDecoration(
                ItemDecoration(
                    15.dp,
                    15.dp,
                    15.dp,
                    15.dp,
                    "linear_vertical_type",
                    15.dp
                )
            )
        }
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setLayoutId(R.layout.chat_room_order_manager_list_layout)
        // Load-more is off, so the list only changes through refresh.
        config.setLoadMoreEnabled(false)
        config.setLoadingStatusLayoutId(com.velviria.bountycommunity.R.layout.community_fast_list_loading_status_view)
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Every row is an OrderInfoResult, so one registration covers all of them and the linker
        // picks the binder per item; each class the linker returns must match one of the delegates
        // in this array.
        adapter.register(OrderInfoResult::class.java)
            .to(
                *toViewDelegate()
            )
            .withKotlinClassLinker(withClassLinker())
    }

    private fun toViewDelegate(): Array<MultiTypeItemDelegate<OrderInfoResult, *>> {

        val aBinder = EmptyItemViewBinder()

        // When payment succeeds, the item is set to paid in place so the linker redraws that row
        // with the paid binder at once, and the full list reloads 3000 ms later.
        createItemBinder = OrderManagerCreateItemViewBinder(_mActivity) { position, item ->
            item.status = "paid"
            listView?.vRecyclerView?.adapter?.notifyItemChanged(position)
            listView?.postDelayed({
                viewModel.refresh()
            }, 3000)
        }
        val bBinder = createItemBinder!! as OrderManagerCreateItemViewBinder

        paidItemBinder = OrderManagerPaidItemViewBinder()
        val cBinder = paidItemBinder!!

        val dBinder = OrderManagerEvaluatingItemViewBinder(_mActivity) {
            viewModel.refresh()
        }

//        已评价
        val onDeleteEvaluation: (model: EvaluateInfoResult?) -> Unit = { model ->
            model?.run {
                // Deletion is offered only for an evaluation that has an id; a null model or id
                // does nothing.
                if (id != null) {
                    showConfirmPopup(
                        _mActivity, getString(R.string.chat_unrecover_after_delect),
                        getString(R.string.chat_delect_evaluation),

                        cancelText = getString(R.string.chat_not_delect),
                        confirmText = getString(R.string.chat_delect_evaluation),
                        confirmListener = {
                            viewModel.deleteEvaluate(id) {
                                // Refreshes only from the deleteEvaluate callback, so the list
                                // reloads after the delete call answers.
                                viewModel.refresh()
                            }
                        }
                    )
                }
            }
        }
        val eBinder = OrderManagerEvaluatedItemViewBinder(onDeleteEvaluation)




        return arrayOf(
            aBinder,
            bBinder,
            cBinder,
            dBinder,
            eBinder
        )
    }

    /**
     * Position is ignored. For example, "finished" with empty content gives EmptyItemViewBinder,
     * "evaluated" with content "Good" gives the evaluated binder, and a null or unknown status
     * gives EmptyItemViewBinder.
     */
    private fun withClassLinker(): (Int, OrderInfoResult) -> KClass<out MultiTypeItemDelegate<OrderInfoResult, *>> =
        { _, model ->
            val hasEvaluateContent = model.evaluate?.content?.isNotEmpty() == true
            when (model.status) {
//            已创建
                "created" -> OrderManagerCreateItemViewBinder::class
                "paid" -> OrderManagerPaidItemViewBinder::class
                "evaluating" -> OrderManagerEvaluatingItemViewBinder::class
//            已完成
                "finished" -> {
                    if (hasEvaluateContent) {
                        OrderManagerEvaluatedItemViewBinder::class
                    } else {
                        EmptyItemViewBinder::class
                    }
                }
//            已评价
                "evaluated" -> {
                    if (hasEvaluateContent) {
                        OrderManagerEvaluatedItemViewBinder::class
                    } else {
                        EmptyItemViewBinder::class
                    }
                }
                else -> EmptyItemViewBinder::class
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // The fields stay null until toViewDelegate has run, and the safe calls skip them in that
        // case.
        createItemBinder?.cancelAllTimers()
        paidItemBinder?.cancelAllTimers()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Timers resume only while the fragment is visible.
        createItemBinder?.timerPaused = false
        paidItemBinder?.timerPaused = false
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Pausing stops the countdowns from running while the page is not shown.
        createItemBinder?.timerPaused = true
        paidItemBinder?.timerPaused = true
    }

    companion object
}
