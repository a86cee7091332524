package com.wz.platform.bazi.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.bazi.ui.activity.BaZiAnalysisActivity
import com.wz.platform.bazi.ui.activity.BaZiAnalysisMingShuActivity
import com.wz.platform.bazi.ui.activity.BaZiAnalysisMonthActivity
import com.wz.platform.bazi.ui.activity.BaZiAnalysisYearActivity
import com.wz.platform.bazi.ui.activity.BaZiFortuneDailyHourDetailActivity
import com.wz.platform.bazi.ui.activity.BaZiHeHunAnalysisActivity
import com.wz.platform.bazi.ui.activity.BaZiHeHunInputActivity
import com.wz.platform.bazi.ui.activity.BaZiHePaiPanInfoActivity
import com.wz.platform.bazi.ui.activity.BaZiHePanInputActivity
import com.wz.platform.bazi.ui.activity.BaZiPaiPanActivity
import com.wz.platform.bazi.ui.activity.BaZiPanIndexActivity
import com.wz.platform.bazi.ui.activity.BaZiPanShenShaAnalysisTotalActivity
import com.wz.platform.bazi.ui.activity.BaZiPanTotalSettingActivity
import com.wz.platform.bazi.ui.activity.GanZhiRelationHelpActivity
import com.wz.platform.bazi.ui.activity.GanZhiRelationTotalActivity
import oms.mmc.actresult.core.launchForResult

/**
 * 八字模块页面跳转。Every screen reads its extras under the keys written here; a null archive is
 * left out, so the screen falls back to the current archive.
 */
object BaZiIntentHelper {

    private fun archiveBundle(archive: ContactArchive?): Bundle {
        val bundle = Bundle()
        archive?.let { bundle.putSerializable("archive", it) }
        return bundle
    }

    private fun start(context: Context, cls: Class<*>, bundle: Bundle, clearTop: Boolean = false) {
        val intent = Intent(context, cls)
        intent.putExtras(bundle)
        if (clearTop) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
    }

    fun goPanIndex(context: Context) {
        context.startActivity(Intent(context, BaZiPanIndexActivity::class.java))
    }

    /**
     * tabIndex: 0 基础, 1 命盘, 2 细盘, 3 大运, 4 流年
     */
    @JvmOverloads
    fun goPaiPan(context: Context, archive: ContactArchive?, tabIndex: Int = 0) {
        val bundle = archiveBundle(archive)
        bundle.putInt("tabIndex", tabIndex)
        start(context, BaZiPaiPanActivity::class.java, bundle)
    }

    /**
     * The tab is named as in the chart settings ("mingpan", "xipan"); unknown names open the first
     * tab.
     */
    fun goPaiPanTab(context: Context, archive: ContactArchive?, tabName: String) {
        val tabIndex = when (tabName) {
            "mingpan" -> 1
            "xipan" -> 2
            "dayun" -> 3
            "liunian" -> 4
            else -> 0
        }
        goPaiPan(context, archive, tabIndex)
    }

    /**
     * tabIndex: 0 命书, 1 日运, 2 月运, 3 年运
     */
    @JvmOverloads
    fun goAnalysis(context: Context, archive: ContactArchive?, tabIndex: Int = 0) {
        val bundle = archiveBundle(archive)
        bundle.putInt("tabIndex", tabIndex)
        start(context, BaZiAnalysisActivity::class.java, bundle)
    }

    /**
     * mingShuTab selects the reading's tab once it is loaded (e.g. "caiyun", "shiye"); "" keeps
     * the first.
     */
    @JvmOverloads
    fun goMingShuAnalysis(context: Context, archive: ContactArchive?, mingShuTab: String = "") {
        val bundle = archiveBundle(archive)
        bundle.putString("mingShuTab", mingShuTab)
        start(context, BaZiAnalysisMingShuActivity::class.java, bundle, true)
    }

    fun goMonthAnalysis(context: Context, archive: ContactArchive?) {
        start(context, BaZiAnalysisMonthActivity::class.java, archiveBundle(archive), true)
    }

    fun goYearAnalysis(context: Context, archive: ContactArchive?) {
        start(context, BaZiAnalysisYearActivity::class.java, archiveBundle(archive), true)
    }

    fun goFortuneDailyHourDetail(context: Context) {
        context.startActivity(Intent(context, BaZiFortuneDailyHourDetailActivity::class.java))
    }

    /**
     * totalTab: "common", "mingpan" or "xipan". The settings screen always closes with RESULT_OK,
     * and onResult then runs so the caller reloads its charts.
     */
    @JvmOverloads
    fun goPaiPanTotalSetting(activity: FragmentActivity, totalTab: String = "common", onResult: (() -> Unit)? = null) {
        val intent = Intent(activity, BaZiPanTotalSettingActivity::class.java)
        intent.putExtra("totalTab", totalTab)
        if (onResult == null) {
            activity.startActivity(intent)
        } else {
            activity.launchForResult(intent) { _, _ -> onResult() }
        }
    }

    /**
     * tab: "shishen" or "shensha"
     */
    fun goShenShaAnalysisTotal(activity: FragmentActivity, tab: String) {
        val intent = Intent(activity, BaZiPanShenShaAnalysisTotalActivity::class.java)
        intent.putExtra("tab", tab)
        activity.startActivity(intent)
    }

    /**
     * The relation page needs the archive and both json strings; tab is "ganzhi", "liutong",
     * "gongwei" or "liuqin".
     */
    fun goGanZhiRelationTotal(context: Context, archive: ContactArchive?, siZhuTuShiStr: String?, siZhuGanZhiStr: String?, tab: String) {
        val bundle = archiveBundle(archive)
        bundle.putString("siZhuTuShiStr", siZhuTuShiStr)
        bundle.putString("siZhuGanZhiStr", siZhuGanZhiStr)
        bundle.putString("tab", tab)
        start(context, GanZhiRelationTotalActivity::class.java, bundle)
    }

    fun goGanZhiRelationHelp(context: Context) {
        context.startActivity(Intent(context, GanZhiRelationHelpActivity::class.java))
    }

    fun goHeHunInput(context: Context) {
        context.startActivity(Intent(context, BaZiHeHunInputActivity::class.java))
    }

    fun goHePanInput(context: Context) {
        context.startActivity(Intent(context, BaZiHePanInputActivity::class.java))
    }

    private fun pairBundle(relationArchiveId: String, male: ContactArchive?, female: ContactArchive?): Bundle {
        val bundle = Bundle()
        bundle.putString("relationArchiveId", relationArchiveId)
        male?.let { bundle.putSerializable("maleInfo", it) }
        female?.let { bundle.putSerializable("femaleInfo", it) }
        return bundle
    }

    /**
     * 合盘结果
     */
    fun goHePaiPanInfo(context: Context, relationArchiveId: String, archive1: ContactArchive?, archive2: ContactArchive?) {
        start(context, BaZiHePaiPanInfoActivity::class.java, pairBundle(relationArchiveId, archive1, archive2))
    }

    /**
     * 合婚排盘: the same chart screen, with the button that goes on to the marriage analysis.
     */
    fun goHeHunPaiPanInfo(context: Context, relationArchiveId: String, male: ContactArchive?, female: ContactArchive?) {
        val bundle = pairBundle(relationArchiveId, male, female)
        bundle.putBoolean("isHeHun", true)
        start(context, BaZiHePaiPanInfoActivity::class.java, bundle)
    }

    fun goHeHunAnalysis(context: Context, relationArchiveId: String, male: ContactArchive?, female: ContactArchive?) {
        start(context, BaZiHeHunAnalysisActivity::class.java, pairBundle(relationArchiveId, male, female))
    }

    /**
     * The male archive goes in maleInfo whichever side of the relation it was saved on.
     */
    fun goHeHunAnalysisByRelation(context: Context, relationArchive: RelationArchive?) {
        relationArchive ?: return
        var male = relationArchive.archive1
        var female = relationArchive.archive2
        if (female.isMale) {
            male = relationArchive.archive2
            female = relationArchive.archive1
        }
        goHeHunAnalysis(context, relationArchive.recordId ?: "", male, female)
    }
}
