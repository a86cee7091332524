/*
 * Fetches generated name lists and a name analysis through NameService callbacks and exposes the
 * results as LiveData. requestAllNameLists starts one fetch per type tag at once, waits for all of
 * them, merges the non-null lists into one map, publishes that map, then calls finishCallback.
 * fetchNameList wraps each callback in a suspend call. requestNameAnalysis publishes its bean
 * directly from the callback and also records the message when the bean is null.
 */
package com.weldano.platform.name.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.CalendarUtils
import core.NameService
import com.weldano.platform.name.bean.QiMingNameAnalysisBean
import com.weldano.platform.name.bean.QiMingNameListBean
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.BaseViewModel
import kotlin.coroutines.resume

class QiMingViewModel : BaseViewModel() {

    companion object {
        /**
         * These are the same four tags that requestAllNameLists passes as literal strings and uses
         * as map keys.
         */
        val typeTags = listOf("yiban", "daji", "tuijian", "tianjiang")
    }

    /** Map key = typeTag（yiban/daji/tuijian/tianjiang），全部返回后一次性推送 */
    val nameListsLiveData = MutableLiveData<HashMap<String, QiMingNameListBean>>()
    val analysisLiveData  = MutableLiveData<QiMingNameAnalysisBean>()
    private val errorLiveData = MutableLiveData<String>()

    private val pendingKeys = HashSet<String>()

    fun requestAllNameLists(
        familyName: String,
        gender: String,
        isSingle: Int,
        birthday: Long,
        finishCallback: () -> Unit
    ) {
        // Hour precision and a dashed format here; requestNameAnalysis formats to the minute
        // without separators.
        val birthdayStr = CalendarUtils.formatTime(birthday, "yyyy-MM-dd HH")
        doUILaunch {
            // All four async blocks start before any await, so the requests run at the same time
            // and the total wait is set by the slowest one.
            val xiaoJi = async {
                fetchNameList(familyName, gender, isSingle, birthdayStr, "yiban")
            }
            val daJi = async {
                fetchNameList(familyName, gender, isSingle, birthdayStr, "daji")
            }
            val tuiJian = async {
                fetchNameList(familyName, gender, isSingle, birthdayStr, "tuijian")
            }
            val tianJiang = async {
                fetchNameList(familyName, gender, isSingle, birthdayStr, "tianjiang")
            }
            val resultXiaoJi = xiaoJi.await()
            val resultDaJi = daJi.await()
            val resultTuiJian = tuiJian.await()
            val resultTianJiang = tianJiang.await()

            // The existing map is reused, so a tag whose fetch returned null keeps its earlier
            // list instead of being removed.
            val map = nameListsLiveData.value?: HashMap()
            resultXiaoJi?.apply { map["yiban"] = this }
            resultDaJi?.apply { map["daji"] = this }
            resultTuiJian?.apply { map["tuijian"] = this }
            resultTianJiang?.apply { map["tianjiang"] = this }

            // One assignment gives observers a single update after every fetch has finished.
            nameListsLiveData.value = map
            finishCallback.invoke()
        }
    }

    suspend fun fetchNameList(
        familyName: String,
        gender: String,
        isSingle: Int,
        birthdayStr: String,
        type: String
    ): QiMingNameListBean? =
        suspendCancellableCoroutine { cont ->
            NameService.getNameList(
                familyName,
                gender,
                isSingle,
                birthdayStr,
                type
            ) { bean, _ ->
                // Resume only once, and only while the caller is still waiting
                if (!cont.isActive || cont.isCompleted) return@getNameList
                // The callback's second argument is ignored and a null bean resumes as null, which
                // the merge step then skips.
                cont.resume(bean)
            }
        }

    fun requestNameAnalysis(
        birthday: Long,
        gender: String,
        familyName: String,
        givenName: String,
        finishCallback: () -> Unit
    ) {
        val birthdayStr = CalendarUtils.formatTime(birthday, "yyyyMMddHHmm")
        NameService.getNameAnalysis(birthdayStr, "ZiXing,ShengXiao,SanCai", 1, gender, familyName, givenName) { bean, msg ->
            analysisLiveData.value = bean
            // The analysis value is assigned even when it is null.
            if (bean == null) {
                errorLiveData.value = msg
            }
            finishCallback.invoke()
        }
    }
}
