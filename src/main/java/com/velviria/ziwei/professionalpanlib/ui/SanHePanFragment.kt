/*
 * Fragment that loads a san he chart and lets the user re-query it through one of two controller
 * views. A saved preference chooses either the compact bottom controller or the full controller;
 * setupController shows that one, hides the other, and links it to the chart view so its changes
 * reach handleControllerDataChanged, which reloads with new parameters. Each reload hides the
 * loading indicator when it returns and feeds the result to the chart and to whichever controller
 * is active. Both controllers fetch per-year info through getYearInfoData.
 */
package com.velviria.ziwei.professionalpanlib.ui

import android.os.Bundle
import android.view.View
import app.core.ConfigPrefs
import app.core.ZiweiPanApi
import com.velviria.ziwei.professionalpanlib.R
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean
import com.velviria.ziwei.professionalpanlib.view.SanHePanView
import com.velviria.ziwei.professionalpanlib.view.controller.SanHeFullControllerView
import com.velviria.ziwei.professionalpanlib.view.controller.SanHePanBottomControllerView

class SanHePanFragment : BaseXingPanFragment() {
    private var panView: SanHePanView? = null
    private var daYunYearView: SanHePanBottomControllerView? = null
    private var daYunYearViewAll: SanHeFullControllerView? = null
    /**
     * Set from the preference in setupController; it decides which controller applyPanData feeds.
     */
    private var showAll = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_pan_sanhe
    }

    override fun refresh() {
        super.refresh()
        // Re-reading the preference here lets a changed selector type take effect on refresh.
        setupController()
        // All zeros is the initial query, and type 0 also marks the result for a controller
        // reload.
        loadPanData(0, 0, 0, 0, 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (getArchiveName() == null || getArchiveGender() == null || getArchiveBirthday() == null) {
            throw IllegalArgumentException("需要传入姓名、性别、生辰信息")
        }
        panView = view.findViewById(R.id.MainFeiXingPan)
        daYunYearView = view.findViewById(R.id.MainFeiXingDaYunYearView)
        daYunYearViewAll = view.findViewById(R.id.MainFeiXingDaYunYearViewFull)

        // setupController below registers the listener again, for whichever controller the
        // preference selects.
        panView?.setRelatedControllerView(daYunYearView!!) { type, sanHeYear, aliveYear, doubleYear, ziPingGod, daYunIndex, liuNianYear ->
            handleControllerDataChanged(type, sanHeYear, aliveYear, doubleYear, ziPingGod, daYunIndex, liuNianYear)
        }

        setupController()
        loadPanData(0, 0, 0, 0, 0, 0)
    }

    // 加载数据盘
    private fun loadPanData(type: Int, sanHeYear: Int, aliveYear: Int, doubleYear: Int, ziPingGod: Int, daYunIndex: Int) {
        showLoading()
        ZiweiPanApi.INSTANCE.fetchSanHePan(
            getArchiveName() ?: "",
            getArchiveGender() ?: "male",
            getArchiveBirthday() ?: "",
            getAppRegionId(),
            type,
            sanHeYear, aliveYear, doubleYear, ziPingGod, daYunIndex, 1, 1
        ) { data ->
            dismissLoading()
            data?.let {
                // Only type 0, which the initial and refresh loads use, passes reloadController as
                // true; other types pass false.
                applyPanData(it, type == 0)
            }
            Unit
        }
    }

    private fun setupController() {
        // Both controllers get this callback whether or not they are visible, so the year lookup
        // still works after the mode changes.
        daYunYearView?.setGetYearInfoDataCallback { year, callback ->
            getYearInfoData(year, callback)
        }
        daYunYearViewAll?.setGetYearInfoDataCallback { year, callback ->
            getYearInfoData(year, callback)
        }

        // A value of 0, which is also the default when the preference is unset, selects the
        // compact bottom controller; any other value selects the full one.
        if (ConfigPrefs.INSTANCE.getInt("san_he_selector_type", 0) == 0) {
            showAll = false
            daYunYearView?.visibility = View.VISIBLE
            daYunYearViewAll?.visibility = View.GONE
            panView?.setRelatedControllerView(daYunYearView!!) { type, sanHeYear, aliveYear, doubleYear, ziPingGod, daYunIndex, liuNianYear ->
                handleControllerDataChanged(type, sanHeYear, aliveYear, doubleYear, ziPingGod, daYunIndex, liuNianYear)
            }
        }else {
            showAll = true
            daYunYearView?.visibility = View.GONE
            daYunYearViewAll?.visibility = View.VISIBLE
            panView?.setRelatedControllerView(daYunYearViewAll!!) { type, sanHeYear, aliveYear, doubleYear, ziPingGod, daYunIndex, liuNianYear ->
                handleControllerDataChanged(type, sanHeYear, aliveYear, doubleYear, ziPingGod, daYunIndex, liuNianYear)
            }
        }
    }

    private fun getYearInfoData(year: Int, callback: (List<SanHeSingleTimeInfoBean>) -> Unit) {
        // The result goes straight to the controller's callback, and no loading indicator is shown
        // for this lookup.
        ZiweiPanApi.INSTANCE.fetchSanHeInfo(year) { data ->
            callback(data)
            Unit
        }
    }

    private fun handleControllerDataChanged(
        type: Int,
        sanHeYear: Int,
        aliveYear: Int,
        doubleYear: Int,
        ziPingGod: Int,
        daYunIndex: Int,
        liuNianYear: Int
    ) {
        // aliveYear is not passed on
        loadPanData(type, sanHeYear, doubleYear, ziPingGod, daYunIndex, liuNianYear)
    }

    private fun applyPanData(panData: SanHePanDataBean, reloadController: Boolean) {
        panView?.setupData(panData)
        // The full controller receives only the da yun list, while the compact one gets the whole
        // chart data and the reload flag.
        if (showAll) {
            daYunYearViewAll?.setupDaYunData(panData.daYunInfo)
        }else {
            daYunYearView?.setPanData(panData, reloadController)
        }
    }
}
