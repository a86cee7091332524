/*
 * Renders one ad block as a card that holds a nested horizontal-or-otherwise RecyclerView of ad
 * content items, leaving the inner layout and spacing decoration to subclasses. On each bind it
 * first lets the base title binder run, then applies the model's margins, background and padding
 * (all given in dp), clears and re-adds the item decoration, installs a new layout manager and a
 * new RAdapter, and finally hands the model's ad list to that adapter. Because holders are
 * recycled, every bind resets each of these view properties rather than relying on what the
 * previous block left behind.
 */
package app.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.core.ResourceUtils.dpToPx
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockContentViewBinder
import oms.mmc.bcpage.viewbinder.BaseAdBlockTitleViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * Subclasses supply the inner RecyclerView's decoration and layout manager, and may override the
 * spacing value and which content binders get registered.
 */
abstract class AdBlockBinder internal constructor(
    activity: FragmentActivity,
    config: BCPageConfig
) : BaseAdBlockTitleViewBinder(activity, config) {

    private val activity = activity  // TODO 疑似不需要


    /**
     * @return 广告块的布局Layout，**注意，必须包含 id = vAdBlockRv 的[RecyclerView]
     */
    override fun getLayoutId() = R.layout.item_ad_block

    /**
     * @return [RecyclerView]所需要的[RecyclerView.ItemDecoration]
     */
    abstract fun createItemDecoration(item: AdBlockModel): RecyclerView.ItemDecoration

    /**
     * @return [RecyclerView]所需要的[RecyclerView.LayoutManager]
     */
    abstract fun createLayoutManager(): RecyclerView.LayoutManager


    /**
     * Rebinds the whole block, including the nested list, every time a holder is reused, so no
     * state from an earlier AdBlockModel survives.
     */
    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        super.onBindViewHolder(holder, item)

        holder.itemView.run {
            // Margins are only applied when the holder sits in a RecyclerView; the bottom margin
            // is never touched, and item.top of 8 becomes dpToPx(8) pixels.
            if (layoutParams != null && layoutParams is RecyclerView.LayoutParams) {
                (layoutParams as RecyclerView.LayoutParams).topMargin =
                    dpToPx(item.top)
                (layoutParams as RecyclerView.LayoutParams).leftMargin =
                    dpToPx(item.left)
                (layoutParams as RecyclerView.LayoutParams).rightMargin =
                    dpToPx(item.right)
            }

            // A block with a background drawable gets that drawable plus its own padding;
            // otherwise the else branch clears both, so a recycled holder does not keep the
            // previous block's background.
            item.blockBgDrawable?.let {
                holder.itemView.background = it
                holder.itemView.setPadding(
                    dpToPx(item.blockPaddingLeft),
                    dpToPx(item.blockPaddingTop),
                    dpToPx(item.blockPaddingRight),
                    dpToPx(item.blockPaddingBottom)
                )
            } ?: kotlin.run {
                holder.itemView.background = ColorDrawable(Color.TRANSPARENT)
                holder.itemView.setPadding(0, 0, 0, 0)
            }

            // The layout returned by getLayoutId must contain vAdBlockRv, or this lookup fails.
            val ad_block_rv: RecyclerView = holder.getView(R.id.vAdBlockRv)
            // Decorations are rebuilt from the current item on every bind; removing index 0 count
            // times empties the list, e.g. two old decorations are both dropped before the new one
            // is added, so they never stack up.
            if (ad_block_rv.itemDecorationCount == 0) {
                ad_block_rv.addItemDecoration(createItemDecoration(item))
            } else {
                val count = ad_block_rv.itemDecorationCount
                for (i in 0 until count) {
                    ad_block_rv.removeItemDecorationAt(0)
                }
                ad_block_rv.addItemDecoration(createItemDecoration(item))
            }
            // createLayoutManager must return a new instance on each call, because RecyclerView
            // rejects a LayoutManager that is already attached to another RecyclerView.
            ad_block_rv.layoutManager = createLayoutManager()

            // Binders are registered before the adapter is attached and before items are set, so
            // every AdContentModel already has a binder when it is laid out.
            val innerAdapter = RAdapter().apply {
                registerAdBinders(this, item)
            }
            ad_block_rv.adapter = innerAdapter
            // A null adList leaves the new adapter empty, which also clears any items shown by the
            // holder's earlier block.
            item.adList?.let {
                innerAdapter.items = it
            }
        }
    }

    // 传给内容绑定器的间距，-1 表示不指定
    protected open fun getAdSpacing(): Int {
        return -1
    }



    /**
     * 注册内容类型的视图绑定,{[RAdapter.register][AdContentModel]}
     */
    protected open fun registerAdBinders(adapter: RAdapter, item: AdBlockModel) {
        // The content binder receives the parent block model and the spacing from getAdSpacing, so
        // an override of either method changes how every item in this block is drawn.
        adapter.register(AdContentModel::class.java, AdBlockContentViewBinder(mActivity, config, item, getAdSpacing()))
    }

}
