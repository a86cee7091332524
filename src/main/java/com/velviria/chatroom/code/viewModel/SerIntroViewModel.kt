/*
 * Requests a service statement config from the config URL, choosing the user or teacher
 * identifier. It then publishes the config's steps to the inherited listLiveData and its
 * description text to serviceDescription.
 */
package com.velviria.chatroom.code.viewModel

import androidx.lifecycle.MutableLiveData
import app.core.AskUrls
import app.core.JsonResponseConverter
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.ConfigModel
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.code.ui.teainfo.model.ServiceIntroResult
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.viewmodel.BaseRvViewModel

/**
 * 服务说明
 */
class SerIntroViewModel : BaseRvViewModel() {

    /**
     * Updated only when the response carries a config; otherwise it keeps its earlier value.
     */
    val serviceDescription = MutableLiveData<String>()

    /**
     * @param isUser 用户还是老师
     */
    fun getSerIntro(isUser: Boolean) {
        doUILaunch {
            var identifier: String
            // True sends "user_service_statement", false sends "teacher_service_statement" as the
            // identifier parameter.
            if (isUser) {
                identifier = "user_service_statement"
            } else {
                identifier = "teacher_service_statement"
            }
            val url = AskUrls.getConfigUrl()
            val params = HttpParams()
            params.put("identifier", identifier)
            // The converter receives the full nested generic type from ServiceIntroTypeToken, so
            // the JSON maps into ServiceIntroResult.
            val response = getHttpModel<HttpModel<ConfigModel<ServiceIntroResult>>>(
                url,
                params,
                converter = JsonResponseConverter(ServiceIntroTypeToken().type)
            )
            val listConfig = response.data?.data?.config
            // If the outer data, inner data or config is null, neither LiveData changes.
            if (listConfig != null) {
                listLiveData.value = listConfig.serviceStep
                serviceDescription.value = listConfig.serviceDescription
            }
        }
    }
}
