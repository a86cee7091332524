package com.wz.platform.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.HttpBaseModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.utils.HttpErrorUtil
import com.wz.platform.home.bean.GoldenBeanUserBean
import com.wz.platform.home.bean.GoldenTaskListBean
import com.wz.platform.home.bean.SignInResultBean
import com.wz.platform.home.bean.WeldaNoSignInBean
import app.core.ApiCallback
import app.core.ApiUrls
import app.core.MmcHttp
import kotlinx.coroutines.async
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.BaseViewModel
import com.lzy.okgo.model.Response

/**
[签到] viewmodel
 */
class SignInViewModel : BaseViewModel() {

    /**
     * signIn reads reward_list from this value to work out the reward, so it should be loaded (for
     * example by getData) first; otherwise the reward falls back to 0.
     */
    val signInLiveData = MutableLiveData<WeldaNoSignInBean>()
    //墨币任务列表
    val taskListLiveData = MutableLiveData<GoldenTaskListBean>()
    //用户持有墨币
    val goldenBeanLiveData = MutableLiveData<GoldenBeanUserBean>()

    /**
     * All three requests are started with async before any await, so they run together; the
     * LiveData values are then set in a fixed order, and finishCallback runs only after all three
     * have finished. A null result is posted as null.
     */
    fun getData(finishCallback: () -> Unit) {
        doUILaunch {
            val goldenBeanAsync = async { getUserGoldenCount() }
            val taskListAsync = async { getGoldenTaskList() }
            val signInAsync = async { getUserSignInData() }

            signInLiveData.value = signInAsync.await()
            taskListLiveData.value = taskListAsync.await()
            goldenBeanLiveData.value = goldenBeanAsync.await()

            finishCallback()
        }
    }

    /**
     * 计算应该所处的周期（比如从5.1~5.7，每一个都对应一个周期）
     * @param totalSignInDay 总签到天数
     * @return 所处周期
     */
    fun getCycleDay(totalSignInDay: Int): Int {
        // Zero days gives -1. signIn then looks up index -2, getOrNull returns null, and the
        // reward becomes 0.
        if (totalSignInDay == 0) {
            return -1
        }
        // Worked values: 7 gives mod 0, which is mapped to 7; 9 gives 2; 14 gives 7. A positive
        // total therefore always lands in 1..7.
        val mod = totalSignInDay % 7

        return if (mod == 0) {
            7
        } else {
            mod
        }
    }

    /**
     * 上报任务完成的tag
     */
    fun reportTaskTag(tag: String, onLoadingCompleted: (Boolean, String) -> Unit) {
        // The tag is sent as the task_tag parameter with caching disabled. SignInCallback reports
        // true with an empty message on success, or false with the error message on failure.
        MmcHttp.post<HttpBaseModel>(ApiUrls.taskTagUrl())
            .cacheMode(CacheMode.NO_CACHE)
            .params("task_tag", tag)
            .execute(SignInCallback(onLoadingCompleted))
    }

    /**
     * 处理任务
     */
    fun notifyTaskTag(taskTag: String) {
        // Only these three tags are reported; any other tag is ignored. The outcome of the report
        // is discarded.
        if (listOf("everyday_use_once_qimendunjia", "first_ai", "get_once_welfare").contains(taskTag)) {
            reportTaskTag(taskTag) { _, _ -> }
        }
    }

    /**
     * Unlike getData, the two requests here run one after the other, and finishCallback waits for
     * both.
     */
    fun refreshUserGoldenAndTaskInfo(finishCallback: () -> Unit) {
        doUILaunch {
            goldenBeanLiveData.value = getUserGoldenCount()
            taskListLiveData.value = getGoldenTaskList()
            finishCallback()
        }
    }

    fun refreshUserGoldenInfo() {
        doUILaunch {
            goldenBeanLiveData.value = getUserGoldenCount()
        }
    }

    /**
     * 签到
     */
    fun signIn(onLoadingCompleted: (reward: Int?, errorMsg: String?) -> Unit) {
        doUILaunch {
            // On success, the reward is looked up from the current signInLiveData; on failure, the
            // callback gets null and the server message.
            val res = postHttpModel<SignInResultBean>(ApiUrls.signInUrl())
            if (res.isSuccessful) {
                //计算获得了多少金币
                val totalSignInDays = res.data?.data?.total_series_count ?: 0
                // Example: total_series_count 9 gives cycle 2 and index 1, so the reward is the
                // bean_num of the second reward_list entry.
                val rewardIndex = getCycleDay(totalSignInDays) - 1
                //获取到奖励金币量
                val rewardNum =
                    signInLiveData.value?.reward_list?.getOrNull(rewardIndex)?.bean_num ?: 0

                onLoadingCompleted(rewardNum, "")
            } else {
                onLoadingCompleted(null, res.msg)
            }
            //刷新金币和签到信息
            goldenBeanLiveData.value = getUserGoldenCount()
            signInLiveData.value = getUserSignInData()
        }
    }

    /**
     * 查询用户任务
     */
    private suspend fun getGoldenTaskList(): GoldenTaskListBean? {
        // Only the response's data field is returned, so a failed request yields null.
        return getHttpModel<GoldenTaskListBean>(ApiUrls.goldenTaskListUrl()).data
    }

    /**
     * 查询用户金币数量
     */
    private suspend fun getUserGoldenCount(): GoldenBeanUserBean? {
        return getHttpModel<GoldenBeanUserBean>(ApiUrls.userGoldenCountUrl()).data
    }

    /**
     * 查询用户签到信息
     */
    private suspend fun getUserSignInData(): WeldaNoSignInBean? {
        return getHttpModel<WeldaNoSignInBean>(ApiUrls.userSignInDataUrl()).data
    }

    //----------------callback----------------

    /**
     * 任务上报Callback
     */
    class SignInCallback(private val onLoadingCompleted: (Boolean, String) -> Unit) : ApiCallback<HttpBaseModel>() {
        override fun onError(response: Response<HttpBaseModel>) {
            super.onError(response)
            // The error info's msg is forced non-null here; if it is null, this line throws.
            onLoadingCompleted(false, HttpErrorUtil.getErrorInfo(response).msg!!)
        }

        override fun onSuccess(response: Response<HttpBaseModel>) {
            onLoadingCompleted(true, "")
        }
    }
}
