/*
 * Loads, on each list load, the config entry for ways to obtain help tickets and hands it to the
 * fast-list base class. The request runs in doAsync, parses its JSON through an explicit generic
 * type, and passes the config to loadSuccess.
 */
package com.velviria.bountycommunity.helpticket.viewmodel

import app.core.AskUrls
import app.core.JsonResponseConverter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.ConfigModel
import com.velviria.bountycommunity.bean.GetHelpTicketWayModel
import com.velviria.bountycommunity.bean.HttpModel
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class GetHelpTicketViewModel : BaseFastViewModel() {
    /**
     * The page argument is not sent, so every load requests the same config.
     */
    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        doAsync {

            val url = AskUrls.getConfigUrl()
            val params = HttpParams()
            params.put("identifier", "obtain_ask_help_coupon_way")
            // The anonymous subclass keeps the nested generic arguments, which erasure would
            // otherwise drop.
            val type = object :
                TypeToken<HttpModel<ConfigModel<List<GetHelpTicketWayModel>>>>() {}.type
            val token = JsonResponseConverter<HttpModel<ConfigModel<List<GetHelpTicketWayModel>>>>(
                type
            )
            val response =
                getHttpModel(url, params, null, false, null, null, token)
            // If the response, its data or the config is null, the block returns without calling
            // loadSuccess.
            val data = response.data?.data?.config ?: run {
                return@doAsync
            }

            // The whole list of ways is shown as a single item
            val list = mutableListOf<List<GetHelpTicketWayModel>>()
            list.add(data)
            loadSuccess(list)
        }
    }
}
