/*
 * Loads a user's chart data and question-and-answer list. The two chart methods turn a record's
 * effective name, gender and birthday into a BaZi or ZiWei request, and the list method sends one
 * page request and unwraps the nested response. Results reach the caller only through callbacks.
 */
package com.velviria.bountycommunity.user.viewmodel

import app.core.AskUrls
import app.core.BaziPanApi
import app.core.JsonResponseConverter
import app.core.ZiweiPanApi
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.CommonRecordInfoBean
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.MasterAnswerListBean
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.BaseViewModel

class UserCenterViewModel : BaseViewModel() {

    //获取用户bazipan信息
    fun getUserBaZiPanInfo(bean: CommonRecordInfoBean?, callback: ((MingPanDataBean?) -> Unit)?) {
        // A null record skips the request and passes null to the callback, and since the callback
        // may itself be null, each call to it is null-safe.
        if (bean != null) {
            bean.getEffectiveInfo { name: String, gender: String, birthday: String ->
                BaziPanApi.requestMingPan(name, birthday, gender) {
                    callback?.invoke(it)
                }
            }
        } else {
            callback?.invoke(null)
        }
    }


    //获取用户ziweipan信息
    fun getUserZiWeiPanInfo(bean: CommonRecordInfoBean?, callback: ((SanHePanDataBean?) -> Unit)?) {
        if (bean != null) {
            // Arguments go as name, gender, birthday here, unlike the BaZi call's name, birthday,
            // gender.
            bean.getEffectiveInfo { name: String, gender: String, birthday: String ->
                ZiweiPanApi.INSTANCE.fetchSanHePan(name, gender, birthday, 0, 0, 1, 2022, 1, 1, 0, 1, 1) {
                    callback?.invoke(it)
                }
            }
        } else {
            callback?.invoke(null)
        }
    }


    //获取用户的问答列表（第一页，最多200条）
    fun getUserData(userId: String, finishCallback: (list: List<MasterAnswerListDataBean>?) -> Unit) {
        doUILaunch {
            val params = HttpParams().apply {
                put("user_id", userId)
                // Only page 1 with up to 200 entries is requested, so later entries are never
                // fetched.
                put("page", "1")
                put("page_size", "200")
            }
            val response = getHttpModel(
                AskUrls.getUserAskListUrl(),
                params,
                converter = object : JsonResponseConverter<CommonRespBean<MasterAnswerListBean>>() {}
            )
            // A null at any step of data.data.list gives the callback null, not an empty list.
            finishCallback.invoke(response.data?.data?.list)
        }
    }

}
