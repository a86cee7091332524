/*
 * Binds an ad block into a list row that shows either a text title or an image title above a
 * Banner carousel of the block's ad entries. bindViewHolder refreshes margins, background, padding
 * and the title on every bind. It configures and starts the banner only when the banner's tag does
 * not already record the same position and item hash. Title clicks report straight to the config's
 * ad callback, while banner clicks go through onItemClick. onItemClick sends the tracker event and
 * the callback either at once or, when the entry needs login, inside a function handed to
 * BCPageConfig.callbackRunner.
 */
package oms.mmc.bcpage.viewbinder

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItemAdapter
import app.core.TrackerEventReporter
import app.core.ResourceUtils
import app.core.StateHolder
import app.core.setOnClick
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import oms.mmc.bcpage.R
import oms.mmc.bcpage.adapter.AdBannerImageAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

open class AdBlockViewBinder4(
    private val activity: FragmentActivity,
    val config: BCPageConfig
) : BaseItemAdapter<AdBlockModel>() {

    /**
     * The layout must contain every view id that bindViewHolder looks up: vAdBlockL,
     * vAdBlockTitle, vAdBlockTitleImage, vAdBanner and vAdBannerIndicator.
     */
    override fun getLayoutId(): Int = R.layout.item_ad_block_banner

    /**
     * Subclasses override this to change the aspect ratio given to AdBannerImageAdapter; by
     * default it comes from the global style.
     */
    protected open val bannerRatio: Float
        protected get() = BCPageConfig.defaultStyle.bannerRatio


    override fun bindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        val itemView = holder.itemView
        // Only top, left and right margins are set here; the block's bottom spacing is applied
        // later as the banner's bottom margin.
        if (itemView.layoutParams != null && itemView.layoutParams is RecyclerView.LayoutParams) {
            (itemView.layoutParams as RecyclerView.LayoutParams).topMargin = ResourceUtils.dp(item.top)
            (itemView.layoutParams as RecyclerView.LayoutParams).leftMargin = ResourceUtils.dp(item.left)
            (itemView.layoutParams as RecyclerView.LayoutParams).rightMargin = ResourceUtils.dp(item.right)
        }
        // Both branches set background and padding because holders are recycled, so a row without
        // a drawable must clear what an earlier block left behind.
        if (item.blockBgDrawable != null) {
            holder.itemView.background = item.blockBgDrawable
            holder.itemView.setPadding(
                ResourceUtils.dp(item.blockPaddingLeft),
                ResourceUtils.dp(item.blockPaddingTop),
                ResourceUtils.dp(item.blockPaddingRight),
                ResourceUtils.dp(item.blockPaddingBottom)
            )
        } else {
            // A ColorDrawable with color 0 is fully transparent.
            holder.itemView.background = ColorDrawable(0)
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        val adBlockL: FrameLayout = holder.getView(R.id.vAdBlockL)
        val title: TextView = holder.getView(R.id.vAdBlockTitle)
        val title_image: ImageView = holder.getView(R.id.vAdBlockTitleImage)
        val banner: Banner<AdContentModel, AdBannerImageAdapter> = holder.getView(R.id.vAdBanner)
        val indicator: CircleIndicator = holder.getView(R.id.vAdBannerIndicator)

        (adBlockL.layoutParams as? LinearLayout.LayoutParams)?.also { itemParams ->
            itemParams.bottomMargin = ResourceUtils.dp(item.titleMargin)
        }

        if (item.showTitle()) {
            // A null or empty img selects the text title; any other value selects the image title,
            // and the text view is hidden.
            if (TextUtils.isEmpty(item.img)) {
                title.visibility = View.VISIBLE
                title.text = item.title
                // The title size is fixed at 345 by 24 dp and ignores the item's own width.
                title.layoutParams?.also { params -> params.width = ResourceUtils.dp(345) }
                title.layoutParams?.also { params -> params.height = ResourceUtils.dp(24) }
                title_image.visibility = View.GONE
            } else {
                title.visibility = View.GONE
                title_image.visibility = View.VISIBLE
                title_image.layoutParams?.also { params -> params.width = ResourceUtils.dp(345) }
                title_image.layoutParams?.also { params -> params.height = ResourceUtils.dp(24) }
                // A title click reports position -1 and null content, so the callback receives no
                // banner entry.
                title_image.setOnClick {
                    TrackerEventReporter.reportSuffixed(
                        "${item.flag}_click|${item.title}",
                        item.trackPoint
                    )
                    config.adCallback?.onAdClick(item, -1, null)
                }
                // The image is loaded only when StateHolder.instance.state is non-null; otherwise
                // nothing is loaded into the title image.
                val imageLoader = StateHolder.instance.state
                imageLoader?.also { loader ->
                    loader.loadImage(activity, item.img, title_image, 0)
                }
            }
        } else {
            title.visibility = View.GONE
            title_image.visibility = View.GONE
        }
        // The banner tag marks a position whose banner was already configured and started;
        // rebinding the same position with the same block returns here so the carousel is not
        // restarted, while margins, background and title above are still refreshed every time.
        if (banner.tag == holder.bindingAdapterPosition.toString() + "_" + item.hashCode() + "_started") {
            return
        }
        // The banner's width, height and bottom margin are set only on a bind that is not skipped
        // by the tag check.
        banner.layoutParams?.also { params ->
            params.width = ResourceUtils.dp(item.width)
        }
        banner.layoutParams?.also { params ->
            params.height = ResourceUtils.dp(item.height)
        }
        (banner.layoutParams as? LinearLayout.LayoutParams)?.also { itemParams ->
            itemParams.bottomMargin = ResourceUtils.dp(item.bottom)
        }
        // Ties the banner to the activity's lifecycle.
        banner.addBannerLifecycleObserver(activity)
        // A null adList is passed on as null; otherwise the entries are copied into a new mutable
        // list.
        banner.setAdapter(
            AdBannerImageAdapter(
                item.adList?.let { it.toMutableList() },
                bannerRatio
            )
        )
        // Indicator visibility and colors come from the global style and not from the item.
        if (BCPageConfig.defaultStyle.isIndicatorEnabled) {
            indicator.visibility = View.VISIBLE
            banner.setIndicator(indicator, false)
            indicator.indicatorConfig.setNormalColor(BCPageConfig.defaultStyle.indicatorNormalColor)
            indicator.indicatorConfig.setSelectedColor(BCPageConfig.defaultStyle.indicatorSelectedColor)
        } else {
            indicator.visibility = View.GONE
        }
        banner.setOnBannerListener(object : OnBannerListener<AdContentModel> {
            override fun OnBannerClick(data: AdContentModel, position: Int) {
                // Passes the clicked entry and its position within the banner.
                onItemClick(item, this@AdBlockViewBinder4, data, position)
            }
        })
        banner.start()
        // The tag is written after start so the next bind can match it; for example, position 3
        // with item hash 12345 gives "3_12345_started".
        banner.tag = holder.bindingAdapterPosition.toString() + "_" + item.hashCode() + "_started"
    }

    // 统一的点击埋点和回调处理
    private fun onItemClick(
        item: AdBlockModel,
        adBlockViewBinder4: AdBlockViewBinder4,
        data: AdContentModel,
        position: Int
    ) {
        // With login required, both the report and the callback run only if callbackRunner is
        // non-null and calls the function. If callbackRunner is null, neither happens.
        if (data.isNeedLogin) {
            // 需要登录
            BCPageConfig.callbackRunner?.invoke(object : Function0<Unit> {
                override fun invoke() {
                    // The event name joins the block flag and the entry title; for example, flag
                    // "home" and title "VIP" give "home_click|VIP".
                    TrackerEventReporter.reportSuffixed(
                        "${item.flag}_click|${data.title}",
                        item.trackPoint
                    )
                    adBlockViewBinder4.config.adCallback?.onAdClick(item, position, data)
                }
            })
        } else {
            // 不需要登录
            TrackerEventReporter.reportSuffixed(
                "${item.flag}_click|${data.title}",
                item.trackPoint
            )
            adBlockViewBinder4.config.adCallback?.onAdClick(item, position, data)
        }
    }
}
