/*
 * Builds the ZiWei home screen in Compose: a banner image with a scrolling list over it, holding
 * an archive-input card, two image shortcuts, a list header and one menu row for each archive that
 * the view model supplies. ComposeContent observes archivesLiveData and passes the current list
 * into DataList. onResume clears that list and asks the view model to load it again. The input
 * card keeps its UserArchiveInputView in remembered state, so the create button can build a
 * RecordModel, save it through ContactArchiveManager and flag the view for reset. The list's
 * scroll position controls both the list background and a manager link in the title bar.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels

import com.talvavan.pay.model.RecordModel
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.archive.view.UserArchiveInputView
import com.wz.platform.base.R
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.ziwei.R as ZiWeiR
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import com.wz.platform.ziwei.viewmodel.ZiWeiIndexViewModel

import app.core.ArchiveMenu
import app.core.ContactArchiveManager
import app.core.ModuleServiceLocator
import app.core.SettingsItem
import core.TitleBar
import app.core.ResourceUtils
import app.core.clickableWithoutRipple

class ZiWeiIndexFragment : BaseLoadingComposeFragment(){

    /**
     * Scoped to this fragment through viewModels(), so the archive list survives recomposition and
     * is replaced only by loadArchives in onResume.
     */
    private val viewModel: ZiWeiIndexViewModel by viewModels<ZiWeiIndexViewModel>()

    @Composable
    private fun renderArchiveItem(modifier: Modifier, archive: ContactArchive) {
        // Routes the menu's three callbacks, in this order, to month fortune, analysis and
        // analysis with a different first number, each for this row's archive.
        ArchiveMenu(
            modifier,
            archive,
            false,
            { openArchiveDetail(archive) },
            { openArchiveProfile(archive) },
            { openArchiveSettings(archive) }
        )
    }

    private fun openArchiveDetail(archive: ContactArchive) {
        ZiWeiIntentHelper.instance.openMonthFortune(_mActivity, archive)
    }

    private fun openArchiveProfile(archive: ContactArchive) {
        ZiWeiIntentHelper.instance.openAnalysis(_mActivity, archive, 0, 0, 0)
    }

    private fun openArchiveSettings(archive: ContactArchive) {
        // Differs from openArchiveProfile only in the first numeric argument, 3 instead of 0.
        ZiWeiIntentHelper.instance.openAnalysis(_mActivity, archive, 3, 0, 0)
    }

    @Composable
    private fun renderListHeader(modifier: Modifier) {
        // Clicking the header opens the archive list. This is the same destination as the
        // title-bar text that appears after scrolling.
        SettingsItem(
            modifier.padding(top = 5.dp),
            stringResource(ZiWeiR.string.ziwei_index_archive_list_title),
            stringResource(ZiWeiR.string.ziwei_index_archive_list_manager),
            false,
            { openArchiveList() }
        )
    }

    @Composable
    private fun renderHepanRow(modifier: Modifier) {
        Row(
            modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weight(1f) on both images, each gets half of the row width left after the 15dp
            // gap, and its height follows from aspectRatio. For example, a 345dp row gives each
            // image 165dp of width and about 70dp of height.
            Image(
                painter = painterResource(ZiWeiR.drawable.ziwei_index_hepan),
                contentDescription = "",
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(2.357f)
                    .clickableWithoutRipple { openHepan() },
                contentScale = ContentScale.FillBounds
            )
            Box(modifier = Modifier.width(15.dp))
            Image(
                painter = painterResource(ZiWeiR.drawable.ziwei_index_school),
                contentDescription = "",
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(2.357f)
                    .clickableWithoutRipple { openClassroom() },
                contentScale = ContentScale.FillBounds
            )
        }
    }

    private fun openHepan() {
        // homeService is nullable. If the locator has none, the tap does nothing.
        val homeService = ModuleServiceLocator.getInstance().homeService;
        homeService?.openUrl(_mActivity, "ziwei_hepan", "");
    }

    private fun openClassroom() {
        val homeService = ModuleServiceLocator.getInstance().homeService;
        homeService?.openUrl(_mActivity, "ziwei_classroom", "");
    }

    private fun openArchiveList() {
        ArchiveIntentHelper.goArchiveList(_mActivity)
    }

    private fun saveRecord(recordModel: RecordModel?) {
        // A null model means the input view produced nothing to save, so nothing is added.
        if (recordModel != null) {
            // The event is recorded on every callback, whether or not the check passed. Month
            // fortune opens only when isCheckOk is true, using the archive returned by the
            // manager.
            ContactArchiveManager.getInstance().addArchive(recordModel) { isCheckOk, archiveInfo ->
                // 第一次录入
                val homeService = ModuleServiceLocator.getInstance().homeService
                homeService?.recordEvent("first_record")
                if (isCheckOk) {
                    ZiWeiIntentHelper.instance
                        .openMonthFortune(_mActivity, archiveInfo)
                }
            }
        }
    }

    @Composable
    private fun renderCreateButton(modifier: Modifier) {

        // Holds the last model built by the button. It is written only in the click handler below.
        var recordModel by remember {
            mutableStateOf<RecordModel?>(null)
        }

        // Keeps the view created in the AndroidView factory, so the click handler can read its
        // input. It stays null until the factory has run.
        val inputView = remember {
            mutableStateOf<UserArchiveInputView?>(null)
        }
        // One-shot reset flag. The click sets it after a successful build, and the update block
        // consumes it by resetting the view and setting it back to false.
        val needClearData = remember {
            mutableStateOf(false)
        }
        Column(
            modifier = modifier
                .padding(start = 15.dp, end = 15.dp)
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(8.dp),
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AndroidView(
                factory = { context ->
                    val view = UserArchiveInputView(context, null)
                        .apply {
                            // The remarks part is hidden once, before the view is stored and
                            // returned.
                            hideRemarks()
                        }
                    inputView.value = view
                    view
                },
                modifier = Modifier.fillMaxWidth(),
                update = {
                    if (needClearData.value) {
                        // update reads needClearData, so a change to the flag makes Compose rerun
                        // this block. Clearing the flag right after reset stops later updates from
                        // wiping fresh input.
                        it.reset()
                        needClearData.value = false
                    }
                },
            )

            // 创建档案实际按钮
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        colorResource(
                            R.color.base_theme_color_paid
                        ),
                        RoundedCornerShape(25.dp)
                    )
                    .debouncedClickable {
                        // Yields null if the factory has not run yet or if the view returns no
                        // model.
                        recordModel = inputView.value?.buildRecordModel()
                        saveRecord(recordModel)
                        // The view is cleared only after a non-null build, so input that produced
                        // no model stays on screen for the user to correct.
                        if (recordModel != null) {

                            needClearData.value = true
                        }
                    }

            ) {
                Text(
                    text = stringResource(ZiWeiR.string.ziwei_new_create_archive),
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = colorResource(R.color.white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getFontFamily()
                )
            }
        }
    }


    @Composable
    fun ColumnScope.DataList(
        list: List<ContactArchive>?,
        color: Color,
        scrollState: LazyListState,
    ) {
        // weight(1f) gives the list the height left in the parent column below the title bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color),
            state = scrollState // 将LazyListState作为列表的状态
        ) {
            item {
                // This top gap keeps the banner visible, because the list is drawn over it with a
                // transparent background while scrolled to the start.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp))
            }

            // 创建档案
            item {
                renderCreateButton(modifier = Modifier.fillMaxWidth())
            }

            // 合盘|请教紫微老师
            item {
                renderHepanRow(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp))

            }

            // 紫微档案列表||管理入口
            item {
                renderListHeader(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 10.dp))

            }

            // 紫微档案列表
            if (list != null) {
                // No keys are given, so rows are identified by position in the list. A null list
                // shows only the four fixed items above.
                itemsIndexed(
                    items = list,
                    contentType = { _, _ -> null },
                ) { _, archive ->

                    renderArchiveItem(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, bottom = 10.dp, end = 15.dp), archive = archive)
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // The value is null before the first load and again right after each onResume.
        val list = viewModel.archivesLiveData.observeAsState()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(
                        R.color.base_color_f5
                    )
                )
        ) {
            Image(
                painter = painterResource(ZiWeiR.drawable.ziwei_index_banner),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.1f),
                contentScale = ContentScale.FillBounds
            )

            // Starts at the first item with no offset, which is the state the colour and
            // manager-link checks below treat as unscrolled.
            val lazyListState = rememberLazyListState(0, 0)
            val showSetting: Int by remember {
                // derivedStateOf makes readers recompose only when the first visible index
                // changes, not on every scrolled pixel.
                derivedStateOf {
                    lazyListState.firstVisibleItemIndex
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    TitleBar(
                        Modifier
                            .fillMaxWidth(),
                        stringResource(ZiWeiR.string.ziwei_index_title),
                        true,
                        ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_transparent),
                        ResourceUtils.getColor(R.color.black)
                    )

                    // 管理入口
                    if (showSetting >= 4) {
                        Text(
                            text = stringResource(ZiWeiR.string.ziwei_index_archive_list_manager),
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 15.dp, bottom = 15.dp)
                                .clickableWithoutRipple {
                                    openArchiveList()
                                },
                            color = colorResource(R.color.black),
                            fontSize = 14.sp
                        )
                    }
                }

                // 列表
                val color = if (showSetting > 0) {
                    colorResource(id = R.color.base_color_f5)
                } else {
                    Color.Transparent
                }
                // DataList is a ColumnScope extension, so it must be called inside this Column for
                // its weight modifier to apply.
                DataList(
                    list.value,
                    color = color,
                    scrollState = lazyListState
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the value to null first drops the archive rows until loadArchives delivers the
        // new list. Every return to this screen therefore shows freshly loaded archives, including
        // ones added elsewhere.
        viewModel.archivesLiveData.value = null
        viewModel.loadArchives()
    }
}
