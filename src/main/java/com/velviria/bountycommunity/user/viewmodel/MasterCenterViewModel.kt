/*
 * Backs the master profile screen: following and unfollowing a master, reading follow status,
 * loading the master's info and answers, tipping, and submitting an intro for audit. Every network
 * call goes through requestModel, which runs a blocking OkGo request inside
 * withContext(Dispatchers.IO) and wraps the outcome in a Response. The public methods start work
 * with doUILaunch, check the status and the body's code, then report to the caller through a
 * callback.
 */
package com.velviria.bountycommunity.user.viewmodel

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import app.core.AskUrls
import app.core.MmcHttp
import app.core.JsonResponseConverter
import app.core.ResourceUtils
import com.lzy.okgo.convert.Converter
import app.core.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.bean.MasterAnswerListBean
import com.velviria.bountycommunity.bean.MasterAnswerListDataBean
import com.velviria.bountycommunity.bean.MasterFollowStatusBean
import com.velviria.bountycommunity.bean.MasterInfoBean
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import java.net.URLEncoder

/**
 * @description: 大师中心ViewModel
 */
class MasterCenterViewModel : BaseViewModel() {
    /**
     * Picks the follow or the unfollow endpoint and posts the master's id; it returns true only
     * when the transport succeeded and the body's code is 200.
     */
    private suspend fun operateFollow(follow: Boolean, uid: String) : Boolean {
        val url = if (follow) AskUrls.getFollowUrl() else AskUrls.getCancelFollowUrl()
        val httpParams = HttpParams()
        httpParams.put("teacher_user_id", uid)
        val type = object : TypeToken<HttpModel<Any>>() {}.type
        val mResponse = withContext(Dispatchers.IO) {
            requestModel(MmcHttp.post(url), httpParams, JsonResponseConverter<HttpModel<Any>>(type))
        }
        // The explicit null check on data is kept before reading code, so a missing body counts as
        // failure rather than a match.
        return mResponse.isSuccessful() && null != mResponse.data && mResponse.data?.code == 200

    }
    /**
     * The toast and the callback run only on success; a failed request gives the caller no signal
     * at all.
     */
    fun follow(follow: Boolean, uid: String, callback: () -> Unit) {
        doUILaunch {
            val operateFollow = operateFollow(follow, uid)
            if (operateFollow) {
                if (follow) {
                    ToastUtils.show(ResourceUtils.getString(R.string.community_follow_success))
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.community_unfollow_success))
                }
                callback.invoke()
            }
        }
    }
    /**
     * The callback fires only on a successful response with code 200, so callers must not expect a
     * reply on failure.
     */
    fun getFollowStatus(uid: String, callback: (isFollow: Boolean) -> Unit) {
        doUILaunch {
            val url =AskUrls.getFollowStatusUrl()
            val httpParams = HttpParams()
            httpParams.put("teacher_user_id", uid)
            val type = object : TypeToken<HttpModel<MasterFollowStatusBean>>() {}.type
            val mResponse = withContext(
                Dispatchers.IO
            ) {
                requestModel(
                    MmcHttp.get(url),
                    httpParams, JsonResponseConverter<HttpModel<MasterFollowStatusBean>>(type)
                )
            }
            val data = mResponse.data
            if (mResponse.isSuccessful() && null != data && data.code == 200) {
                // A 200 body with no inner data is reported as not followed.
                callback.invoke(data.data?.isFollowed() ?: false)
            }
        }
    }

    /**
     * Sends the info request first, then the answer list request. The callback is always invoked,
     * and either argument may be null if its request failed or its body was empty.
     */
    fun getMasterData(masterId: String, finishCallback: (masterInfoBean: MasterInfoBean?, answerList: List<MasterAnswerListDataBean>?) -> Unit) {
        doUILaunch {
            //请求大师信息
            val httpParams = HttpParams()
            httpParams.put("user_id", masterId)
            val mMasterInfoResponse = withContext(
                Dispatchers.IO
            ) {
                requestModel(
                    MmcHttp.get(AskUrls.getConsultantInfoUrl()),
                    httpParams, MasterInfoTypeToken()
                )
            }
            //请求大师回答列表
            val httpParams2 = HttpParams()
            // Asks for page 1 with size 200, so only the first 200 answers are ever returned.
            httpParams2.put("size", "200")
            httpParams2.put("page", "1")
            httpParams2.put("user_id", masterId)
            val mResponse = withContext(Dispatchers.IO) {
                requestModel(MmcHttp.get(AskUrls.getConsultantCommentListUrl()), httpParams2, MasterAnswerListTypeToken())
            }
            // The outer data is the converted CommonRespBean, and the inner data is its payload.
            finishCallback.invoke(mMasterInfoResponse.data?.data, mResponse.data?.data?.list)
        }
    }

    /**
     * 打赏大师
     * @param activity
     * @param masterUserId
     * @param yuanbao
     */
    fun rewardMaster(activity: FragmentActivity, masterUserId: String, yuanbao: Int, callback: (success:Boolean, msg: String)->Unit) {
        // The message passed is the fixed reward-failure string whatever the flag says, so callers
        // should check success before showing it.
        YuanBaoRepository.requestMasterReward(activity, masterUserId, yuanbao){
            callback.invoke(it, ResourceUtils.getString(R.string.question_detail_reward_fail))
        }
    }

    /**
     * 发送大师审核请求
     */
    fun saveMasterIntroduce(introduceContent:String, callback: (isSuccess:Boolean, msg: String?)->Unit) {
        doUILaunch {
            val httpParams = HttpParams()
            // The intro text is URL-encoded as UTF-8 before it is added as a form parameter.
            httpParams.put("job_expertise", URLEncoder.encode(introduceContent, "utf-8"))
            val mMasterInfoResponse = withContext(
                Dispatchers.IO
            ) {
                requestModel(
                    MmcHttp.post(AskUrls.getConsultantIntroAuditUrl()),
                    httpParams, CommonStringTypeToken()
                )
            }
            val response = mMasterInfoResponse.data
            response?.let {
                // CommonRespBean carries code as a string, so it is compared with "200" here,
                // unlike the Int check on HttpModel above.
                if (it.code=="200") {//请求更新成功
                    callback.invoke(true, "")
                } else {
                    callback.invoke(false, it.msg)
                }
            } ?: run {
                callback.invoke(false, mMasterInfoResponse.msg)
            }
        }
    }
    /**
     * Each subclass fixes the generic type argument of JsonResponseConverter for one response
     * shape.
     */
    private class MasterInfoTypeToken :
        JsonResponseConverter<CommonRespBean<MasterInfoBean>>()
    private class CommonStringTypeToken  :
        JsonResponseConverter<CommonRespBean<String>>()
    private class MasterAnswerListTypeToken  :
        JsonResponseConverter<CommonRespBean<MasterAnswerListBean>>()

    /**
     * Attaches any params and the converter, then executes the request and maps the result to a
     * Response. It never throws, because any Throwable comes back as a Response with null data.
     */
    private suspend fun <T> requestModel(
        request: Request<T, out Request<*, *>>,
        httpParams: HttpParams?,
        converter: Converter<T>
    ): Response<T> {
        if (httpParams != null) {
            request.params(httpParams)
        }
        request.converter(converter)
        try {
            // execute() blocks the current thread, which is why every caller wraps this in
            // Dispatchers.IO.
            val result = request.adapt().execute()
            val errorInfo = HttpErrorUtil.getErrorInfo(result)
            val modelResponse =
                if (result.isSuccessful) Response<T>(result.data, null) else Response<T>(null, result.error)
            if (!result.isSuccessful) {
                modelResponse.core = errorInfo.code
                modelResponse.msg = errorInfo.msg
            } else {
                // An errorInfo code of -1 on a successful result is replaced with 200 and "成功".
                // Any other code is kept as reported.
                modelResponse.core = if (errorInfo.code != -1) errorInfo.code else 200
                modelResponse.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            }
            return modelResponse
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return Response(null, throwable)
        }
    }
}
