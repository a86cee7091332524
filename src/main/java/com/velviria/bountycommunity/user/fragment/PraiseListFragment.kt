/*
 * Shows a paged vertical list of PraiseTeaInfo items on the community page background. The base
 * list fragment calls these overrides: configure supplies the layout and turns on load-more,
 * onItemRegister maps the item class to its view binder, and initView styles the list. Data comes
 * from the fragment-scoped PraiseListViewModel.
 */
package com.velviria.bountycommunity.user.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.core.FastListConfig
import app.core.RecyclerViewBindingAdapters
import app.core.ResourceUtils
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.bountycommunity.bean.PraiseTeaInfo
import com.velviria.bountycommunity.user.adapter.ItemPraiseTeaViewBinder
import com.velviria.bountycommunity.user.viewmodel.PraiseListViewModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 描述：点赞列表
 */
class PraiseListFragment: BaseCommunityListFragment() {
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it is kept across configuration changes.
     */
    private val viewModel: PraiseListViewModel by viewModels()
    override fun getViewModel(): BaseFastViewModel? {
        return viewModel
    }

    override fun initView(view: View) {
        super.initView(view)
        // getListView() may return null, so the safe calls skip styling when no list view exists.
        getListView()?.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color))
        getListView()?.vRecyclerView?.let {
            // Each 15 passed here is converted from dp to pixels by ResourceUtils.dp before
            // reaching the decoration.
            RecyclerViewBindingAdapters.addItemDecoration(
                it,
                ItemDecoration(
                    ResourceUtils.dp(15),
                    ResourceUtils.dp(15),
                    ResourceUtils.dp(15),
                    ResourceUtils.dp(15),
                    "linear_vertical_type",
                    ResourceUtils.dp(15)
                )
            )
        }
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        // Must be set before the base class inflates the layout, so it is assigned after
        // super.configure.
        config.layoutId = R.layout.fragment_praise_list
        config.enableLoadMore = true
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Only PraiseTeaInfo gets a binder here, so each PraiseTeaInfo item is drawn by
        // ItemPraiseTeaViewBinder.
        adapter.register(PraiseTeaInfo::class.java,ItemPraiseTeaViewBinder())
    }
}
