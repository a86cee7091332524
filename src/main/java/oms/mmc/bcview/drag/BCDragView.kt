/*
 * Shows one banner at a time from a list that DialogDataLoader fetches for config.pageId, inside a
 * draggable layout. loadDragViewData must run first, because it stores the activity that
 * nextBanner checks before doing anything. It inflates config.layoutRes, finds the views, applies
 * the drag and margin settings, and then starts the load. The load callback stores the list,
 * copies it into dataList, calls the onListChanged hook and shows the entry at index. A click
 * reports the entry and moves to the next one, while the close button hides the whole view.
 */
package oms.mmc.bcview.drag

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.AppContext
import app.core.BaseConfig
import app.core.BcViewConfig
import app.core.DialogDataLoader
import app.core.TrackerEventReporter
import app.core.ResourceUtils
import app.core.SizeHelper
import app.core.StateHolder
import app.core.setOnClick
import oms.mmc.bcview.R
import oms.mmc.repository.dto.model.BCData

open class BCDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var activity: Activity? = null
    protected var config: BcViewConfig? = null
    private var dragLayout: MoveFrameLayout? = null
    private var bannerImage: ImageView? = null
    private var svgContainer: FrameLayout? = null
    private var closeButton: ImageView? = null

    protected var list: List<BCData>? = null

    /**
     * Derived from list by toMutableList; this is the list that index walks and nextBanner shows from.
     */
    protected var dataList: List<BCData>? = null
    private var index = 0

    fun loadDragViewData(activity: Activity?, config: BcViewConfig) {
        // A null activity only hides the view, and any earlier activity, config and list stay as
        // they were.
        if (activity == null) {
            visibility = GONE
            return
        }

        this.activity = activity
        this.config = config

        // A later call replaces the layout of the earlier one.
        removeAllViews()
        LayoutInflater.from(context).inflate(config.layoutRes, this, true)

        dragLayout = findViewById(R.id.vBCMoveFrameLayout)
        bannerImage = findViewById(R.id.vBCViewImage)
        svgContainer = findViewById(R.id.vBCViewSvgContainer)
        closeButton = findViewById(R.id.vBCViewClose)

        // config.isDraggable sets both attach and drag. The padding values become margins on the
        // move layout, and the safe cast skips them if its params are of another type.
        dragLayout?.let {
            it.setAttach(config.isDraggable)
            it.setDrag(config.isDraggable)

            (it.layoutParams as? LayoutParams)?.apply {
                gravity = config.gravity

                leftMargin = config.paddingStart

                topMargin = config.paddingTop

                rightMargin = config.paddingEnd

                bottomMargin = config.paddingBottom
            }

        }

        // Shows the view again after an empty list or the close button hid it.
        if (visibility == GONE) {
            visibility = VISIBLE
        }

        DialogDataLoader.load(
            BaseConfig.debug,
            AppContext.getInstance().getConfig().getAppKey(),
            config.pageId,
            config.callback?.invoke(),
            false,
            ""
        ) { model ->
            list = model?.data?.list
            dataList = list?.let { it.toMutableList() }
            onListChanged(list, dataList)
            // toNext false shows the entry at the current index. index is not reset here, so a
            // reload can resume mid-list, and the wrap below keeps it in range.
            nextBanner(config, toNext = false)
        }
    }

    protected open fun nextBanner(config: BcViewConfig, toNext: Boolean = true) {
        if (activity == null) return

        if (dataList == null || dataList!!.size == 0) {
            this.visibility = GONE
            return
        }

        // With 3 entries and index 2, a click makes index 3, and the check below brings it back to
        // 0.
        if (toNext) index++

        // 越界后回到第一条
        if (index >= dataList!!.size) {
            index = 0
        }

        val data = dataList?.getOrNull(index)

        data?.let {
            track(config.trackKey, "show", it)

            config.listener?.onAdded(it)

            // 70 dp, converted by ResourceUtils.dp, is passed into the entry's width and height
            // getters, and the sizes SizeHelper returns go to both the image and the svg
            // container.
            val targetW = it.getWidthDp(ResourceUtils.dp(70))
            val targetH = it.getHeightDp(ResourceUtils.dp(70))

            SizeHelper.applySize(targetW, targetH) { w, h ->
                bannerImage?.apply {
                    layoutParams.width = w
                    layoutParams.height = h
                }

                svgContainer?.apply {
                    layoutParams.width = w
                    layoutParams.height = h
                }
            }

            // -----------------------------------------------------
            // 利用图片加载策略加载图片
            // -----------------------------------------------------
            val state = StateHolder.instance.state
            // Without a state, no image is loaded, but sizing, snapping and listeners are still
            // set up.
            if (state != null) {
                state.loadImageImmediate(activity, it.img, bannerImage, svgContainer, 0)
            }

            // Posted so the snap runs on a later main-loop pass, after the size changes above were
            // requested.
            dragLayout?.post { dragLayout?.snapToEdge() }

            // Each shown entry replaces the listener, so clicks cycle through the list.
            dragLayout?.clickListener = OnClickListener { _ ->
                track(config.trackKey, "click", it)

                config.listener?.onUpdated(it)

                nextBanner(config)
            }

            if (it.isCloseButtonShow) {
                closeButton?.visibility = VISIBLE
                closeButton?.setBackgroundResource(config.closeIcon)

                closeButton?.setOnClick { _ ->
                    track(config.trackKey, "dismiss", it)

                    config.listener?.onRemoved(it)

                    // index is kept, so a later loadDragViewData resumes at the same entry.
                    visibility = GONE
                }
            } else {
                closeButton?.visibility = GONE
            }
        }
    }

    /**
     * Does nothing by default and runs before the first banner is shown.
     */
    protected open fun onListChanged(
        originalList: List<BCData>?,
        dataList: List<BCData>?
    ) {
    }

    /**
     * For key "home", action "show" and title "Gift", the event name is "home_show|Gift".
     */
    private fun track(key: String, action: String, data: BCData) {
        TrackerEventReporter.reportSuffixed(
            "${key}_$action|${data.title}",
            data.trackPoint
        )
    }
}
