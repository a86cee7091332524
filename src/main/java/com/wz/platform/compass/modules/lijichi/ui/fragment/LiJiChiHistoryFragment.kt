/*
 * Shows history records as a two-column grid list titled 历史记录, built on the hooks of
 * BaseFastListFragment. getViewModel hands the base class the fragment-scoped
 * LiJiChiHistoryViewModel. initView adds side margins, a grid layout and spacing to the list's
 * RecyclerView. onItemRegister binds HistoryRecord items to HistoryRecordBinder, whose callback
 * refreshes that same view model.
 */
package com.wz.platform.compass.modules.lijichi.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.core.FastListConfig
import app.core.HistoryRecordBinder
import app.core.ResourceUtils
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord
import oms.mmc.luck_lijichi.lijichi.ui.viewmodel.LiJiChiHistoryViewModel

class LiJiChiHistoryFragment : BaseFastListFragment() {
    companion object

    private val viewModel by viewModels<LiJiChiHistoryViewModel>()

    override fun getViewModel(): BaseFastViewModel {
        // The context is set on every call, just before the view model goes to the base class, so
        // it points at the current activity, which may be null while detached.
        viewModel.context = activity
        return viewModel
    }

    override fun initView(view: View) {
        super.initView(view)
        listView?.vRecyclerView?.let {
            // Both casts assume the RecyclerView's layout params are MarginLayoutParams; any other
            // type would throw ClassCastException.
            MarginLayoutParamsCompat.setMarginEnd(it.layoutParams as ViewGroup.MarginLayoutParams, ResourceUtils.toPx(8))
            MarginLayoutParamsCompat.setMarginStart(it.layoutParams as ViewGroup.MarginLayoutParams, ResourceUtils.toPx(8))
        }
        listView?.vRecyclerView?.layoutManager = GridLayoutManager(context, 2)
        listView?.vRecyclerView?.addItemDecoration(
            ItemDecoration(
                ResourceUtils.toPx(15),
                ResourceUtils.toPx(15),
                "grid_vertical_type",
                2,
                ResourceUtils.toPx(15)
            )
        )
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setTitle("历史记录")
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(
            HistoryRecord::class.java,
            HistoryRecordBinder(requireActivity()) { viewModel.refresh() })
    }
}
