package com.wz.platform.ziwei.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.core.ArchiveSummary
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import com.wz.platform.ziwei.bean.ZiWeiLiuYueYunChengBean
import com.wz.platform.ziwei.ui.activity.ZiWeiCommonAnalysisActivity
import com.wz.platform.ziwei.viewmodel.ZiWeiFortuneMonthViewModel

/**
 * 紫微流月运程：a chip a lunar month; picking one loads that month's reading. The reading stays
 * under the unlock layer until the month is paid (single month or subscription).
 */
class ZiWeiFortuneMonthFragment : BaseWithNeedPayArchiveFragment() {

    private val viewModel by viewModels<ZiWeiFortuneMonthViewModel>()

    internal val viewModelOf: ZiWeiFortuneMonthViewModel
        get() = viewModel

    internal val archiveLiveDataOf: MutableLiveData<ContactArchive>
        get() = archiveLiveData

    private var showTopUserInfo = true

    @Composable
    override fun ComposeContent() {
        val selectedIndex = viewModel.monthIndex.observeAsState().value
        val fortune = viewModel.fortuneData.observeAsState().value
        val isPaid = viewModel.payState.observeAsState().value ?: false
        val archive = archiveLiveData.observeAsState().value
        val monthListState = rememberLazyListState()
        val cardListState = rememberLazyListState()
        LaunchedEffect(isPaid) {
            (_mActivity as? ZiWeiCommonAnalysisActivity)?.setPayButton(isPaid, getString(R.string.ziwei_unlock_now)) { pay() }
        }
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
        ) {
            if (showTopUserInfo && archive != null) {
                ArchiveSummary(
                    Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    archive,
                    showChangeButton = true,
                    onChangeClick = { goSelectArchive(false) }
                )
            }
            LazyRow(
                state = monthListState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                contentPadding = PaddingValues(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                val chip = MonthItemContent(selectedIndex, this@ZiWeiFortuneMonthFragment)
                items(12) { index -> chip.MonthItem(this, index) }
            }
            LaunchedEffect(selectedIndex) {
                scrollToSelectedMonth(monthListState, selectedIndex, this@ZiWeiFortuneMonthFragment)
            }
            val months = fortune?.data?.liuYueYunCheng
            if (!months.isNullOrEmpty()) {
                val items: List<Any> = months[0].googView ?: emptyList()
                val itemContent = ItemContentLambda(items, this@ZiWeiFortuneMonthFragment, months, isPaid)
                LazyColumn(
                    state = cardListState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(start = 15.dp, end = 15.dp, bottom = 80.dp)
                ) {
                    items(items.size) { index -> itemContent.invoke(this, index) }
                }
            }
        }
    }

    /**
     * One month's card: its key points and its fortune; the first card carries the reading's title.
     */
    @Composable
    fun renderFortuneMonthCardFor(
        fortune: ZiWeiLiuYueYunChengBean.GoogViewBean,
        head: ZiWeiLiuYueYunChengBean,
        isFirst: Boolean,
        isCanShowContent: Boolean
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(colorResource(com.wz.platform.base.R.color.white), RoundedCornerShape(8.dp))
                .padding(15.dp)
        ) {
            if (isFirst && !head.title.isNullOrEmpty()) {
                Text(
                    text = head.title ?: "",
                    color = colorResource(R.color.color_3D60CD),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 10.dp)
                )
            }
            UnlockOverlay(isUnlocked = isCanShowContent, onClickUnlock = { pay() }) {
                Column(Modifier.fillMaxWidth()) {
                    SectionTitle(stringResource(R.string.key_effect))
                    GuanJianText(fortune).Content()
                    SectionTitle(stringResource(R.string.yunshi_situation))
                    YunShiText(fortune).Content()
                }
            }
        }
    }

    @Composable
    private fun SectionTitle(title: String) {
        Text(
            text = title,
            color = colorResource(com.wz.platform.base.R.color.black),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 10.dp, bottom = 6.dp)
        )
    }

    private fun pay() {
        viewModel.requestFortune(_mActivity, archiveLiveData.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTopUserInfo = arguments?.getBoolean("isShowTopUserInfoView", true) ?: true
    }

    override fun loadData() {
        super.loadData()
        val archive = archiveLiveData.value ?: return
        viewModel.loadFortune(archive, "liuYueYunCheng")
    }

    override fun onArchiveChanged(newArchive: ContactArchive) {
        super.onArchiveChanged(newArchive)
        loadData()
    }

    override fun refreshPayState() {
        val archive = archiveLiveData.value ?: return
        viewModel.refreshPayState(archive)
    }
}
