/*
 * Binds an ad block into a list row whose content is a ViewPager of grid pages, each holding at
 * most 8 ad entries and drawn by AdSlideGridPagerAdapter. The title is delegated to
 * BaseAdBlockTitleViewBinder. The pager's height is sized for two rows, based on the first entry.
 * When the indicator is enabled, a page-change listener forwards each scroll event to it, and it
 * is given the page count only when there is more than one page.
 */
package oms.mmc.bcpage.viewbinder

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.core.BaseItemAdapter
import app.core.ResourceUtils
import com.youth.banner.indicator.BaseIndicator
import oms.mmc.bcpage.R
import oms.mmc.bcpage.adapter.AdSlideGridPagerAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

// 内容区为*个图标
open class AdBlockViewBinder7(
    private val activity: FragmentActivity,
    private val config: BCPageConfig
) : BaseItemAdapter<AdBlockModel>() {

    /**
     * The layout must contain vAdViewPager and vAdBannerIndicator as well as the views used by the
     * shared title binder.
     */
    override fun getLayoutId(): Int = R.layout.item_ad_block_slide_grid

    override fun bindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        val itemView = holder.itemView
        if (itemView.layoutParams != null && itemView.layoutParams is RecyclerView.LayoutParams) {
            (itemView.layoutParams as RecyclerView.LayoutParams).topMargin = ResourceUtils.dp(item.top)
            (itemView.layoutParams as RecyclerView.LayoutParams).leftMargin = ResourceUtils.dp(item.left)
            (itemView.layoutParams as RecyclerView.LayoutParams).rightMargin = ResourceUtils.dp(item.right)
        }
        // Background and padding are reset in both branches because recycled holders keep the
        // previous block's values.
        if (item.blockBgDrawable != null) {
            holder.itemView.background = item.blockBgDrawable
            holder.itemView.setPadding(
                ResourceUtils.dp(item.blockPaddingLeft),
                ResourceUtils.dp(item.blockPaddingTop),
                ResourceUtils.dp(item.blockPaddingRight),
                ResourceUtils.dp(item.blockPaddingBottom)
            )
        } else {
            holder.itemView.background = ColorDrawable(0)
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        val viewPager: ViewPager = holder.getView(R.id.vAdViewPager)
        val indicator: BaseIndicator = holder.getView(R.id.vAdBannerIndicator)

        // The lambda decides title visibility from item.showTitle().
        BaseAdBlockTitleViewBinder.setBaseAdBlockTitleBinder(activity, config, holder, item) { item.showTitle() }
        viewPager.layoutParams?.also { params -> params.width = ViewGroup.LayoutParams.MATCH_PARENT }
        (viewPager.layoutParams as? LinearLayout.LayoutParams)?.also { itemParams ->
            itemParams.bottomMargin = ResourceUtils.dp(item.bottom)
        }
        // total stays 0 when adList is null or empty: no adapter is set and the indicator gets no
        // page count.
        var total = 0
        item.adList?.takeIf { list -> list.isNotEmpty() }?.also { list ->
            val heightAdaptationTitle =
                if (list[0].showTitle()) ResourceUtils.dp(30) else ResourceUtils.dp(0)
            // The height covers two rows; for example, entry height 70, a shown title and
            // blockVerticalMargin 10 give (70 + 30 + 10) × 2 = 220 dp, computed in pixels.
            viewPager.layoutParams.also { params -> params.height = (ResourceUtils.dp(list[0].height) + heightAdaptationTitle + ResourceUtils.dp(item.blockVerticalMargin)) * 2 }
            val pageSize = 8 // 每页 8 个内容
            // Ceiling division: 17 entries give 17 / 8 = 2 plus 1 for the remainder, so 3 pages.
            val size = list.size / pageSize + if (list.size % pageSize != 0) 1 else 0
            total = size

            val pager = arrayListOf<List<AdContentModel>>()
            for (i in 0 until list.size step pageSize) {
                // The pages are subList views of adList; with 17 entries they are [0,8), [8,16)
                // and [16,17).
                pager.add(list.subList(i, (i + pageSize).coerceAtMost(list.size)))
            }
            viewPager.adapter = AdSlideGridPagerAdapter(activity, config, item, pager)
            viewPager.currentItem = 0
            // Setting the limit to the page count keeps every page created instead of rebuilding
            // pages while swiping.
            viewPager.offscreenPageLimit = total
        }
        if (BCPageConfig.defaultStyle.isIndicatorEnabled) {
            indicator.visibility = View.VISIBLE
            // setOnPageChangeListener replaces the pager's single listener, so a rebind does not
            // stack listeners.
            viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    indicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    indicator.onPageScrollStateChanged(state)
                }
            })
            indicator.indicatorConfig.setNormalColor(BCPageConfig.defaultStyle.indicatorNormalColor)
            indicator.indicatorConfig.setSelectedColor(BCPageConfig.defaultStyle.indicatorSelectedColor)
            // With one page or none, onPageChanged is not called, and the indicator receives no
            // page count from this bind.
            if (total > 1) {
                indicator.onPageChanged(total, 0)
            }
        } else {
            indicator.visibility = View.GONE
        }
    }

}
