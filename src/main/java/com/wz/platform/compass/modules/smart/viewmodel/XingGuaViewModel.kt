/*
 * Fetches the whole introduction list from the xinggua endpoint inside the view model's launch,
 * then passes each entry whose identification matches the requested type to the callback.
 */
package com.wz.platform.compass.modules.smart.viewmodel

import app.core.CompassApiUrls
import app.core.JsonResponseConverter
import app.core.TypeToken
import com.wz.platform.compass.modules.smart.entity.XingGuaIntroduceData
import com.wz.platform.compass.modules.smart.entity.XingGuaSingleTypeData
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.BaseViewModel

class XingGuaViewModel : BaseViewModel() {

    /**
     * 星座简介
     * @param xingGuaType 星座类型
     * @param callback XingGuaSingleTypeData
     */
    fun getIntroduceData(xingGuaType: String, callback: (XingGuaSingleTypeData) -> Unit) {
        launch {
            val url = CompassApiUrls.xingguaUrl
            // The anonymous TypeToken subclass keeps the generic type, so the JSON converter can
            // build XingGuaIntroduceData.
            val type = object : TypeToken<XingGuaIntroduceData>() {}.type

            val response: oms.mmc.fast.vm.model.Response<XingGuaIntroduceData> =
                getHttpModel<XingGuaIntroduceData>(url, converter = JsonResponseConverter<XingGuaIntroduceData>(type))
            // On a failed response nothing is passed back, so the caller gets no call at all.
            if (response.isSuccessful()) {
                val introduceData = response.data
                introduceData?.data?.forEach {
                    if (it.identification == xingGuaType){
                        // Runs once for each matching entry: duplicates give several calls and no
                        // match gives none.
                        callback.invoke(it)
                    }
                }
            }
        }
    }

}
