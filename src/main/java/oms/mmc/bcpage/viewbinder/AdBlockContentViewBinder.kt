/*
 * Binds one ad content entry of a block to an image with an optional title inside a fixed-width
 * cell. The parent block supplies contentWidth and the AdBlockModel, which are shared by every
 * item. Each bind sizes the views, loads the image through the shared StateHolder state, and
 * attaches a click handler that reports a tracking event and notifies config.adCallback.
 */
package oms.mmc.bcpage.viewbinder

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.BaseItemAdapter
import app.core.TrackerEventReporter
import app.core.StateHolder
import app.core.dpToPx
import app.core.setClickListener
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

open class AdBlockContentViewBinder(
    private val mActivity: Activity,
    val config: BCPageConfig,
    val adBlockModel: AdBlockModel,
    private val contentWidth: Int
) :
    BaseItemAdapter<AdContentModel>() {
    override fun getLayoutId(): Int =
        R.layout.item_ad_block_content

    override fun onBindViewHolder(holder: RViewHolder, item: AdContentModel) {
        val vAdBlockContentL =
            holder.getView<LinearLayout>(R.id.vAdBlockContentL)
        val vAdBlockContentImage =
            holder.getView<ImageView>(R.id.vAdBlockContentImage)
        val vAdBlockContentText = holder.getView<TextView>(R.id.vAdBlockContentText)
        if (vAdBlockContentL != null) {
            // Every cell gets the same width chosen by the creator, while the image inside uses
            // the item's own dp size; for example, a width of 80 becomes 80 dp converted to
            // pixels.
            vAdBlockContentL.layoutParams?.width = contentWidth
        }
        vAdBlockContentImage.layoutParams?.width = item.width.dpToPx()
        vAdBlockContentImage.layoutParams?.height = item.height.dpToPx()
        // When StateHolder has no state, no image is loaded and the view keeps whatever it showed
        // before.
        StateHolder.instance.state?.let { it.loadImage(mActivity, item.img, vAdBlockContentImage, 0) }
        vAdBlockContentImage!!.setClickListener {
            if (item.isNeedLogin) {
                // For login-gated items, both the report and the callback run only inside the
                // block handed to callbackRunner; if callbackRunner is null, the click does
                // nothing.
                BCPageConfig.callbackRunner?.invoke {
                    // The event name joins flag and title, so flag "home" with title "A" gives
                    // "home_click|A"; layoutPosition is read when the click happens, not at bind
                    // time.
                    TrackerEventReporter.reportSuffixed(
                        adBlockModel.flag + "_click|" + item.title,
                        item.trackPoint
                    )
                    config.adCallback?.onAdClick(
                        adBlockModel,
                        holder.layoutPosition,
                        item
                    )
                }
            } else {
                TrackerEventReporter.reportSuffixed(adBlockModel.flag + "_click|" + item.title, item.trackPoint)
                config.adCallback?.onAdClick(adBlockModel, holder.layoutPosition, item)
            }
        }
        // Layout type 5 is linked to LinearHorizontalBlock, and its titles are held to the image
        // width so each title lines up under its image.
        if (adBlockModel.layoutType == 5 && vAdBlockContentText != null) {
            vAdBlockContentText.layoutParams?.width = item.width.dpToPx()
        }
        if (item.showTitle()) {
            vAdBlockContentText.visibility = View.VISIBLE
            vAdBlockContentText.text = item.title
        } else {
            vAdBlockContentText.visibility = View.GONE
        }
    }
}
