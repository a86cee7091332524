/*
 * Loads a SiHua chart for the archive's name, gender and birthday and feeds it to a SiHuaPanView
 * and its linked PanBottomDaYunYearView. onViewCreated checks those fields, binds both views,
 * links the controller to the chart and starts the first load, and refresh repeats the load. Each
 * load shows a loading indicator and calls ZiweiPanApi. Its callback hides the indicator and, only
 * when data came back, hands the bean to both views.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import android.view.View
import app.core.ZiweiPanApi
import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.view.SiHuaPanView
import com.velviria.ziwei.professionalpanlib.view.controller.PanBottomDaYunYearView

/**
 * 飞星四化盘UI
 */
class SiHuaPanFragment : BaseXingPanFragment() {

    private var siHuaPanView: SiHuaPanView? = null
    private var daYunYearView: PanBottomDaYunYearView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_pan_sihua
    }

    override fun refresh() {
        super.refresh()
        loadPanData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any missing field throws before the views are bound, so a fragment opened without them
        // fails here instead of requesting a chart.
        if (getArchiveName() == null || getArchiveGender() == null || getArchiveBirthday() == null) {
            throw IllegalArgumentException("需要传入姓名、性别、生辰信息")
        }

        siHuaPanView = view.findViewById(R.id.MainFeiXingPan)
        daYunYearView = view.findViewById(R.id.MainFeiXingDaYunYearView)

        // Linking registers the chart's handler on the controller, so later selections in the
        // controller re-index the chart's gong painters and redraw it.
        siHuaPanView?.setRelatedDaYunControllerView(daYunYearView!!)

        loadPanData()
    }

    private fun loadPanData() {
        showLoading()

        val name = getArchiveName() ?: ""
        val gender = getArchiveGender() ?: "male"
        val birthday = getArchiveBirthday() ?: ""
        val areaId = getAppRegionId()

        // The indicator is dismissed even when data is null; in that case neither view is updated.
        ZiweiPanApi.INSTANCE.fetchSiHuaPan(name, gender, birthday, areaId, 1) { data ->
            dismissLoading()
            data?.let { applyPanData(it) }
            Unit
        }
    }

    /**
     * The chart gets the whole bean while the controller gets only its ziWeiDaYun part; a view not
     * found in the layout is skipped.
     */
    private fun applyPanData(feiXingPanData: FeiXingPanDataBean) {
        if (siHuaPanView != null) {
            siHuaPanView!!.setupData(feiXingPanData)
        }
        if (daYunYearView != null) {
            daYunYearView!!.setupPanData(feiXingPanData.ziWeiDaYun)
        }
    }

}
