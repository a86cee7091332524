/*
 * Fragment that fetches a fei xing chart for the archive's name, gender and birthday, and shows it
 * in a chart view linked to a bottom da yun year controller. onViewCreated validates the archive,
 * wires the two views and starts the first load, and refresh repeats the same request.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import android.view.View
import app.core.ZiweiPanApi
import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.view.FeiXingPanView
import com.velviria.ziwei.professionalpanlib.view.controller.PanBottomDaYunYearView

class FeiXingPanFragment : BaseXingPanFragment() {
    private var panView: FeiXingPanView? = null
    private var daYunYearView: PanBottomDaYunYearView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_pan_feixing
    }

    override fun refresh() {
        super.refresh()
        loadPanData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If any archive field is missing, this throws before any view is wired or any request is
        // made.
        if (getArchiveName() == null || getArchiveGender() == null || getArchiveBirthday() == null) {
            throw IllegalArgumentException("需要传入姓名、性别、生辰信息")
        }

        panView = view.findViewById(R.id.MainFeiXingPan)
        daYunYearView = view.findViewById(R.id.MainFeiXingDaYunYearView)
        // The !! throws if the layout lacks the controller view.
        panView?.setRelatedDaYunControllerView(daYunYearView!!)
        loadPanData()
    }

    private fun loadPanData() {
        showLoading()
        ZiweiPanApi.INSTANCE.fetchFeiXingPan(
            getArchiveName() ?: "",
            getArchiveGender() ?: "male",
            getArchiveBirthday() ?: "",
            getAppRegionId(), 1, 1
        ) { data ->
            dismissLoading()
            // A null result only hides the loading indicator, and the previous chart stays in
            // place.
            data?.let {
                bindPanData(it)
            }
            Unit
        }
    }

    private fun bindPanData(panData: FeiXingPanDataBean) {
        panView?.setupData(panData)
        daYunYearView?.setupPanData(panData.ziWeiDaYun)
    }
}
