/*
 * Builds the BaZi home screen in Compose: a banner image sits behind a transparent title bar, and
 * a lazy list holds an input card, a two-image menu row, an archive header and one card per
 * archive from the view model. The archive list is cleared and reloaded on every resume. The input
 * card hosts an Android input view through AndroidView. That view, the last built record and a
 * "needs clear" flag live in remembered MutableState. Submitting builds a record, passes it to
 * ContactArchiveManager, opens the created archive on success, and sets the flag so the form
 * resets on the next view update. Scrolling past the fourth list item shows an archive-manager
 * link in the title bar, and once the first item scrolls away the list gets an opaque background.
 */
package com.wz.platform.bazi.ui.fragment

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import app.core.ArchiveMenu
import app.core.ContactArchiveManager
import core.TitleBar
import app.core.observeValue
import app.core.PanSettings
import app.core.ResourceUtils
import app.core.ModuleServiceLocator
import app.core.SettingsItem
import app.core.clickableWithoutRipple
import com.talvavan.pay.model.RecordModel
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.archive.view.UserArchiveInputView
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.bazi.R
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.viewmodel.BaZiIndexViewModel

class BaZiIndexFragment : BaseLoadingComposeFragment() {

    /**
     * Created lazily and scoped to this fragment by the viewModels() delegate, so it survives
     * configuration changes.
     */
    private val viewModel: BaZiIndexViewModel by viewModels()

    @Composable
    override fun ComposeContent() {

        // May be null. The list then emits no archive cards, which is the state onResume sets
        // before each reload.
        val archiveList = getViewModel().archivesLiveData.observeValue()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(BaseR.color.base_color_f5))
        ) {

            // Drawn first in the Box, so the Column below is painted over it. Height is width /
            // 2.1, for example 1050 px wide gives 500 px tall.
            Image(
                painter = painterResource(R.drawable.bazi_index_top_banner),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().aspectRatio(2.1f),
                contentScale = ContentScale.FillBounds
            )

            val listState: LazyListState = rememberLazyListState()

            //监听列表滚动状态的变化
            val firstVisibleItemIndex: Int by remember {
                // derivedStateOf makes this composable recompose only when the first visible index
                // changes, not on every pixel of scrolling.
                derivedStateOf {
                    listState.firstVisibleItemIndex
                }
            }

            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The transparent background lets the banner behind the Column show through
                    // the title bar.
                    TitleBar(
                        modifier = Modifier.fillMaxWidth(),
                        title = stringResource(R.string.bazi_index_title),
                        true,
                        ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_transparent),
                        ResourceUtils.getColor(BaseR.color.black)
                    )

                    // Items 0 to 3 are the spacer, input card, menu row and archive header. At
                    // index 4 or more the header with its manager link has scrolled away, so the
                    // same link is shown here instead.
                    if (firstVisibleItemIndex >= 4) {
                        Text(
                            text = stringResource(R.string.bazi_index_archive_list_manager),
                            modifier = Modifier.align(Alignment.BottomEnd).padding(
                                end = 15.dp,
                                bottom = 15.dp
                            ).clickableWithoutRipple {
                                openArchiveManager()
                            },
                            color = colorResource(BaseR.color.black),
                            fontSize = 14.sp
                        )
                    }
                }

                // weight(1f) gives the list all the height left under the title bar. The
                // background stays transparent only while item 0 is still the first visible one,
                // so the banner shows above the top of the list.
                LazyColumn(
                    Modifier.fillMaxWidth().weight(1f).background(
                        if (firstVisibleItemIndex > 0) colorResource(BaseR.color.base_color_f5) else Color.Transparent
                    ),
                    state = listState
                ) {

                    // The empty item still counts as index 0, which the index thresholds above
                    // rely on.
                    item {
                    }
                    item {
                        drawPaipanCard(Modifier.fillMaxWidth())
                    }
                    item {
                        drawMenuRow(Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp))
                    }
                    item {
                        drawArchiveHeader(
                            Modifier.fillMaxWidth()
                                .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp)
                        )
                    }

                    // No keys are given, so cards are tracked by position, and the index argument
                    // is ignored.
                    archiveList?.let { list ->
                        itemsIndexed(list) { _, item ->
                            drawArchiveCard(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(start = 15.dp, end = 15.dp, bottom = 10.dp),
                                item
                            )
                        }
                    }
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the value first removes the old cards, so archives edited elsewhere are not
        // shown stale while loadArchives runs.
        getViewModel().archivesLiveData.value = null
        getViewModel().loadArchives()
    }

    @Composable
    private fun drawPaipanCard(modifier: Modifier) {
        // These states are remembered with this list item. If the lazy list disposes the item,
        // they are lost along with the hosted view and created again.
        val recordModel: MutableState<RecordModel?> = remember { mutableStateOf<RecordModel?>(null) }
        val userInfoInputView: MutableState<UserArchiveInputView?> =
            remember { mutableStateOf<UserArchiveInputView?>(null) }
        val isNeedClearData: MutableState<Boolean> = remember { mutableStateOf(false) }

        Column(
            modifier.padding(start = 15.dp, end = 15.dp).background(
                colorResource(BaseR.color.white),
                shape = RoundedCornerShape(8.dp)
            ).padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The factory runs once per hosted view and stores it in state so submitUserInfo can
            // read it. update runs after creation and again whenever isNeedClearData, which it
            // reads, changes. That is how setting the flag to true triggers the reset.
            AndroidView(
                factory = { context: Context ->
                    // 创建 Android View
                    createUserInfoView(userInfoInputView, context)
                },
                modifier = Modifier.fillMaxWidth(),
                update = { clearUserInfoIfNeeded(isNeedClearData, it) },
            )

            // Height 50 dp with a 25 dp corner radius gives fully rounded pill ends.
            Box(
                Modifier.padding(top = 20.dp).fillMaxWidth().height(50.dp).background(
                    colorResource(BaseR.color.base_theme_color_paid),
                    shape = RoundedCornerShape(25.dp)
                ).debouncedClickable() {
                    // submitUserInfo lives in the companion object, so the fragment must be passed
                    // to it explicitly.
                    submitUserInfo(this@BaZiIndexFragment, userInfoInputView, recordModel, isNeedClearData)
                },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.bazi_index_paipan_now),
                    color = colorResource(BaseR.color.white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getFontFamily()
                )
            }

        }
    }

    @Composable
    private fun drawArchiveCard(modifier: Modifier, archive: ContactArchive) {
        // Three entry points per archive: the chart opens through openArchive and honours
        // PanSettings, and the other two call goAnalysis, one with the extra argument 3.
        ArchiveMenu(
            modifier = modifier,
            archive = archive,
            true,
            clickPaiPanCallback = {
                openArchive(archive)
            },
            clickMingShuCallback = {
                BaZiIntentHelper.goAnalysis(_mActivity, archive)
            },
            clickFortuneCallback = {
                BaZiIntentHelper.goAnalysis(_mActivity, archive, 3)
            }
        )
    }

    @Composable
    private fun drawArchiveHeader(modifier: Modifier) {
        // Its subtitle is the same manager text as the title-bar link, and both open the archive
        // list.
        SettingsItem(
            modifier = modifier.padding(top = 5.dp),
            title = stringResource(R.string.bazi_index_archive_list_title),
            subtitle = stringResource(R.string.bazi_index_archive_list_manager),
            false
        ) {
            openArchiveManager()
        }
    }

    @Composable
    private fun drawMenuRow(modifier: Modifier) {
        Row(
            modifier = modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both images take weight 1f, so each gets half of the row width minus the 15 dp
            // spacer. Height is width / 2.357, for example 330 px wide gives about 140 px tall.
            Image(
                painter = painterResource(R.drawable.bazi_index_menu_hepan),
                contentDescription = "",
                modifier = Modifier.weight(1f).aspectRatio(2.357f).clickableWithoutRipple {
                    // If homeService is null, the click does nothing.
                    ModuleServiceLocator.getInstance().homeService?.openUrl(
                        _mActivity,
                        "bazi_hepan",
                        ""
                    )
                },
                contentScale = ContentScale.FillBounds
            )

            Box(Modifier.width(15.dp))

            Image(
                painter = painterResource(R.drawable.bazi_index_menu_classroom),
                contentDescription = "",
                modifier = Modifier.weight(1f).aspectRatio(2.357f).clickableWithoutRipple {
                    ModuleServiceLocator.getInstance().homeService?.openUrl(
                        _mActivity,
                        "bazi_classroom",
                        ""
                    )
                },
                contentScale = ContentScale.FillBounds
            )
        }
    }

    /**
     * On the JVM this compiles to requireViewModel, while Kotlin callers still call getViewModel.
     */
    @JvmName("requireViewModel")
    private fun getViewModel(): BaZiIndexViewModel {
        return viewModel
    }

    private fun openArchiveManager() {
        ArchiveIntentHelper.goArchiveList(_mActivity)
    }

    private fun openArchive(archive: ContactArchive) {
        // The third argument is 1 when isGoXiPanDirectly is set and 0 otherwise.
        BaZiIntentHelper.goPaiPan(
            _mActivity,
            archive,
            if (PanSettings.getInstance().isGoXiPanDirectly) 1 else 0
        )
    }

    private fun handleRecord(recordModel: RecordModel?) {
        // A null record is ignored. The event is recorded and the archive opened only when
        // addArchive reports success with a non-null archive, and a failure does nothing visible.
        if (recordModel != null) {
            ContactArchiveManager.getInstance().addArchive(recordModel) { isSuccess, archive ->
                if (isSuccess && archive != null) {
                    //档案创建成功
                    ModuleServiceLocator.getInstance().homeService?.recordEvent("first_record")
                    openArchive(archive)
                }
            }
        }
    }

    companion object {

        private fun createUserInfoView(
            userInfoInputView: MutableState<UserArchiveInputView?>,
            context: Context
        ): com.wz.platform.archive.view.UserArchiveInputView {
            val view = com.wz.platform.archive.view.UserArchiveInputView(context, null)
            // Remarks are hidden before the view is published to state, so submitting never sees
            // them shown.
            view.hideRemarks()
            writeUserInfoView(userInfoInputView, view)
            return view
        }

        private fun clearUserInfoIfNeeded(
            isNeedClearData: MutableState<Boolean>,
            view: com.wz.platform.archive.view.UserArchiveInputView
        ) {
            // The flag is cleared right after the reset so that later update passes do not wipe
            // fresh input again.
            if (readNeedClearFlag(isNeedClearData)) {
                view.reset()
                writeNeedClearFlag(isNeedClearData, false)
            }
        }

        private fun submitUserInfo(
            fragment: BaZiIndexFragment,
            userInfoInputView: MutableState<UserArchiveInputView?>,
            recordModel: MutableState<RecordModel?>,
            isNeedClearData: MutableState<Boolean>
        ) {
            // The view is null only until the factory has run, and then buildRecordModel is never
            // called, so the record stays null and nothing is submitted.
            val archiveInputView = readUserInfoView(userInfoInputView)
            writeRecordModel(recordModel, archiveInputView?.buildRecordModel())
            // The record is read back from state rather than taken from the local result, so
            // handleRecord sees exactly the value just stored.
            fragment.handleRecord(readRecordModel(recordModel))

            // The clear flag depends only on whether a record was built, not on whether addArchive
            // later succeeds, so the form resets in both cases.
            if (readRecordModel(recordModel) != null) {
                writeNeedClearFlag(isNeedClearData, true)
            }
        }

        /**
         * This and the following helpers are plain reads and writes of MutableState.value. Writes
         * are observed by Compose, which is what drives the update callback above.
         */
        private fun readRecordModel(state: MutableState<RecordModel?>): RecordModel? {
            return state.value
        }

        private fun writeRecordModel(
            state: MutableState<RecordModel?>,
            model: RecordModel?
        ) {
            state.value = model
        }

        private fun readUserInfoView(
            state: MutableState<UserArchiveInputView?>
        ): UserArchiveInputView? {
            return state.value
        }

        private fun writeUserInfoView(
            state: MutableState<UserArchiveInputView?>,
            view: UserArchiveInputView?
        ) {
            state.value = view
        }

        private fun readNeedClearFlag(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        private fun writeNeedClearFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

    }

}
