/*
 * Holds the twelve hour labels, their good/bad verdicts and the current hour index as LiveData,
 * seeded with defaults. loadHourJiXiong asks the server for the hour fortunes at the current time
 * and, when a timeYiJi block comes back, replaces all three values.
 */
package com.wz.platform.compass.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.CompassApiUrls
import app.core.EncryptedJsonConverter
import com.lzy.okgo.model.HttpParams
import com.wz.platform.compass.bean.HourJiXiongDto
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.BaseViewModel

class HourJiXiongViewModel : BaseViewModel() {

    val hourTitle = MutableLiveData("")

    /**
     * The default labels and the verdicts below are index-aligned, twelve each, until a load
     * replaces them.
     */
    val earthlyBranches = MutableLiveData<List<String>>(
        listOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    )

    val hourFortunes = MutableLiveData<List<String>>(
        listOf("吉", "吉", "凶", "凶", "吉", "吉", "凶", "吉", "凶", "凶", "吉", "凶")
    )

    val currentHourIndex = MutableLiveData(0)

    /**
     * Twelve-digit timestamp down to the minute, matching the yunshi_time parameter.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA)

    fun loadHourJiXiong() {
        // Captured before the async block, so the request uses the moment of the call.
        val now = Calendar.getInstance()
        doAsync {
            val params = HttpParams()
            params.put("yunshi_time", dateTimeFormat.format(now.time))
            params.put("encryption", "yes")
            params.put("optional_list", "1")

            val response = withContext(Dispatchers.IO) {
                requestHourJiXiong(
                    url = CompassApiUrls.INSTANCE.huangliUrl,
                    params = params,
                    converter = EncryptedJsonConverter<HourJiXiongDto>(
                        HourJiXiongDtoTypeToken().type
                    )
                )
            }

            // Null anywhere in the chain, including a failed request, leaves the current LiveData
            // values unchanged.
            val timeYiJi = response.data?.data?.timeYiJi
            timeYiJi?.let { dto ->
                currentHourIndex.value = dto.currentHourIndex
                val hours = mutableListOf<String>()
                val fortunes = mutableListOf<String>()
                dto.shiChenYiJiList?.forEach { item ->
                    item.currentHour?.let { hours.add(it.substring(it.length - 1)) }
                    item.shiChenYj?.let { fortunes.add(it) }
                }
                // Hours and fortunes are added independently, so the two lists differ in length
                // when an item lacks one field.
                earthlyBranches.value = hours
                hourFortunes.value = fortunes
            }
        }
    }
}
