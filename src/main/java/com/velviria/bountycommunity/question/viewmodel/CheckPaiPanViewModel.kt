/*
 * Holds a record parsed from the launching Intent plus a bazi-display flag, and turns that record
 * into chart data. parseIntent must run before onLoadData, or loading emits nothing and the
 * callback never fires. The two chart methods send the record's name, gender and birthday, minus
 * its last two characters, to the chart APIs.
 */
package com.velviria.bountycommunity.question.viewmodel

import android.content.Intent
import app.core.BaziPanApi
import kotlin.Function0
import app.core.JsonUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.ZiweiPanApi
import com.talvavan.pay.model.RecordModel
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class CheckPaiPanViewModel : BaseFastViewModel() {

    private var recordModel: RecordModel? = null
    private var callback : Function0<Unit>? = null

    private var showBaZi: Boolean = true


    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        if (recordModel != null) {
            // Always a single item, whatever the page; only showBaZi changes between loads.
            loadSuccess(listOf(QuestionDetailPaiPanInfoBean(null, true, showBaZi, null, null, false)))
            // Fires after every successful load, so any listener from setCallback sees the item
            // already delivered.
            callback?.invoke()
        }
    }

    fun parseIntent(intent: Intent) {
        recordModel = JsonUtils2.fromJson(intent.getStringExtra("recordModel"), RecordModel::class.java)
        // Missing extra falls back to true, showing bazi.
        showBaZi = intent.getBooleanExtra("IS_SHOW_BA_ZI", true)
    }

    /**
     * 用户传递来的八字排盘信息
     */
    fun getUserBaZiPanInfo(function: ((MingPanDataBean?) -> Unit)?) {
        // Without a record the caller still gets a result, as null, and no request is made.
        recordModel?.let {
            // 去掉生日末尾两位后再排盘
            val birthday = it.birthday.substring(0, it.birthday.length - 2)
            BaziPanApi.requestMingPan(it.name, birthday, it.gender) {
                function?.invoke(it)
            }
        } ?: let { function?.invoke(null) }
    }


    /**
     * 用户传递来的紫薇排盘信息
     */
    fun getUserZiWeiPanInfo(function: ((SanHePanDataBean?) -> Unit)?) {
        recordModel?.let {
            // A birthday shorter than two characters makes substring throw here.
            val birthday = it.birthday.substring(0, it.birthday.length - 2)
            ZiweiPanApi.INSTANCE.fetchSanHePan(it.name, it.gender, birthday, 0, 0, 1, 2022, 1, 1, 0, 1, 1) {
                function?.invoke(it)
            }
        } ?: let { function?.invoke(null) }
    }

    fun setCallback(callbackTmp : Function0<Unit>?) {
        callback = callbackTmp
    }
}
