/*
 * Shows a list of coin-detail records on a community-styled list screen. The base fragment works
 * with the view model returned by getViewModel, takes its layout, title and loading view from
 * configure, and gets item binding from onItemRegister, where CoinDetail items go to
 * CoinDetailAdapter. initView sets the list background and the status view's text and image.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.core.CoinDetailAdapter
import app.core.FastListConfig
import app.core.ResourceUtils
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.bountycommunity.yuanbao.bean.CoinDetail
import com.velviria.bountycommunity.yuanbao.viewmodel.YuanBaoDetailViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class YuanBaoDetailFragment : BaseCommunityListFragment() {

    /**
     * viewModels() creates this lazily on first access and scopes it to the fragment.
     */
    private val viewModel: YuanBaoDetailViewModel by viewModels()

    override fun getViewModel(): BaseFastViewModel {
        return viewModel
    }

    override fun initView(view: View) {
        super.initView(view)
        // Safe calls because getListView() may be null; if it is, these view settings are
        // skipped.
        getListView()?.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color))
        // Gives the status view a no-record message and icon.
        getListView()?.vStatusView?.setContent(ResourceUtils.getString(R.string.yuanbao_withdrawal_no_record))
        getListView()?.vStatusView?.setImage(R.drawable.yuanbao_withdrawal_record_icon)
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        // super.configure runs first, so these values are applied after any the base class sets.
        config.setLayoutRes(R.layout.fragment_yuanbao_order_record)
        config.setTitle(ResourceUtils.getString(R.string.yuanbao_detail_list))
        config.setLoadingLayoutRes(R.layout.community_fast_list_loading_status_view)
    }

    override fun onItemRegister(adapter: RAdapter) {
        // CoinDetail is the only item type this fragment registers.
        adapter.register(CoinDetail::class.java, CoinDetailAdapter())
    }
}
