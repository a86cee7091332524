/*
 * Binds a home-page row that holds its own four-column grid of question categories. Each bind sets
 * a spacing decoration, a GridLayoutManager and a new RAdapter on vAdBlockRv, registers the child
 * binder for category beans and swaps in item.items. The child binder loads each category icon
 * through the shared StateHolder state, shows the name, and opens the bounty question screen for
 * that category's id when the icon is tapped.
 */
package com.velviria.bountycommunity.question.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItemViewBinder
import app.core.BountyHomeCategoryItem
import app.core.RecyclerViewBindingAdapters
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.ViewClickUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.databinding.ItemBountyHomeCategoryBinding
import com.velviria.bountycommunity.databinding.ItemBountyHomeCategoryChildBinding
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

class BountyHomeCategoryItemBinder(private val activity: FragmentActivity) :
    BaseItemViewBinder<BountyHomeCategoryItem, ItemBountyHomeCategoryBinding>() {

    /**
     * The 4 here matches the four spans set on the layout manager below, with 20dp spacing between
     * cells.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration =
        ItemDecoration(
            0, 0,
            "grid_vertical_type", 4, ResourceUtils.dpToPx(20),
        )

    override fun getLayoutId(): Int {
        return R.layout.item_bounty_home_category
    }

    override fun onBindViewHolder(
        binding: ItemBountyHomeCategoryBinding?,
        item: BountyHomeCategoryItem,
        holder: RViewHolder
    ) {
        binding?.let {
            RecyclerViewBindingAdapters.setItemDecoration(it.vAdBlockRv, createItemDecoration())
            it.vAdBlockRv.layoutManager = GridLayoutManager(activity, 4)
            // A new adapter is built on every bind, so a recycled row always shows the list of the
            // item it is bound to now.
            val rAdapter = RAdapter()
            rAdapter.register(
                BountyQuestionAskCategoryBean::class.java, BountyHomeToolChildItemBinder(activity)
            )
            it.vAdBlockRv.adapter = rAdapter
            // An empty item.items leaves the grid with no cells.
            rAdapter.swapData(item.items)
        }
    }

    /**
     * Nested binder for single category cells, registered only by the outer binder above.
     */
    class BountyHomeToolChildItemBinder(val activity: FragmentActivity) :
        BaseItemViewBinder<BountyQuestionAskCategoryBean, ItemBountyHomeCategoryChildBinding>() {

        override fun getLayoutId(): Int {
            return R.layout.item_bounty_home_category_child
        }

        override fun onBindViewHolder(
            binding: ItemBountyHomeCategoryChildBinding?,
            item: BountyQuestionAskCategoryBean,
            holder: RViewHolder
        ) {
            binding?.let {
                val ivIcon = it.ivIcon
                // With no state set, the icon load is skipped and the click and name are still
                // bound.
                StateHolder.getInstance().state?.let { state ->
                    state.loadImage(activity, item.iconImage, ivIcon, 0)
                }
                // Only the icon reacts to taps; the name text does not.
                ViewClickUtils.onClick(ivIcon) {
                    CommunityIntentHelper.goBountyQuestion(activity, item.id)
                }
                it.tvName.text = item.name
            }
        }
    }
}
