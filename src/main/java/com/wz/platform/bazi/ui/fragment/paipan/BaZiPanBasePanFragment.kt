/*
 * Shows the basic chart information for the archive held by the parent fragment. On lazy init, the
 * fragment registers two click callbacks with the view model and then loads chart data for the
 * current archive behind a loading indicator. When that load reports back and the fragment is
 * still attached, the formatted lines are fetched from the view model into baseInfoList, and
 * updateTime is stamped. The Compose content observes updateTime, so it recomposes and draws the
 * lines, then the match, base-info and chengGu sections built from the view model's panData. Name
 * clicks and other clicks pass their text to showDataAnalysisByType as types 3 and 4.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import app.core.ObserverStateManager
import app.core.baseInfoSection
import app.core.chengGuSection
import app.core.paiPanMatchSection
import app.core.singleLineList

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.PaiPanBaseInfoSingleLineData
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean
import com.wz.platform.bazi.viewmodel.BaZiPanBasePanViewModel

import java.util.Collections

/**
 * 排盘基础信息Fragment
 * 用于展示八字排盘的基础信息
 *
 * 功能特点：
 * - 使用Compose布局显示基础信息
 */
class BaZiPanBasePanFragment : BaZiPanBaseWithAnalysisFragment() {

    /**
     * 排盘基础信息ViewModel实例
     * 通过懒加载方式获取，避免重复创建
     */
    private val viewModel: BaZiPanBasePanViewModel by viewModels()

    /**
     * 更新时间的LiveData
     * 用于触发Compose UI的重新组合
     */
    private val updateTime = MutableLiveData<Long>()

    /**
     * 基础信息单行数据列表的LiveData
     * 存储格式化后的基础信息文本行
     */
    private val baseInfoList = MutableLiveData<List<PaiPanBaseInfoSingleLineData>>()

    /**
     * 根据档案信息更新基础信息行并刷新界面
     *
     * 执行流程：
     * 1. 获取格式化的基础信息行列表
     * 2. 更新UI状态以触发重新组合
     *
     * @param archive 联系人档案，包含计算所需的基本信息
     */
    private fun loadBaseInfo(archive: ContactArchive) {
        // 从ViewModel获取格式化的基础信息行
        baseInfoList.value = viewModel.getBaseInfoLines(archive)
        // 更新时间戳以触发UI重新组合
        updateTime.value = System.currentTimeMillis()

    }

    /**
     * 排盘基础信息内容
     * 基础信息行为空时不显示任何内容
     *
     * @param modifier 外层布局修饰符
     */
    @Composable
    private fun PaiPanContent(
        modifier: Modifier,
    ) {
        // Reading the observed time makes this composable recompose whenever loadBaseInfo stamps a
        // new one, which is what picks up the plain baseInfoList.value read below.
        updateTime.observeAsState().value
        // baseInfoList starts with no value, so nothing is drawn until the first loadBaseInfo call
        // sets it; an empty list still renders the Column.
        val list = baseInfoList.value ?: return
        Column(modifier = modifier) {

            singleLineList(Modifier.fillMaxWidth(), list)

            // 根据付费状态决定显示内容
            val free = ObserverStateManager.getInstance().isPaidEnabled()

            // The three extra sections appear only when isPaidEnabled() returns false and panData
            // is present; otherwise only the line list is shown.
            if (!free) {
                // 从ViewModel获取排盘数据
                val baseInfoBean = viewModel.panData
                // panData is read directly rather than observed, so changes to it show up only on
                // a recomposition triggered by updateTime.
                if (baseInfoBean != null) {
                    paiPanMatchSection(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp), baseInfoBean, _mActivity
                    )
                    baseInfoSection(Modifier.fillMaxWidth(), baseInfoBean)
                    // The archive is read from archiveLiveData at composition time and may be null
                    // here.
                    chengGuSection(
                        Modifier.fillMaxWidth(),
                        baseInfoBean,
                        _mActivity,
                        archiveLiveData.value
                    )
                }
            }

        }
    }


    /**
     * 处理排盘文本输入的方法
     * 触发数据分析
     *
     * @param paiPanText 排盘文本内容
     */
    private fun onPaiPanTextInput(paiPanText: String) {
        // Type 3 wraps the text in a one-element list and passes null explicitly as the third
        // argument.
        showDataAnalysisByType(
            3, Collections.singletonList(paiPanText), null
        )
    }

    /**
     * 处理其他盘文本请求的方法
     *
     * @param paiPanText 盘文本内容
     */
    private fun onPaiPanTextRequest(paiPanText: String) {
        // Type 4 also sends a one-element list but leaves the third argument to its default.
        showDataAnalysisByType(
            4, listOf(paiPanText)
        )
    }

    /**
     * Compose UI内容实现
     * 提供Fragment的UI布局，包含基础信息展示
     *
     * 布局结构：
     * - 根容器：填满最大尺寸，带内边距，支持垂直滚动
     * - PaiPanContent：显示基础信息
     */
    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp)
                .verticalScroll(rememberScrollState())
        ) {
            PaiPanContent(Modifier.fillMaxWidth())
        }
    }

    /**
     * Fragment懒加载初始化方法
     * 设置ViewModel的回调函数并加载必要的数据
     *
     * 执行步骤：
     * 1. 调用父类初始化
     * 2. 设置名称点击回调
     * 3. 设置其他点击回调
     * 4. 加载档案数据
     */
    override fun onLazyInit() {
        super.onLazyInit()
        // The callbacks are registered before the first load below, so clicks in the first
        // rendered content already route to the analysis methods.
        viewModel.setNameClickCallback { onPaiPanTextInput(it) }
        viewModel.setOtherClickCallback { onPaiPanTextRequest(it) }

        // 立即加载数据
        onArchiveRefresh()
    }

    /**
     * 档案信息刷新回调
     * 显示加载状态并加载排盘数据
     */
    override fun onArchiveRefresh() {
        super.onArchiveRefresh()
        // Without an archive, no loading indicator is shown and nothing is loaded, so the content
        // stays empty.
        val archive = archiveLiveData.value ?: return

        showLoading()
        // The loaded baseInfo is passed on but not used for display; the lines are rebuilt from
        // the archive in getBaseInfoLines.
        viewModel.loadPanData(archive, { baseInfo ->
            onArchiveBaseInfoLoaded(archive, baseInfo)
        })
    }

    private fun onArchiveBaseInfoLoaded(archive: ContactArchive, baseInfo: PaiPanDataBaseInfoBean?) {
        // The load callback can arrive after the fragment is detached; in that case neither the
        // LiveData nor the loading state is touched.
        if (!isDetached) {
            loadBaseInfo(archive)
            hideLoading()
        }
    }

}
