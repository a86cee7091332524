/*
 * Shows a service-management screen that lists a consultant's service categories and services,
 * with pull-to-refresh and an empty or content state. setupViews stores the CONSULT_UID extra as
 * viewModel.userId, and getManagerInfo later reads it for the first load and for each
 * pull-to-refresh. Every load ends in refreshCallback: the initial one, a refresh, a category tap,
 * or a change made from a service row. That callback swaps the adapter to viewModel.items and
 * shows either the empty view or the content. A change from a service row also sets RESULT_OK for
 * the activity that launched this one.
 */
package com.velviria.chatroom.code.ui.teainfo

import android.app.Activity

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoCategoryViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoSerManagerViewBinder
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import com.velviria.chatroom.code.viewModel.SerManagerViewModel
import com.velviria.chatroom.databinding.ChatRoomActivitySerManagerBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.StatusBarHelper
import app.core.dpToPx

import oms.mmc.fast.base.BaseFastActivity
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

/**
 * 类描述: 服务管理界面
 */
@Route(path = "/chatroom/service_manage")
class SerManagerActivity : BaseFastActivity<ChatRoomActivitySerManagerBinding>() {

    private val viewModel: SerManagerViewModel by viewModels()
    /**
     * Lazy, so the same adapter instance gets the binders in setupViews and is attached to the
     * RecyclerView.
     */
    private val adapter: RAdapter by lazy { RAdapter() }

    /**
     * Receives isError from each view-model load. The refresh header is finished only when isError
     * is true, but the list is redrawn in both cases.
     */
    private val refreshCallback: (Boolean) -> Unit = { isError ->
        if (isError) {
            viewBinding.refreshLayout.finishRefresh()
        }

        val list = viewModel.items

        if (list.isEmpty()) {
            // An empty list clears the old rows and shows the empty state.
            adapter.swapData(viewModel.items)
            viewBinding.statusView.showEmpty()
        } else {
            // A non-empty list replaces the old rows and shows the content.
            adapter.swapData(viewModel.items)
            viewBinding.statusView.showContent()
        }
    }

    /**
     * Has the refresh-listener signature, so it can be passed as ::refreshData. It reloads with
     * the stored userId.
     */
    private fun refreshData(it: RefreshLayout) {
        viewModel.getManagerInfo(viewModel.userId, refreshCallback)
    }

    override fun setupViews() {
        val consultUid = intent.getStringExtra("CONSULT_UID")
        // A missing extra falls back to "0", so userId is never null when getManagerInfo reads it.
        viewModel.userId = consultUid ?: "0"
        StatusBarHelper.applyStatusBar(this, true, true)
        viewBinding.topBarView.applyDefaultStyle()
        viewBinding.refreshLayout.setOnRefreshListener(::refreshData)

        adapter.run {
            // Tapping a category row passes its SerCategoryResult to changeCategory, which then
            // redraws the list through refreshCallback.
            register(
                SerCategoryListResult::class.java,
                TeaInfoCategoryViewBinder { it: SerCategoryResult ->
                    viewModel.changeCategory(it, refreshCallback)
                }
            )

            // Service rows get the view model itself. Their change callback marks the activity
            // result OK, then reloads by calling changeCategory with only the callback.
            register(TeaServiceListResult::class.java, TeaInfoSerManagerViewBinder(viewModel) {
                setResult(Activity.RESULT_OK)
                viewModel.changeCategory(callback = refreshCallback)
            })
        }

        viewBinding.serverManagerList.run {
            adapter = this@SerManagerActivity.adapter
            // Vertical list gaps are set in dp and converted to pixels.
            addItemDecoration(ItemDecoration(0, 15.dpToPx(), 0, 15.dpToPx(), "linear_vertical_type", 15.dpToPx()))
        }
    }

    override fun afterInit() {
        super.afterInit()
        // The first load uses the userId that setupViews assigned.
        viewModel.getManagerInfo(viewModel.userId, refreshCallback)
    }

    override fun createViewBinding(): ChatRoomActivitySerManagerBinding {
        return ChatRoomActivitySerManagerBinding.inflate(layoutInflater)
    }
}
