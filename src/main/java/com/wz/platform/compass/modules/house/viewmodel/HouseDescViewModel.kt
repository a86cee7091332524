/*
 * Drives a house analysis screen. It takes a house record and an unlock flag from the launching
 * intent, fetches a residence analysis over HTTP, and turns the response into a list of section
 * items, each with its own adapter and decoration, which it hands to the base class.
 * `loadIntentExtras` must run before `onLoadData`, because loading stops early when no record is
 * set. The unlock flag in `unlockLiveData` decides which sections are built. A successful payment
 * sets that flag to true and calls `refresh`, so the list is rebuilt with the paid sections.
 */
package com.wz.platform.compass.modules.house.viewmodel

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.PayOrderModel
import com.lzy.okgo.model.HttpParams
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.house.model.FenXiDec
import com.wz.platform.compass.modules.house.model.FengShuiWenTiDec
import com.wz.platform.compass.modules.house.model.GaiShanFangFaDesc
import com.wz.platform.compass.modules.house.model.HouseRecordModel
import com.wz.platform.compass.modules.house.model.HuaJieDec
import com.wz.platform.compass.modules.house.model.XiongWeiHuaJieFenXi
import com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel
import com.wz.platform.compass.modules.house.model.ZhuZhaiChooseSuggestModel
import com.wz.platform.compass.modules.house.model.ZhuZhaiModel
import com.wz.platform.compass.modules.house.ui.adapter.HouseMingGuaPanAdapter
import com.wz.platform.compass.modules.house.ui.dialog.HouseBuyDialog
import com.wz.platform.compass.modules.house.ui.dialog.HouseWanLiuDialog
import com.wz.platform.compass.modules.house.util.HouseDividerGridItemDecoration
import com.wz.platform.pay.user.SettlementManager
import app.core.ActivityChecker
import app.core.CompassApiUrls
import app.core.FenXiDescBinder
import app.core.FengShuiWenTiDecBinder
import app.core.GaiShanFangFaDescBinder
import app.core.HuaJieDecBinder
import app.core.JsonResponseConverter3
import app.core.PayController
import app.core.PayCallback2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.ResourceUtils
import app.core.XiongWeiHuaJieFenXiBinder
import app.core.ZhaiZhuAnalysisPayment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import java.util.Calendar
import java.util.Locale

class HouseDescViewModel : BaseFastViewModel() {

    /**
     * Set only by `loadIntentExtras`; while it is null, loading, the birthday text and payment all
     * return early or empty.
     */
    private var houseRecordModel: HouseRecordModel? = null

    /**
     * Built in `prepareData` only when the chart has exactly 8 entries; otherwise it keeps
     * whatever an earlier load left, or null.
     */
    var mingGuaPanAdapter: HouseMingGuaPanAdapter? = null
    var dividerDecoration: HouseDividerGridItemDecoration? = null

    /**
     * Each adapter and decoration pair below is assigned only when its section exists in the
     * response, so an absent section leaves the previous pair in place.
     */
    var huaJieAdapter: RAdapter? = null
    var huaJieDecoration: ItemDecoration? = null

    var xiongWeiAdapter: RAdapter? = null
    var xiongWeiDecoration: ItemDecoration? = null

    var fengShuiWenTiAdapter: RAdapter? = null
    var fengShuiWenTiDecoration: ItemDecoration? = null

    var jiWeiAdapter: RAdapter? = null
    var jiWeiDecoration: ItemDecoration? = null

    var gaiShanAdapter: RAdapter? = null
    var gaiShanDecoration: ItemDecoration? = null

    /**
     * Makes the retention dialog show at most once per view model instance.
     */
    private var wanLiuShown: Boolean = false

    /**
     * Reused on every load and cleared at the start of `prepareData`, so a refresh replaces the
     * sections instead of appending to them.
     */
    private val items = mutableListOf<Any>()
    /**
     * `prepareData` reads this value synchronously, so it has to be set before data loads.
     */
    var unlockLiveData = MutableLiveData<Boolean>()
        private set
    var readyLiveData = MutableLiveData<Boolean>()
        private set
    private val analysisPay: ZhaiZhuAnalysisPayment?

    init {
        // Reuse the cached payment handler for this analysis or create and cache one
        val mgr = SettlementManager.getInstance()
        // Cached by key in the manager's handler map, so every view model using this key shares
        // one handler; the factory result is cast, and that fails if it is another type.
        analysisPay = mgr.handlers.getOrPut("fxlp_zhaizhu_analysis") {
            val h: PayController = mgr.handlerFactory.create("fxlp_zhaizhu_analysis")
            h as ZhaiZhuAnalysisPayment
        } as ZhaiZhuAnalysisPayment
    }

    /**
     * Formats as year, month and day with their labels, then either the hour or the unknown-hour
     * label when the record reports a default hour. `Calendar.MONTH` is zero-based, so March gives
     * 2 and prints 3.
     */
    private fun buildBirthdayText(): String {
        val recordModel = houseRecordModel ?: return ""
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = ActivityChecker.parseDate(recordModel.birthday)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val year_text = ResourceUtils.getString3(oms.mmc.R.string.oms_mmc_year)
        val month_text = ResourceUtils.getString3(oms.mmc.R.string.oms_mmc_month)
        val day_text = ResourceUtils.getString3(oms.mmc.R.string.oms_mmc_day)
        val hour_text = ResourceUtils.getString3(oms.mmc.R.string.oms_mmc_hour)
        val unknown_hour_text = ResourceUtils.getString3(R.string.house_unknown_birthdayhour)
        val calendarSb = String.format(
            Locale.getDefault(),
            "%d$year_text%d$month_text%d$day_text",
            year,
            month,
            day
        )
        return calendarSb + if (!recordModel.defaultHour()) {
            hour.toString() + hour_text
        } else {
            unknown_hour_text
        }
    }

    /**
     * The record is replaced only when the extra is a `HouseRecordModel`. A null intent gives an
     * unlock value of false. Ready is set to true on every call, even when no record was found.
     */
    fun loadIntentExtras(intent: Intent?) {
        val model = intent?.getSerializableExtra("recordModel")
        if (model != null && model is HouseRecordModel) {
            this.houseRecordModel = model
        }
        val isUnlock = intent?.getBooleanExtra("isUnlock", false)
        unlockLiveData.value = isUnlock ?: false
        readyLiveData.value = true
    }

    override fun onLoadData(recyclerView: RefreshLayout, position: Int) {
        val recordModel = this.houseRecordModel ?: return
        val name = recordModel.name
        val gender = recordModel.gender
        val boundary = 12
        // Values of 12 or more characters drop their last two: a 12-character value keeps its
        // first 10, and an 11-character value is sent unchanged.
        val birthday = if (recordModel.birthday.length >= boundary) {
            recordModel.birthday.substring(0, recordModel.birthday.length - 2)
        } else {
            recordModel.birthday
        }
        val year = recordModel.year
        val direction_home = recordModel.direction_home
        // Runs on the view model's coroutine scope; `prepareData` later switches to the main
        // thread for the UI work.
        launch {
            loadZhuZhai(name, gender, birthday, year, direction_home, recordModel)
        }
    }

    private suspend fun loadZhuZhai(
        name: String?,
        gender: String?,
        birthday: String?,
        year: String?,
        direction_home: String?,
        recordModel: HouseRecordModel
    ) {
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("gender", gender)
        httpParams.put("birthday", birthday)
        httpParams.put("year", year)
        httpParams.put("direction_home", direction_home)
        // Sent as a fixed flag with every request.
        httpParams.put("encryption", "1")

        // Used only as the cache key, so identical inputs reuse the same cached response.
        val url = "${CompassApiUrls.zhuzhaiUrl}?name=$name&gender=$gender&birthday=$birthday&year=$year&directionHome=$direction_home"

        val type = ZhuZhaiTypeToken().type
        val converter = JsonResponseConverter3<ZhuZhaiModel>(type)
        val response = getHttpModel<ZhuZhaiModel>(
            CompassApiUrls.zhuzhaiUrl,
            httpParams,
            isUseCache = true,
            cacheKey = url,
            converter = converter
        )
        // A successful response with null data calls neither `prepareData` nor `loadFail`, so the
        // list stays as it was.
        if (response.isSuccessful) {
            val zhuZhaiModel = response.data
            if (zhuZhaiModel != null) {
                prepareData(zhuZhaiModel, recordModel)
            }
        } else {
            this.loadFail()
        }
    }

    private suspend fun prepareData(zhuZhaiModel: ZhuZhaiModel, recordModel: HouseRecordModel) {
        // Runs on the main thread because it reads LiveData values, builds adapters and calls
        // `loadSuccess`.
        withContext(Dispatchers.Main) {
            items.clear()

            val context = context
            val color = ResourceUtils.getColor(R.color.house_color_fce1c3)
            dividerDecoration = HouseDividerGridItemDecoration(context, ColorDrawable(color))

            // 八宅明镜
            if (zhuZhaiModel.baZhaiMingGuaPan?.mingGuaPanItemList != null && zhuZhaiModel.baZhaiMingGuaPan?.mingGuaPanItemList?.size == 8) {
                val list = zhuZhaiModel.baZhaiMingGuaPan?.mingGuaPanItemList
                // The lock state is fixed when the adapter is built; after an unlock, only the
                // refresh builds a new adapter with the new state.
                val isUnLock = unlockLiveData.value == true
                mingGuaPanAdapter = HouseMingGuaPanAdapter(list, zhuZhaiModel.baZhaiMingGuaPan, isUnLock)
            }

            // 命盘
            val baZhaiMingGuaPan = zhuZhaiModel.baZiPan?.baZiPan
            // Indexes 0 to 7 give the chart rows their names in this fixed order.
            baZhaiMingGuaPan?.shiShen?.setName(0)
            baZhaiMingGuaPan?.qianZao?.setName(1)
            baZhaiMingGuaPan?.zangGan?.setName(2)
            baZhaiMingGuaPan?.naYin?.setName(3)
            baZhaiMingGuaPan?.zhiShen?.setName(4)
            baZhaiMingGuaPan?.diShi?.setName(5)
            baZhaiMingGuaPan?.wuXing?.setName(6)
            baZhaiMingGuaPan?.kongWang?.setName(7)
            // The info item is always added first, even when the chart or remark is null.
            items.add(
                ZhaiZhuInfoModel(
                    recordModel,
                    buildBirthdayText(),
                    baZhaiMingGuaPan,
                    zhuZhaiModel.baZiPan,
                    zhuZhaiModel.baZhaiMingGuaPan?.remarkString
                )
            )

            // Added right after the info item whether or not the analysis is unlocked.
            zhuZhaiModel.zhuZhaiFengShuiFenXi?.let {
                huaJieDecoration = ItemDecoration(0, 0, 0, 0, "linear_vertical_type", ResourceUtils.dp2px(26))

                val dec = it.mingGuaFenXi?.huaJie?.dec ?: listOf()
                huaJieAdapter = RAdapter(dec)
                huaJieAdapter?.register(HuaJieDec::class.java, HuaJieDecBinder())

                items.add(it)
            }

            // The sections below are added only once unlocked, but for 风水问题, which shows locked
            // under its blur and lock button, the way to the purchase. Their add order is their
            // display order.
            val isVip = unlockLiveData.value ?: false
            if (isVip) {
                // This section needs both the suggestion and the resolution data; if either is
                // null, nothing is added.
                zhuZhaiModel.zhuZhaiJianYi?.let { jianYi ->
                    zhuZhaiModel.xiongWeiHuaJie?.let { huaJie ->
                        xiongWeiDecoration = ItemDecoration(0, 0, 0, 0, "linear_vertical_type", ResourceUtils.dp2px(26))

                        val dec = huaJie.fenXi ?: listOf()
                        xiongWeiAdapter = RAdapter(dec)

                        xiongWeiAdapter?.register(XiongWeiHuaJieFenXi::class.java, XiongWeiHuaJieFenXiBinder(context as? Activity))

                        items.add(ZhuZhaiChooseSuggestModel(jianYi, huaJie))
                    }
                }
            }
            zhuZhaiModel.fengShuiWenTi?.let {

                // The divider spacing differs per section: 26, 18, 15 and 20 dp.
                fengShuiWenTiDecoration = ItemDecoration(0, 0, 0, 0, "linear_vertical_type", ResourceUtils.dp2px(18))

                val fenXi = it.dec ?: listOf()
                fengShuiWenTiAdapter = RAdapter(fenXi)

                fengShuiWenTiAdapter?.register(FengShuiWenTiDec::class.java, FengShuiWenTiDecBinder())

                items.add(it)
            }
            // Unlocked sections after the problems section, in display order: auspicious
            // positions, improvement methods, then the safety item.
            if (isVip) {
                zhuZhaiModel.jiWeiLiYong?.let {

                    jiWeiDecoration = ItemDecoration(0, 0, 0, 0, "linear_vertical_type", ResourceUtils.dp2px(15))

                    val fenXi = it.fenXi ?: listOf()
                    jiWeiAdapter = RAdapter(fenXi)

                    jiWeiAdapter?.register(FenXiDec::class.java, FenXiDescBinder())

                    items.add(it)
                }

                zhuZhaiModel.gaiShanFangFa?.let {

                    gaiShanDecoration = ItemDecoration(0, 0, 0, 0, "linear_vertical_type", ResourceUtils.dp2px(20))

                    val dec = it.dec ?: listOf()
                    gaiShanAdapter = RAdapter(dec)

                    gaiShanAdapter?.register(GaiShanFangFaDesc::class.java, GaiShanFangFaDescBinder())

                    items.add(it)
                }

                // This item gets no adapter of its own.
                zhuZhaiModel.pingAnFangFa?.let { items.add(it) }
            }

            // Hands over the whole list in one call.
            loadSuccess(items, Int.MAX_VALUE)
        }
    }

    fun showBuyDialog() {
        // Assumes the context is a `FragmentActivity`; the dialog calls `requestAnalysisPay`
        // through its callback.
        val activity = context as FragmentActivity
        val dialog = HouseBuyDialog(activity) {
            requestAnalysisPay()
        }
        dialog.toggle()
    }

    /**
     * Returns early with no context, when already unlocked, or with no record. On success it
     * records the unlock locally, posts true because the callback thread is not known, and calls
     * `refresh` so the sections are rebuilt.
     */
    private fun requestAnalysisPay() {
        val dialogContext = context ?: return
        if (unlockLiveData.value == true) return
        val recordModel = this.houseRecordModel ?: return
        analysisPay?.launch(dialogContext as FragmentActivity, recordModel, object : PayCallback2 {
            override fun onPaySuccess(model: PayOrderModel, dataStr: String) {
                SettlementManager.getInstance()
                    .localUnlock(this@HouseDescViewModel.context as FragmentActivity, "fxlp_zhaizhu_analysis")
                unlockLiveData.postValue(true)
                refresh()
            }
        })
    }

    /**
     * Returns true only on the first call while the unlock value is exactly false; a null value
     * also returns false. The flag is set before the context check, so a non-Activity context
     * shows nothing but still returns true once.
     */
    fun tryShowWanLiuDialog(): Boolean {
        if (wanLiuShown || unlockLiveData.value != false) {
            return false
        }
        wanLiuShown = true
        val activity = context
        if (activity != null && activity is Activity) {
            val dialog = HouseWanLiuDialog(activity)
            dialog.toggle()
        }
        return wanLiuShown
    }

}
