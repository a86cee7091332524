/*
 * Turns the base grid into a SanHe chart: it keeps the latest SanHePanDataBean, builds a
 * SanHePanZhongGongAdapter for the center and one SanHeGongView per laid-out cell, and draws them
 * over the base grid. Data may arrive before or after layout. setupData stores it and renders only
 * once cells exist, and onPanReady renders whatever was stored. A linked bottom controller sets
 * the display mode on every painter and the center adapter, and a tap on the center sets the SiHua
 * start index on every painter.
 */
package com.velviria.ziwei.professionalpanlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import app.core.ResUtils
import app.core.SanHeGongView
import core.SanHePanZhongGongAdapter
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.config.ColorManager
import com.velviria.ziwei.professionalpanlib.view.controller.BaseSanHeBottomControllerView

/**
 * 三合盘View
 */
class SanHePanView : BasePanView {
    /**
     * Kept so onPanReady can render it after a later layout.
     */
    private var panData: SanHePanDataBean? = null
    private var dataBound = false
    private var bottomController: BaseSanHeBottomControllerView? = null
    /**
     * New SanHeGongView instances are created with this mode, so a rebuild after layout keeps the
     * controller's last choice.
     */
    private var selectedMode: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        baseElementLinePaint.apply {
            color = ColorManager.instance.getDarkGrayColor()
            strokeWidth = ResUtils.dpToPx(0.4f)
        }
        setBackgroundColor(Color.WHITE)
    }

    fun setRelatedControllerView(
        controllerView: BaseSanHeBottomControllerView,
        controllerDataChangedCallback: ((Int, Int, Int, Int, Int, Int, Int) -> Unit)?
    ) {
        bottomController = controllerView
        // The view applies the controller's values to itself first, then forwards them to the
        // caller's callback if one was given.
        bottomController?.setControllerDataChangedCallback { mode, showBrightness, showSiHua, showSiHuaType, showHeJiType, showLiuNianSiHua, showTaiSuiType ->
            applyControllerData(mode, showBrightness, showSiHua, showSiHuaType, showHeJiType, showLiuNianSiHua, showTaiSuiType)
            controllerDataChangedCallback?.invoke(mode, showBrightness, showSiHua, showSiHuaType, showHeJiType, showLiuNianSiHua, showTaiSuiType)
        }
    }

    private fun applyControllerData(
        mode: Int,
        showBrightness: Int,
        showSiHua: Int,
        showSiHuaType: Int,
        showHeJiType: Int,
        showLiuNianSiHua: Int,
        showTaiSuiType: Int
    ) {
        selectedMode = mode

        gongAdapterList.forEach { 
            (it as? SanHeGongView)?.setDisplayMode(mode)
        }

        (zhongGongAdapter as? SanHePanZhongGongAdapter)?.setDisplayMode(mode)
    }

    private fun renderPanData() {
        val data = panData ?: return

        // The center adapter is rebuilt when none exists or the layout changed, because its bounds
        // come from the cell beans; its point provider reads sanFangSiZhengPoint from gongViewList
        // by index.
        if (zhongGongAdapter == null || needRefreshView) {
            zhongGongAdapter = SanHePanZhongGongAdapter()
            updateZhongGongBounds()
            (zhongGongAdapter as SanHePanZhongGongAdapter).setPointProvider { gongViewList[it].sanFangSiZhengPoint }
        }

        // The data is pushed even when the adapter is reused.
        zhongGongAdapter?.setupGongData(data.basicInfo, data.mingGongIndex)
        (zhongGongAdapter as SanHePanZhongGongAdapter?)?.setSanFangSiZheng(data.sanFangSiZheng)

        // Painters are rebuilt on the first render or after a layout change, one per cell bean in
        // order; otherwise the existing painters get the new data and selectGong(-1) clears any
        // selection.
        if (gongAdapterList.isEmpty() || needRefreshView) {
            gongAdapterList.clear()
            gongViewList.forEach { gongView ->
                gongAdapterList.add(
                    SanHeGongView(gongView, selectedMode).apply {
                        setPanData(data)
                    }
                )
            }
        } else {
            gongAdapterList.forEach { (it as? SanHeGongView)?.setPanData(data) }
            selectGong(-1)
        }

        // Cleared only after both the center adapter and the painters have been rebuilt.
        if (needRefreshView) needRefreshView = false
        invalidate()
        dataBound = true
    }

    /**
     * The center is drawn before the gong backgrounds, and both are drawn after the base grid
     * lines.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        zhongGongAdapter?.draw(canvas)
        gongAdapterList.forEach { it.drawBackground(canvas) }
    }

    /**
     * A hit on the center consumes the tap; a miss falls back to the base hook, which returns
     * false, so the tap goes on to gong selection.
     */
    override fun onZhongGongTouch(x: Float, y: Float): Boolean {
        (zhongGongAdapter as? SanHePanZhongGongAdapter)?.run {
            val hitIndex = findGongIndexAt(x, y)
            if (hitIndex != -1) {
                gongAdapterList.forEach { (it as? SanHeGongView)?.setSiHuaStartIndex(hitIndex) }
                invalidate()
                return true
            }
        }
        return super.onZhongGongTouch(x, y)
    }

    fun setupData(panDataBean: SanHePanDataBean) {
        panData = panDataBean
        // Without cells there is nothing to bind yet, so the data waits for onPanReady.
        if (gongViewList.isEmpty()) return
        renderPanData()
    }

    override fun onPanReady() {
        super.onPanReady()
        // Runs after every changed layout and returns at once if no data is stored.
        renderPanData()
    }

    companion object
}
