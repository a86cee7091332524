package com.wz.platform.ziwei.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.ArchiveSummary
import app.core.clickableWithoutRipple
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean
import com.wz.platform.ziwei.ui.activity.ZiWeiCommonAnalysisActivity
import com.wz.platform.ziwei.viewmodel.ZiWeiFortuneYearViewModel
import kotlinx.coroutines.launch

/**
 * 紫微流年运势：the year's reading, a row of readings a tag; the year steps between the birth year
 * and 2100. The reading stays under the unlock layer until that year is paid.
 */
class ZiWeiFortuneYearFragment : BaseWithNeedPayArchiveFragment() {

    private val viewModel by viewModels<ZiWeiFortuneYearViewModel>()

    private var showTopUserInfo = true

    @Composable
    override fun ComposeContent() {
        val year = viewModel.yearValue.observeAsState().value
        val fortune = viewModel.fortuneData.observeAsState().value
        val isPaid = viewModel.payState.observeAsState().value ?: false
        val archive = archiveLiveData.observeAsState().value
        val selectedItemIndex = remember { mutableIntStateOf(-1) }
        val cardListState = rememberLazyListState()
        val scope = rememberCoroutineScope()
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
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                YearStep("<") { if (viewModel.previousYear(archiveLiveData.value)) loadData() }
                Text(
                    text = year?.toString() ?: "",
                    color = colorResource(R.color.color_3D60CD),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(horizontal = 20.dp)
                )
                YearStep(">") { if (viewModel.nextYear()) loadData() }
            }
            val rows = fortune?.data?.liuNianXiangPi?.filter { it.isNotEmpty() } ?: return@Column
            val items = rows.map { it.toMutableList() }.toMutableList()
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                val chip = LiuYearListItemContent(items, this@ZiWeiFortuneYearFragment, { index ->
                    scope.launch { cardListState.animateScrollToItem(index) }
                }, selectedItemIndex)
                items(items.size) { index -> chip.invoke(this, index) }
            }
            LazyColumn(
                state = cardListState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(start = 15.dp, end = 15.dp, bottom = 80.dp)
            ) {
                items(items.size) { index -> drawLiuNianCardFor(items[index][0], isPaid) }
            }
        }
    }

    @Composable
    private fun YearStep(text: String, onClick: () -> Unit) {
        Box(
            Modifier
                .background(colorResource(R.color.color_E9EEFE), RoundedCornerShape(15.dp))
                .clickableWithoutRipple { onClick() }
                .padding(horizontal = 14.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text, color = colorResource(R.color.color_3D60CD), fontSize = 16.sp)
        }
    }

    /**
     * One tag's reading: its titled texts under the tag.
     */
    @Composable
    fun drawLiuNianCardFor(bean: ZiWeiLiuNianXiangPiBean, isCanShowContent: Boolean) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(colorResource(com.wz.platform.base.R.color.white), RoundedCornerShape(8.dp))
                .padding(15.dp)
        ) {
            Text(
                text = bean.top,
                color = colorResource(R.color.color_3D60CD),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            UnlockOverlay(isUnlocked = isCanShowContent, onClickUnlock = { pay() }) {
                Column(Modifier.fillMaxWidth()) {
                    bean.bottom?.forEach { bottom ->
                        Text(
                            text = bottom.title,
                            color = colorResource(com.wz.platform.base.R.color.black),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(top = 10.dp, bottom = 6.dp)
                        )
                        BottomTextLabel(bottom).renderBottomText()
                    }
                }
            }
        }
    }

    private fun pay() {
        viewModel.payForYear(_mActivity, archiveLiveData.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTopUserInfo = arguments?.getBoolean("isShowTopUserInfoView", true) ?: true
    }

    override fun loadData() {
        super.loadData()
        val archive = archiveLiveData.value ?: return
        refreshPayState()
        viewModel.loadFortune(archive, "liuNianXiangPi", null)
    }

    override fun onArchiveChanged(newArchive: ContactArchive) {
        super.onArchiveChanged(newArchive)
        viewModel.resetYear()
        loadData()
    }

    override fun refreshPayState() {
        val archive = archiveLiveData.value ?: return
        viewModel.refreshPayState(archive)
    }

    companion object {
        fun readSelectedIndexFor(state: MutableIntState): Int = state.intValue

        fun writeSelectedIndexFor(state: MutableIntState, index: Int) {
            state.intValue = index
        }

        /**
         * A tag chip; the selected one is filled.
         */
        @Composable
        fun drawTagChipFor(fragment: ZiWeiFortuneYearFragment, tag: String, isSelected: Boolean, onClick: () -> Unit) {
            Box(
                Modifier
                    .height(29.dp)
                    .background(
                        if (isSelected) colorResource(R.color.color_3D60CD) else Color.White,
                        RoundedCornerShape(15.dp)
                    )
                    .clickableWithoutRipple { onClick() }
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = tag, color = if (isSelected) Color.White else Color.Black, fontSize = 14.sp)
            }
        }
    }
}
