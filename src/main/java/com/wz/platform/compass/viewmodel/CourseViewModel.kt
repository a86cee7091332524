/*
 * Exposes course data and the "first_course" unlock flag as LiveData. loadCourseData fetches on
 * the IO dispatcher, publishes the result and then invokes the caller's callback. Buying goes
 * through SettlementManager, and a successful payment turns the unlock flag on.
 */
package com.wz.platform.compass.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.core.AppChecker
import app.core.AppContext
import app.core.CompassApiUrls
import app.core.JsonResponseConverter
import app.core.ObserverStateManager
import app.core.PayCallback2
import com.talvavan.pay.model.PayOrderModel
import com.lzy.okgo.model.HttpParams
import com.wz.platform.compass.bean.CourseDataBean
import com.wz.platform.pay.user.SettlementManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.BaseViewModel

class CourseViewModel : BaseViewModel() {

    val courseData = MutableLiveData<CourseDataBean>()

    /**
     * Starts as false, then init replaces it with the state stored in SettlementManager.
     */
    val firstCourseUnlocked = MutableLiveData(false)

    init {
        refreshFirstCourseState()
    }

    fun loadCourseData(finishCallback: () -> Unit) {
        launch {
            val params = HttpParams()
            // "verify" is sent only when check mode and paid mode are both on; otherwise "normal".
            val type = if (AppChecker.isCheckMode()
                && ObserverStateManager.getInstance().isPaidEnabled()
            ) "verify" else "normal"
            params.put("type", type)
            params.put("mmc_appid", AppContext.getInstance().getConfig().getAppId())

            val response = withContext(Dispatchers.IO) {
                requestCourse(
                    url = CompassApiUrls.courseLuopanUrl,
                    params = params,
                    cacheKey = null,
                    cacheTime = null,
                    converter = JsonResponseConverter(CourseDataBean::class.java)
                )
            }
            // On a failed request data is null, so observers receive null rather than keeping old
            // data.
            courseData.value = response.data
            // Called whether the request succeeded or not.
            finishCallback()
        }
    }

    fun purchaseFirstCourse(activity: FragmentActivity) {
        SettlementManager.getInstance().unlock(
            activity, "first_course",
            object : PayCallback2 {
                // Only success is handled; other outcomes leave the flag untouched.
                override fun onPaySuccess(orderModel: PayOrderModel, unlockId: String) {
                    unlockFirstCourse()
                }
            }
        )
    }

    fun refreshFirstCourseState() {
        firstCourseUnlocked.value =
            SettlementManager.getInstance().isUnlocked("first_course")
    }

    private fun unlockFirstCourse() {
        firstCourseUnlocked.value = true
        ObserverStateManager.getInstance().markPaidDelayed()
    }
}
