/*
 * Builds the item list for a daily fortune screen by fetching a fortune detail for the stored
 * person and a filtered ad block list, each wrapped from a callback API into a suspending call.
 * The person must be set through updatePersonMap before getFortuneDataList runs, or the fortune
 * load resolves to null and the callback gets an empty list. FortuneCallback resumes the fortune
 * continuation on success or failure, so the awaiting coroutine always continues.
 */
package oms.mmc.app.eightcharacters.viewmodel

import adapi.AdDataApi
import callback.ApiCallback
import ext.SafeLet
import fortuneapi.FortuneApi
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import net.ApiResponse
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneHuangLiBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneJiXiongInfoBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneKaiYunInfoBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneLocationBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneScoreBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneShortCommentBean
import oms.mmc.app.eightcharacters.entity.bean.DailyFortuneWeekBean
import oms.mmc.app.eightcharacters.entity.bean.YunChengDetailBean
import oms.mmc.app.eightcharacters.utils.formatDateTime
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.user.PersonMap

class DailyFortuneViewModel() : BaseViewModel() {

    var personMap: PersonMap? = null
        private set

    fun updatePersonMap(wrapper: PersonMap) {
        personMap = wrapper
    }

    /**
     * Resumes with the enabled blocks only, in their original order; a null response gives an
     * empty list, so the result is never null.
     */
    private suspend fun getBCData(config: BCPageConfig): List<AdBlockModel> =
        suspendCancellableCoroutine { continuation ->
            AdDataApi.requestAdData(
                BCPageConfig.isDebug,
                config.getKey(),
                config.getUserIdProvider()?.invoke(),
                config.getChannel(),
                config.getAppId()
            ) { data: AdDataModel? ->
                if (data != null) {
                    val list = mutableListOf<AdBlockModel>()
                    for (block in data.data) {
                        if (block.isEnableType)
                            list.add(block)
                    }
                    continuation.resume(list)
                } else {
                    continuation.resume(emptyList())
                }
            }
        }

    /**
     * Resolves to null straight away, with no network request, when no person has been set.
     */
    private suspend fun loadFortune(): YunChengDetailBean? = suspendCancellableCoroutine { continuation ->
        if (personMap == null) {
            continuation.resume(null)
            return@suspendCancellableCoroutine
        }
        // Gender 0 maps to "female"; any other value maps to "male".
        val sex = if (personMap!!.gender == 0) "female" else "male"
        // A person without a calendar falls back to this fixed timestamp string.
        val timestamp = personMap?.calendar?.let { it.timeInMillis.formatDateTime() }
            ?: "19700101000000"
        FortuneApi.requestYunChengDetail(personMap!!.name, timestamp, sex, FortuneCallback(continuation))
    }

    fun getFortuneDataList(bcPageConfig: BCPageConfig, callback: (List<Any>) -> Unit) {
        launchTask {
            // This is only the starting capacity; the list holds seven fixed items plus every ad
            // block, and it grows as needed.
            val result = ArrayList<Any>(5)
            val fortuneDeferred = async {
                loadFortune()
            }

            // The fortune is awaited before the ad request starts, so the two loads run one after
            // the other, not in parallel.
            val yunChengDetailBean = fortuneDeferred.await()
            val bcDataDeferred = async { getBCData(bcPageConfig) }
            val bcData = bcDataDeferred.await()
            // Nothing is added unless both the fortune detail and the ad list are non-null; a failed
            // or skipped fortune load calls back with an empty list.
            SafeLet.letNotNull(yunChengDetailBean, bcData) { fortune, adData ->
                //黄历
                result.add(DailyFortuneHuangLiBean())
                //运势分数
                result.add(DailyFortuneScoreBean(fortune.today))
                // The score, location and kai yun items all read the same today data.
                result.add(DailyFortuneLocationBean(fortune.today))
                //一周运势
                result.add(DailyFortuneWeekBean(fortune.week))
                //简单说
                result.add(DailyFortuneShortCommentBean(fortune.today.commentary))
                //广告
                result.addAll(adData)
                //吉位方向
                result.add(DailyFortuneKaiYunInfoBean(fortune.today))
                //吉凶事项
                result.add(DailyFortuneJiXiongInfoBean())
                callback(result)
            }
            // This covers the case the block above skips, so the callback still fires once with
            // the empty list when the fortune failed or no person was set.
            if (yunChengDetailBean == null) {
                callback(result)
            }
        }
    }

    /**
     * Turns the API's success or failure callback into a single resume of the continuation, so
     * failures reach the caller as null and not as an exception.
     */
    class FortuneCallback(private val continuation: CancellableContinuation<YunChengDetailBean?>) :
        ApiCallback<YunChengDetailBean>() {
        override fun onSuccess(resp: ApiResponse<YunChengDetailBean>?) {
            // A null response, or a response without a body, also resumes with null.
            continuation.resume(resp?.body())
        }

        override fun onFailure(resp: ApiResponse<YunChengDetailBean>?) {
            // The base failure handling runs before the continuation is resumed.
            super.onFailure(resp)
            continuation.resume(null)
        }
    }
}
