/*
 * Binds the title strip at the top of an ad block item. The adapter's onBindViewHolder hands each
 * AdBlockModel to a shared companion function. That function shows a text title with an optional
 * "more" button, an image title, or nothing. The subclass hook isShowMoreBtn is passed in as a
 * lambda, so the companion function can consult it without holding an adapter instance. Clicks on
 * the "more" button or the title image report a tracker event and then forward the item to the
 * config's ad callback with position -1.
 */
package oms.mmc.bcpage.viewbinder

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.BaseItemAdapter
import app.core.ResourceUtils
import app.core.TrackerEventReporter
import app.core.StateHolder
import app.core.viewClick
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * Subclasses inherit the fixed item_ad_block layout and may override isShowMoreBtn to force the
 * "more" button on.
 */
abstract class BaseAdBlockTitleViewBinder(val mActivity: FragmentActivity, val config: BCPageConfig) :
    BaseItemAdapter<AdBlockModel>() {

    companion object {

        /**
         * Kept in the companion so other binders can reuse the same title logic. isShowMoreBtn is
         * only invoked when the text-title branch runs.
         */
        fun setBaseAdBlockTitleBinder(
            mActivity: FragmentActivity,
            config: BCPageConfig,
            holder: RViewHolder,
            item: AdBlockModel,
            isShowMoreBtn: () -> Boolean
        ) {
            val rLytAD = holder.getView<FrameLayout>(R.id.vAdBlockL)
            val tvADTitle = holder.getView<TextView>(R.id.vAdBlockTitle)
            val tvADTitleMore = holder.getView<TextView>(R.id.vAdBlockTitleMore)
            val ivADTitle = holder.getView<ImageView>(R.id.vAdBlockTitleImage)

            // The bottom margin (item.titleMargin in dp, converted to px) is applied only when the
            // container sits in a LinearLayout. Other layout param types are left as they are.
            var params = rLytAD.layoutParams
            if (params != null && params is LinearLayout.LayoutParams) {
                params.bottomMargin = ResourceUtils.dp2px(item.titleMargin)
            }

            if (item.showTitle()) {
                // An empty or null img selects the text title. Any non-empty img switches to the
                // image title and hides both text views.
                if (TextUtils.isEmpty(item.img)) {
                    tvADTitle.visibility = View.VISIBLE
                    tvADTitle.text = item.title
                    params = tvADTitle.layoutParams
                    if (params != null) {
                        params.width = ResourceUtils.dp2px(item.width)
                    }
                    params = tvADTitle.layoutParams
                    if (params != null) {
                        params.height = ResourceUtils.dp2px(item.height)
                    }

                    //检查是否需要显示更多
                    if (isShowMoreBtn() || item.showTitleMoreMenu()) {
                        tvADTitleMore.visibility = View.VISIBLE
                        val p1 = tvADTitleMore.layoutParams
                        if (p1 != null) {
                            p1.width = ResourceUtils.dp2px(item.width)
                        }
                        val p2 = tvADTitleMore.layoutParams
                        if (p2 != null) {
                            p2.height = ResourceUtils.dp2px(item.height)
                        }

                        // Tracking name is flag + "_click|" + title. For example, flag "ad" and
                        // title "News" give "ad_click|News", reported with item.trackPoint. When
                        // adCallback is null, only the tracking happens.
                        tvADTitleMore.viewClick {
                            TrackerEventReporter.reportSuffixed("${item.flag}_click|${item.title}", item.trackPoint)
                            config.adCallback?.onAdClick(item, -1, null)
                        }
                    } else {
                        tvADTitleMore.visibility = View.GONE
                    }

                    ivADTitle.visibility = View.GONE
                } else {
                    tvADTitle.visibility = View.GONE
                    tvADTitleMore.visibility = View.GONE
                    ivADTitle.visibility = View.VISIBLE
                    val params1 = ivADTitle.layoutParams
                    if (params1 != null) {
                        params1.width = ResourceUtils.dp2px(item.width)
                    }
                    val params2 = ivADTitle.layoutParams
                    if (params2 != null) {
                        params2.height = ResourceUtils.dp2px(item.height)
                    }

                    ivADTitle.viewClick {
                        TrackerEventReporter.reportSuffixed("${item.flag}_click|${item.title}", item.trackPoint)
                        config.adCallback?.onAdClick(item, -1, null)
                    }

                    // The image is requested only when StateHolder currently holds a state.
                    // Otherwise no load is attempted for this bind.
                    StateHolder.instance.getState()?.let {
                        it.loadImage(
                            mActivity, item.img, ivADTitle, 0
                        )
                    }
                }
            } else {
                // All three views are hidden explicitly, so a recycled holder never keeps a
                // previous item's title.
                tvADTitle.visibility = View.GONE
                tvADTitleMore.visibility = View.GONE
                ivADTitle.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_ad_block
    }

    protected open fun isShowMoreBtn(): Boolean{
        return false
    }

    /**
     * Passing a lambda rather than a value lets subclass overrides of isShowMoreBtn decide the
     * result.
     */
    override fun onBindViewHolder(holder: RViewHolder, item: AdBlockModel) {
        setBaseAdBlockTitleBinder(mActivity, config, holder, item) {
            //是否展示更多
            isShowMoreBtn()
        }
    }

}
