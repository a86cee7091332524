/*
 * Holds the state for browsing one person's yearly fortune: the selected year, the fetched result
 * for that year and whether that year's reading is paid. The year is limited by online-configured
 * bounds, and stepping back is also limited by the birth year; the step methods show a toast and
 * return false when refused. loadYearFortune, payForYear and showAnalysisIfPaid all read
 * selectedYear when called, so the year must be chosen first. initialize must run before
 * showAnalysisIfPaid can refresh the host screen, and a successful payment or paid check is
 * published through the LiveData returned by getPaid.
 */
package com.wz.platform.bazi.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.core.BaZiApi
import app.core.OnlineParamsManager
import app.core.ContactArchiveManager
import app.core.ResourceUtils
import app.core.EncryptedJsonCallback
import app.core.PayParamsFactory
import app.core.RelationPayManager
import app.core.SimplifiedToTraditional
import app.core.StringUtils3
import app.core.ToastUtils
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanBean
import com.wz.platform.bazi.ui.activity.BaZiAnalysisYearActivity
import java.util.Calendar
import oms.mmc.fast.vm.BaseViewModel
import com.lzy.okgo.model.Response

class BaZiFortuneYearViewModel : BaseViewModel() {

    val yearFortune = MutableLiveData<PaiPanBean.LiuNianYunChengBean>()

    /**
     * Starts at the current calendar year when the view model is created.
     */
    val selectedYear = MutableLiveData(Calendar.getInstance().get(Calendar.YEAR))

    // 流年运程服务包默认支持到几年
    var maxYear: Int = 2026
        private set

    // 流年运程最早支持的年份
    var minYear: Int = 2022
        private set

    // 付费成功
    private val paid = MutableLiveData<Boolean>()

    init {
        // The config is read once, at construction. The `!!` throws if getParam returns null, and
        // optInt falls back to 2026 and 2022 when a key is missing.
        val config = OnlineParamsManager.getInstance().getParam(
            "fortune_config",
            "{\"minYear\":2022,\"maxYear:\":2026,\"packageYear\":2026}"
        )!!
        maxYear = StringUtils3.optInt(config, "maxYear", 2026)
        minYear = StringUtils3.optInt(config, "minYear", 2022)
    }

    // Keeps the hosting activity, which showAnalysisIfPaid tells to refresh after a pay check.
    fun initialize(activity: FragmentActivity) {
        context = activity
    }

    private fun onPaySuccess(payOrder: PayOrderModel) {
        paid.value = true
    }

    fun increaseYear(): Boolean {
        // A null selected year is treated as the current year.
        val year = selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)
        // With maxYear 2026, a year of 2026 is refused with a toast, while 2025 steps up to 2026.
        if (year >= maxYear) {
            // 超上限了
            ToastUtils.showToast(
                this, ResourceUtils.getFormattedString(
                    R.string.bazi_fortune_year_max_year,
                    maxYear
                )
            )
            return false
        }
        this.selectedYear.value = year + 1
        return true
    }

    fun decreaseYear(archive: ContactArchive?): Boolean {
        val year = selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)
        if (year <= minYear) {
            // 超下限了
            ToastUtils.showToast(
                this, ResourceUtils.getFormattedString(
                    R.string.bazi_fortune_year_min_year,
                    minYear
                )
            )
            return false
        }
        // With a birth year of 2000, stepping back from 2000 is refused, so the earliest year
        // reachable is the birth year. A null archive counts the current year as the birth year,
        // which blocks stepping back below it.
        if (year <= getBirthYear(archive)) {
            ToastUtils.showToast(
                this, ResourceUtils.getFormattedString(
                    R.string.bazi_fortune_year_small_than_birth,
                    minYear
                )
            )
            return false
        }
        this.selectedYear.value = year - 1
        return true
    }

    fun setSelectedYear(year: Int) {
        this.selectedYear.value = year
    }

    /**
     * Returns the current year when there is no archive. Otherwise it reads the year from the
     * archive's birthday timestamp in the default time zone.
     */
    fun getBirthYear(archive: ContactArchive?): Int {
        if (archive == null)
            return Calendar.getInstance().get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = archive.birthday
        return calendar.get(Calendar.YEAR)
    }

    /**
     * 获取运程综述
     */
    fun getYunChengSummary(): Triple<String, String, String> {
        // Returns three empty strings until a year fortune has loaded.
        val yunCheng = yearFortune.value?.yun_cheng ?: return Triple("", "", "")
        var overall = ""
        var emotion = ""
        var wealth = ""
        for (bean in yunCheng) {
            // Titles and keys are converted alike before matching; unmatched titles are ignored
            // and a later duplicate overwrites an earlier one.
            val title = SimplifiedToTraditional.convert(bean.biao_ti)
            // Keeps at most the first 30 characters of the first analysis paragraph, or an empty
            // string when there is none.
            val summary = bean.fen_xi?.firstOrNull()?.take(30) ?: ""
            when (title) {
                SimplifiedToTraditional.convert("整体运势") -> overall = summary
                SimplifiedToTraditional.convert("感情运势") -> emotion = summary
                SimplifiedToTraditional.convert("财富运势") -> wealth = summary
            }
        }
        return Triple(overall, emotion, wealth)
    }

    fun loadYearFortune(archive: ContactArchive) {
        val year = selectedYear.value.toString()
        BaZiApi.instance
            .fetchTyped(
                archive.name,
                archive.getApiRequestBirthdayStr(),
                archive.apiRequestGenderStr,
                year,
                "LiuNianYunCheng",
                object : EncryptedJsonCallback<PaiPanBean>() {
                    // A cached response is passed to the same handler as a network response, so it
                    // fills yearFortune the same way.
                    override fun onCacheSuccess(response: Response<PaiPanBean?>) {
                        super.onCacheSuccess(response)
                        onSuccess(response)
                    }

                    override fun onSuccess(response: Response<PaiPanBean?>?) {
                        val bean = response?.data
                        // Only the first entry is used. An empty or missing result leaves the
                        // previous value in place.
                        if (bean != null && bean.liu_nian_yun_cheng.isNotEmpty()) {
                            yearFortune.value = bean.liu_nian_yun_cheng[0]
                        }
                    }
                }
            )
    }

    /**
     * 支付查询该流年信息
     */
    fun payForYear(activity: FragmentActivity, archive: ContactArchive?) {
        if (archive == null) return
        val year = selectedYear.value.toString()
        // A missing record id is sent as an empty string.
        val params = PayParamsFactory.createPayParams(archive.recordId ?: "", 7, null, year)
        RelationPayManager.getInstance()
            .payWithParams(
                activity,
                params,
                { this.onPaySuccess(it) },
                null
            )
    }

    fun getPaid(): MutableLiveData<Boolean> {
        return this.paid
    }

    /*
    * 是否需要出现解读
    * */
    fun showAnalysisIfPaid(archive: ContactArchive) {
        // Looks up the stored copy of the archive by record id. If no copy is found, it returns
        // without changing paid or refreshing the screen.
        val archive =
            ContactArchiveManager.getInstance().findArchiveById(archive.recordId ?: "") ?: return
        val year = selectedYear.value.toString()
        val paid =
            RelationPayManager.getInstance().isServicePaid(archive, "bazi_year", year)
        // The banner is refreshed only when the activity passed to initialize is a
        // BaZiAnalysisYearActivity.
        this.paid.value = paid
        (context as? BaZiAnalysisYearActivity)?.refreshBanner()
    }
}
