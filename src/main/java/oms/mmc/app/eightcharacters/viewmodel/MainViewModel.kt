/*
 * Holds the main screen's setup: it builds the floating drag-view config, whose show, click and
 * dismiss handlers record tracking events, and the click handler also navigates using the ad data.
 * initServices starts the payment observer, startup routines, order records, status check and
 * activity helper in a fixed order. readTabChange stores the requested tab index from a result
 * intent. saveToJieYiClient copies the person's details into the static client data held by
 * BaZiMainActivity.
 */
package oms.mmc.app.eightcharacters.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import appinfo.AppInfoProvider
import com.facebook.g_2
import com.velviria.lib.jieyizhuanqu.bean.JieYiClientData
import draglistener.BCDragViewListener
import dragview.BCDragViewConfig
import helper.ActivityHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import navigation.AppNavigator
import notice.NoticeManager
import oms.mmc.app.eightcharacters.activity.BaZiMainActivity
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fu.manage.DadeOrderRecordHelper
import oms.mmc.repository.dto.model.BCData
import oms.mmc.user.PersonMap
import pay.PayService
import startup.AppStartup
import status.StatusChecker
import task.StartupTask
import track.EventTracker
import app.core.ResourceUtils

class MainViewModel : BaseViewModel() {

    private fun handleTrackEvent(eventName: String) {
    }

    private fun handleBooleanEvent(success: Boolean) {
    }

    /**
     * Stays -1 until readTabChange reads an intent that is not null.
     */
    var tabIndex: Int = -1
        private set

    fun createBCDragViewConfig(): BCDragViewConfig {
        val config = BCDragViewConfig()
        config.setKey("bazipaipan_gm_homeFloatView")
        config.setUserIdProvider { AppInfoProvider.getInstance().getUserId() }
        // The offset is 120 dp, converted to pixels for the current screen.
        config.setOffset(ResourceUtils.dpToPx(120))
        config.setListener(object : BCDragViewListener {
            override fun onDismiss(bcData: BCData) {
                EventTracker.onEvent("home_float_view_dismiss", bcData.trackPoint)
            }

            override fun onClick(bcData: BCData) {
                EventTracker.onEvent("home_float_view_click", bcData.trackPoint)
                // If the context is not an Activity, the cast yields null and null is passed on.
                AppNavigator.getInstance().navigate(getContext() as? Activity, bcData)
            }

            override fun onShow(bcData: BCData) {
                EventTracker.onEvent("home_float_view_show", bcData.trackPoint)
            }
        })
        return config
    }

    fun initServices(activity: FragmentActivity) {
        NoticeManager.getInstance().observe(PayService.SERVICE_KEY) { eventName ->
            handleTrackEvent(eventName)
        }

        AppStartup.setup(activity)
        AppStartup.start(activity)
        DadeOrderRecordHelper.loadRecords(activity)

        StartupTask(g_2.e(), null).execute()

        StatusChecker.check(activity, PayService.SERVICE_KEY) {
            handleBooleanEvent(it)
        }

        ActivityHelper.register(activity)
    }

    fun readTabChange(data: Intent?) {
        data ?: return
        // The "tab_change" extra is a string parsed to Int; missing extras or a missing key give
        // -1, and a non-numeric string makes toInt throw.
        tabIndex = (data.getExtras()?.getString("tab_change", "-1") ?: "-1").toInt()
    }

    fun saveToJieYiClient(personMap: PersonMap?) {
        personMap ?: return
        val dateTime = personMap.getDateTime()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateTime
        // Cutting the time to the whole hour means a birth time of 14:37:22.500 becomes
        // "yyyyMMdd140000" once formatted.
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Locale.CHINA pins the formatting locale, so the key does not change with the device
        // setting.
        val keyTime =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(calendar.time)
        // A missing flag counts as an unknown birth hour. Its inverse is passed to setIsExactHour.
        val uncertainty: Boolean =
            personMap.getBoolean("key_person_unknown_hourofbirthday", true)
        val clientData: JieYiClientData? =
            BaZiMainActivity.jieYiClientData
        // The client data is a static field on BaZiMainActivity; when it is null, nothing is
        // written and the call does nothing.
        if (clientData != null) {
            clientData.name = personMap.getName()
            clientData.gender = personMap.getGender()
            clientData.setIsExactHour(!uncertainty)
            clientData.birthday = keyTime
            clientData.setIsExample(
                personMap.getBoolean("key_person_is_example")
            )
        }
    }
}
