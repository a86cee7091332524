/*
 * Shows the user's order list inside the shared community list screen. The fragment gives the base
 * list framework a YuanBaoOrderListViewModel and sets the layout, pull-to-refresh, title and
 * loading view. It registers OrderInfoBinder so that each OrderInfo item in the list is drawn by
 * that binder.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.bountycommunity.yuanbao.bean.OrderInfo
import com.velviria.bountycommunity.yuanbao.viewmodel.YuanBaoOrderListViewModel
import app.core.OrderInfoBinder
import app.core.ResourceUtils
import app.core.FastListConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class YuanBaoOrderRecordFragment : BaseCommunityListFragment() {

    /**
     * The view model is created lazily on first access, is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModelDelegate = viewModels<YuanBaoOrderListViewModel>()
    private val viewModel: YuanBaoOrderListViewModel get() = viewModelDelegate.value

    override fun getViewModel(): BaseFastViewModel {
        // The host activity is assigned on every call; it is null when the fragment is not
        // attached.
        viewModel.context = activity
        return viewModel
    }

    override fun initView(view: View) {
        // super runs first, and the safe call leaves the background unchanged when getListView
        // returns null.
        super.initView(view)
        getListView()?.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color));
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setLayoutId(R.layout.fragment_yuanbao_order_record)
        config.setEnableRefresh(true)
        config.setTitle(ResourceUtils.getString(R.string.community_my_order)) //设置标题栏标题
        config.setLoadingLayoutId(R.layout.community_fast_list_loading_status_view)
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(OrderInfo::class.java, OrderInfoBinder())
    }
}
