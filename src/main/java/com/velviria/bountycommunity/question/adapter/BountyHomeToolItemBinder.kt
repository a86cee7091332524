/*
 * Binds a home-page row that holds a two-column grid of tool banners. Each bind gives vAdBlockRv a
 * 15dp spacing decoration, a two-span GridLayoutManager and a new RAdapter, registers the child
 * binder for BountyHomeBanner and swaps in item.items. Each child cell loads only the banner image
 * through the shared StateHolder state. A tap on the image calls CommunityLibManager's tool
 * handler.
 */
package com.velviria.bountycommunity.question.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItemViewBinder
import app.core.BountyHomeToolItem
import app.core.RecyclerViewBindingAdapters
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.ViewClickUtils
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyHomeBanner
import com.velviria.bountycommunity.databinding.ItemBountyHomeToolBinding
import com.velviria.bountycommunity.databinding.ItemBountyHomeToolChildBinding
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

class BountyHomeToolItemBinder(private val activity: FragmentActivity) :
    BaseItemViewBinder<BountyHomeToolItem, ItemBountyHomeToolBinding>() {

    /**
     * The 2 matches the span count given to GridLayoutManager in onBindViewHolder.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration =
        ItemDecoration(
            0, 0,
            "grid_vertical_type", 2, ResourceUtils.dpToPx(15),
        )

    override fun getLayoutId(): Int {
        return R.layout.item_bounty_home_tool
    }

    override fun onBindViewHolder(
        binding: ItemBountyHomeToolBinding?,
        item: BountyHomeToolItem,
        holder: RViewHolder
    ) {
        binding?.let {
            RecyclerViewBindingAdapters.setItemDecoration(it.vAdBlockRv, createItemDecoration())
            it.vAdBlockRv.layoutManager = GridLayoutManager(activity, 2)
            // A new adapter per bind keeps a recycled row from showing the previous item's
            // banners.
            val rAdapter = RAdapter()
            rAdapter.register(
                BountyHomeBanner::class.java, BountyHomeToolChildItemBinder(activity)
            )
            it.vAdBlockRv.adapter = rAdapter
            rAdapter.swapData(item.items)
        }
    }

    class BountyHomeToolChildItemBinder(private val activity: FragmentActivity) :
        BaseItemViewBinder<BountyHomeBanner, ItemBountyHomeToolChildBinding>() {

        override fun getLayoutId(): Int {
            return R.layout.item_bounty_home_tool_child
        }

        override fun onBindViewHolder(
            binding: ItemBountyHomeToolChildBinding?,
            item: BountyHomeBanner,
            holder: RViewHolder
        ) {
            binding?.let {
                val ivIcon = it.ivIcon
                // When StateHolder has no state, no image is requested for the cell.
                StateHolder.getInstance().state?.let { state ->
                    state.loadImage(activity, item.image, ivIcon, 0)
                }
                ViewClickUtils.onClick(ivIcon) {
                    // The handler gets no banner data, so every tile in the grid calls the same
                    // action.
                    CommunityLibManager.instance.handleToolClick()
                }
            }
        }
    }
}
