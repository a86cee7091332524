/*
 * Loads pages of paid orders across a fixed set of product types into the base class's paged list,
 * and separately fetches a result URL for one order. The base view model calls onLoadData with a
 * page number, and outcomes are reported back through loadFail or loadSuccess.
 * getAppCsOrderResultUrl runs its request inside doAsync and hands the URL to the caller's
 * callback.
 */
package com.wz.platform.home.viewmodel

import app.core.AccountManager
import app.core.AppContextHolder
import app.core.AppInfo2
import app.core.JsonResponseConverter
import app.core.PayApi
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.TypeToken
import app.core.UrlConfig
import com.lzy.okgo.model.HttpParams
import com.wz.platform.base.bean.CommonRespBean
import com.wz.platform.home.bean.AppCsOrderResultUrlBean
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class OrderViewModel : BaseFastViewModel() {
    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        val context = AppContextHolder.getInstance().getContext()
        val deviceId = AppInfo2.getDeviceId(context)
        val userId = AccountManager.getInstance().userId

        // The types go out as one comma-joined string, e.g. "tools,vip,qiming,...,web_order".
        val productTypes = listOf(
            "tools", "vip", "qiming", "hepan", "hehun", "dade", "mingdeng", "cangbaoge",
            "app_cs", "consult_gm_ingots", "consult_gm", "bz_zw_integration", "web_order"
        ).joinToString(",")

        // Only orders with status "paid" are requested, 20 per page.
        PayApi.getOrdersPage(
            context,
            OrderViewModel::class.java.simpleName,
            deviceId,
            userId,
            productTypes,
            arrayOf("paid"),
            null,
            page,
            20
        ) { model ->
            val list = model?.list
            // A null model or missing list counts as a failure, while an empty list still goes to
            // loadSuccess.
            if (list == null) {
                loadFail()
            } else {
                // This 20 matches the page size requested above.
                loadSuccess(list, 20)
            }
        }
    }

    fun getAppCsOrderResultUrl(orderId: String, callback: (String) -> Unit) {
        doAsync {
            val params = HttpParams()
            params.put("order_id", orderId)
            
            val requestUrl = UrlConfig.appCsOrderResultApi()
            // The TypeToken keeps the nested generic type, so the converter can parse the wrapped
            // bean.
            val type = object : TypeToken<CommonRespBean<AppCsOrderResultUrlBean>>() {}.type
            val converter = JsonResponseConverter<CommonRespBean<AppCsOrderResultUrlBean>>(type)
            
            val res = getHttpModel<CommonRespBean<AppCsOrderResultUrlBean>>(requestUrl, params, converter = converter)
            
            // An empty url is passed on when the response carries none
            val url = res.data?.data?.url ?: ""
            callback(url)
        }
    }
}
