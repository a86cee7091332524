/*
 * Loads one person's daily fortune screen data: an almanac entry for the view model's calendar,
 * the fortune for today and the week, and the hour-by-hour omens. getFortuneData starts one
 * coroutine that builds the almanac, runs the two callback-based requests at the same time by
 * wrapping each in suspendCancellableCoroutine, and waits for both before it writes any public
 * field. Observers should read the fields only after updateTime changes or finishCallback runs,
 * because both come after every field is set.
 */
package com.wz.platform.bazi.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.AlmanacProvider
import app.core.BaZiApi
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.huangli.core.HuangLiFactory
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean
import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import com.wz.platform.bazi.bean.BaZiWeekFortuneInfoBean
import com.wz.platform.bazi.bean.HoursOmenData
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.BaseViewModel

class BaZiFortuneDailyViewModel : BaseViewModel() {

    var huangLi: HuangLi? = null
    var todayFortune: BaZiNewFortuneDayBean? = null
    var weekFortune: BaZiWeekFortuneInfoBean? = null
    var hoursOmen: HoursOmenData? = null

    val updateTime = MutableLiveData<Long>()

    val calendar: Calendar = Calendar.getInstance()

    /**
     * 加载时辰吉凶
     */
    private suspend fun loadHoursOmen() = suspendCancellableCoroutine<HoursOmenData?> {
        // If the callback never fires, the coroutine stays suspended until its scope is cancelled.
        BaZiApi.instance.fetchHoursOmen { data ->
            if (it.isActive) {
                // The isActive check skips resuming after cancellation. It also skips a second
                // callback, since a continuation is no longer active once it has been resumed.
                it.resume(data)
            }
        }
    }

    private suspend fun loadWeekFortune(archive: ContactArchive) =
        suspendCancellableCoroutine<BaZiNewFortuneDataBean?> {
            // The birthday goes out as formatted text, for example "1990-05-01 08:30:00", along
            // with the name, gender and the current date.
            val birthday = archive.getBirthFormatByFormatStr("yyyy-MM-dd HH:mm:ss")
            BaZiApi.instance.fetchNewFortune(
                archive.name,
                birthday,
                archive.gender,
                Calendar.getInstance()
            ) { data ->
                if (it.isActive) {
                    it.resume(data)
                }
            }
        }


    fun getFortuneData(archive: ContactArchive, finishCallback: () -> Unit) {
        doUILaunch { // sets LiveData, so on the main thread (doAsync runs on IO)
            // The almanac uses `calendar`, which was captured when the view model was created, not
            // the time of this call.
            huangLi = AlmanacProvider.getInstance()
                .factory.create(calendar, HuangLiFactory.c())
            // Both requests start before either is awaited, so the wait is about as long as the
            // slower one rather than the sum of both.
            val weekFortuneDeferred = async { loadWeekFortune(archive) }
            val hoursOmenDeferred = async { loadHoursOmen() }
            val weekFortuneData = weekFortuneDeferred.await()
            hoursOmen = hoursOmenDeferred.await()
            // A null response sets todayFortune and weekFortune back to null, replacing earlier
            // values. setupScore runs only when today's data exists.
            this@BaZiFortuneDailyViewModel.todayFortune = weekFortuneData?.today
            todayFortune?.setupScore()
            this@BaZiFortuneDailyViewModel.weekFortune = weekFortuneData?.week
            updateTime.value = System.currentTimeMillis()
            finishCallback()
        }
    }
}
