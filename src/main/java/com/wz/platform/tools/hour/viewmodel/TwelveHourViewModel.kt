/*
 * Holds the observable state of a twelve-hour screen and fills it from one network request.
 * getHealthTimestamp sends the instant in calendar to the timestamp endpoint inside doUILaunch,
 * then copies each non-null part of the reply (solar, lunar, baZi, content) into its LiveData
 * fields. Parts missing from a reply leave their fields at the earlier value, which starts as an
 * empty string, or 1 for hourIndex.
 */
package com.wz.platform.tools.hour.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.wz.platform.tools.R
import com.wz.platform.tools.hour.dto.Data
import app.core.ToolsApiUrls
import app.core.ResourceUtils
import java.util.Calendar
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response

class TwelveHourViewModel : BaseViewModel() {

    /**
     * Read once when the view model is built and not reassigned here, so every request sends that
     * same instant.
     */
    private var calendar: Calendar = Calendar.getInstance()

    val solarDate = MutableLiveData<String>("")
    val solarDay = MutableLiveData<String>("")
    val lunarDate = MutableLiveData<String>("")
    val hourGanzhi = MutableLiveData<String>("")
    val dayGanzhi = MutableLiveData<String>("")
    val yearGanzhi = MutableLiveData<String>("")
    val monthGanzhi = MutableLiveData<String>("")

    val hourNote = MutableLiveData<String>("")
    val hourAvoid = MutableLiveData<String>("")
    val hourTip = MutableLiveData<String>("")
    /**
     * Stays 1 until a reply carries content.rangeIndex.
     */
    val hourIndex = MutableLiveData<Int>(1)

    val timeRange = MutableLiveData<String>("")
    val suitable = MutableLiveData<String>("")
    val description = MutableLiveData<String>("")
    val timeImage = MutableLiveData<String>("")
    /** The clock line: hour, minute and second as two digits, pushed by the screen's countdown. */
    val hour = MutableLiveData<String>("")
    val minute = MutableLiveData<String>("")
    val second = MutableLiveData<String>("")

    /**
     * Decoded when the view model is created, not when first drawn.
     */
    val currentHourBg = ResourceUtils.decodeResourceBitmap(R.drawable.twelve_hour_current_hour_bg)
    val dianIcon = ResourceUtils.decodeResourceBitmap(R.drawable.twelve_hour_dian_icon)

    fun getHealthTimestamp() {
        doUILaunch {
            val params = HttpParams()
            // Integer division gives whole seconds, so 90_500 ms is sent as 90.
            params.put("timestamp", calendar.timeInMillis / 1000)
            params.put("encryption", "yes")

            val response: Response<Data> = getHttpModel<Data>(ToolsApiUrls.INSTANCE.timestampUrl, params)

            // A reply without data changes nothing.
            response.data?.let { data ->
                // 太阳日期
                data.solar?.let { solar ->
                    solarDate.value = "${solar.year}/${solar.month}"
                    solarDay.value = solar.day
                }
                // 农历日期
                data.lunar?.let { lunar ->
                    lunarDate.value = "${lunar.month}${lunar.day}"
                }
                // 八字干支
                data.baZi?.let { baZi ->
                    yearGanzhi.value = baZi.year
                    monthGanzhi.value = baZi.month
                    dayGanzhi.value = baZi.day
                    hourGanzhi.value = baZi.hour
                }
                // 当前时辰内容
                data.content?.let { content ->
                    hourIndex.value = content.rangeIndex
                    // Dizhi X and range R become "X時（R）", with full-width parentheses.
                    timeRange.value = "${content.dizhi}時（${content.range}）"
                    suitable.value = content.suitable
                    description.value = content.desc
                }
                // 当前时辰图片
                timeImage.value = data.timeImage
            }
        }
    }
}
