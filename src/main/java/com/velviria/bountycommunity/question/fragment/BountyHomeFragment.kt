/*
 * Registers the home list's item binders on the shared adapter and hands the fragment's home view
 * model to the base fragment as its question data source. Banner, tool, subtitle and category rows
 * each get their own binder. Every read of questionViewModel also switches the model's
 * auto-loading off.
 */
package com.velviria.bountycommunity.question.fragment

import androidx.fragment.app.viewModels
import app.core.BountyBannerBinder
import app.core.BountyBannerItem
import app.core.BountyHomeCategoryItem
import app.core.BountyHomeToolItem
import app.core.SubTitleBinder
import com.velviria.bountycommunity.question.adapter.BountyHomeCategoryItemBinder
import com.velviria.bountycommunity.question.adapter.BountyHomeToolItemBinder
import com.velviria.bountycommunity.question.viewmodel.BountyHomeViewModel
import com.velviria.bountycommunity.question.viewmodel.BountyQuestionViewModel
import oms.mmc.fast.multitype.RAdapter

class BountyHomeFragment : BaseBountyFragment() {
    /**
     * Scoped to this fragment, so the model lives as long as the fragment does.
     */
    private val viewModel by viewModels<BountyHomeViewModel>()

    override fun onItemRegister(adapter: RAdapter) {
        super.onItemRegister(adapter)
        adapter.register(BountyBannerItem::class.java, BountyBannerBinder(_mActivity))
        adapter.register(BountyHomeToolItem::class.java, BountyHomeToolItemBinder(_mActivity))
        // Any plain String item in the list is drawn as a subtitle row.
        adapter.register(String::class.java, SubTitleBinder())
        adapter.register(BountyHomeCategoryItem::class.java, BountyHomeCategoryItemBinder(_mActivity))
    }

    /**
     * 返回 ViewModel 提供当前的提问数据
     */
    override val questionViewModel: BountyQuestionViewModel get() {
        // This runs on every read of the property, not only the first one.
        viewModel.setAutoLoad(false)
        return viewModel
    }
}
