package com.wz.platform.bazi.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.BaZiApi
import app.core.ContactArchiveManager
import app.core.LoadingView
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisBean
import com.wz.platform.bazi.bean.PaiPanShenShaAnalysisSingleBean
import com.wz.platform.bazi.bean.XingXiuAnalysisBean
import com.wz.platform.bazi.ui.dialog.PanInfoAnalysisDialog
import com.wz.platform.common.ui.CommonAnalysisDialog

/**
 * 排盘点击解读：the chart rows report a tapped cell as (type, texts, marks); this looks the texts up
 * in the chart's explain lists and shows them. type 0 十神, 1 长生, 2 神煞, 3 纳音, 4 星宿. The lists are
 * fetched once per archive and kept until the activity is destroyed.
 */
class PaiPanAnalysisHelper(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    private var analysis: PaiPanShenShaAnalysisBean? = null
    private var analysisArchive: ContactArchive? = null
    private var xingXiu: XingXiuAnalysisBean? = null
    private var destroyed = false

    private fun currentArchive(): ContactArchive? =
        activity.intent.extras?.getSerializable("archive") as ContactArchive?
            ?: ContactArchiveManager.getInstance().getCurrentArchive()

    fun dispatchAnalysis(type: Int, dataList: List<String>, text: List<String>?) {
        if (type == 4) {
            showXingXiu(dataList)
            return
        }
        val archive = currentArchive() ?: return
        val cached = analysis
        if (cached != null && archive == analysisArchive) {
            showAnalysis(pickList(cached, type), dataList, text)
            return
        }
        (activity as? LoadingView)?.showLoading()
        BaZiApi.instance.fetchShenShaAnalysis(
            archive.name,
            archive.getProfessionalPanApiRequestBirthdayStr(),
            archive.apiRequestGenderStr,
            archive.getApiRequestAppRegionId()
        ) { bean ->
            (activity as? LoadingView)?.dismissLoading()
            if (!destroyed && bean != null) {
                analysis = bean
                analysisArchive = archive
                showAnalysis(pickList(bean, type), dataList, text)
            }
        }
    }

    private fun pickList(bean: PaiPanShenShaAnalysisBean, type: Int): List<PaiPanShenShaAnalysisSingleBean> = when (type) {
        0 -> bean.shiShen
        1 -> bean.changShen
        2 -> bean.shenSha
        3 -> bean.naYin
        else -> bean.shiShen + bean.changShen + bean.shenSha + bean.naYin
    }

    /**
     * A text matches an entry whose title it holds; a mark is the entry's position in the list.
     */
    private fun showAnalysis(source: List<PaiPanShenShaAnalysisSingleBean>, dataList: List<String>, marks: List<String>?) {
        val picked = LinkedHashSet<PaiPanShenShaAnalysisSingleBean>()
        for (name in dataList) {
            val value = name.trim()
            if (value.isEmpty()) continue
            source.filterTo(picked) { it.title.isNotEmpty() && (value == it.title || value.contains(it.title)) }
        }
        marks?.forEach { mark -> mark.toIntOrNull()?.let { source.getOrNull(it) }?.let { picked.add(it) } }
        PanInfoAnalysisDialog(activity, picked.toList()).showPopup()
    }

    private fun showXingXiu(dataList: List<String>) {
        val cached = xingXiu
        if (cached != null) {
            showXingXiuDialog(cached, dataList)
            return
        }
        (activity as? LoadingView)?.showLoading()
        BaZiApi.instance.fetchXingXiuAnalysis { bean ->
            (activity as? LoadingView)?.dismissLoading()
            if (!destroyed && bean != null) {
                xingXiu = bean
                showXingXiuDialog(bean, dataList)
            }
        }
    }

    private fun showXingXiuDialog(bean: XingXiuAnalysisBean, dataList: List<String>) {
        val all = bean.east + bean.west + bean.north + bean.south
        val value = dataList.firstOrNull()?.trim() ?: return
        val item = all.firstOrNull { it.title.isNotEmpty() && (value.contains(it.title) || it.title.contains(value)) } ?: return
        CommonAnalysisDialog(activity, item.title, item.dec + "\n" + item.commentary).toggle()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyed = true
        analysis = null
        xingXiu = null
    }
}
