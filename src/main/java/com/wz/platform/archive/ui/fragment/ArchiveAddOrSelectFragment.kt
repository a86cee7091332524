/*
 * Shows a screen where the user either registers a new personal archive through an embedded input
 * view or picks an existing archive from a list. The chosen archive is then handed back to the
 * calling activity or opened on a detail page. The view model loads archives on the first lazy
 * init and on each refresh, and the composable re-reads the list whenever the timestamp LiveData
 * changes. The view model's fromType decides the flow. With "just_add" the list is hidden and a
 * saved archive goes to the home service. Other values return the archive as an activity result,
 * with extra rules for "select_bounty" and "select_with_change_default".
 */
package com.wz.platform.archive.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.talvavan.pay.model.RecordModel
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.view.UserArchiveInputView
import com.wz.platform.archive.viewmodel.ArchiveAddOrSelectViewModel
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import app.core.ContactArchiveManager
import core.TitleBar
import app.core.LiveDataState
import app.core.ModuleServiceLocator
import app.core.ToastUtils
import app.core.clickableWithoutRipple

/**
 * 个人档案 - 档案添加与选择页面
 */
open class ArchiveAddOrSelectFragment : BaseLoadingComposeFragment(), ContactArchiveManager.RefreshListener {

    /**
     * Fragment-scoped view model. It supplies the archive list, the timestamp, fromType, the
     * originally selected archive id, the title and saving.
     */
    protected val viewModel by viewModels<ArchiveAddOrSelectViewModel>()

    /**
     * Colour resource id used only for the register button background; subclasses can override it
     * to restyle that button.
     */
    open val themeColor: Int
        get() = BaseR.color.base_theme_color_paid

    /**
     * Loads the archives once the base class has finished its first lazy initialisation.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        viewModel.loadArchives()
    }

    /**
     * A refresh request triggers the same load as lazy init.
     */
    override fun onRefresh() {
        viewModel.loadArchives()
    }

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = BaseR.color.base_color_f5))
        ) {
            renderTitle()

            // 观察 LiveData 状态
            val update = viewModel.timestamp.observeAsState()

            // Reading value directly does not subscribe to archives; a null list is treated as
            // empty, which leads to the empty state.
            val archives = viewModel.archives.value ?: emptyList()

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 15.dp),
            ) {
                buildArchiveList(archives)
            }
        }
    }

    private fun LazyListScope.buildArchiveList(archives: List<ContactArchive>) {
        item {
            renderHeader(modifier = Modifier.fillMaxWidth())
        }
        // In the just_add flow only the input header is shown. Otherwise the header is followed by
        // one row per archive, or by a single 300dp empty-state item when the list is empty.
        if (viewModel.fromType != "just_add") {
            if (archives.isNotEmpty()) {
                items(archives) { archive ->
                    renderArchiveItem(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), archive)
                }
            } else {
                item {
                    showEmptyState(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(300.dp),
                    )
                }
            }
        }
    }

    @Composable
    open fun renderTitle() {
        // The title is whatever initFromBundle returns for the fragment arguments, evaluated each
        // time the title bar composes.
        TitleBar(
            modifier = Modifier.fillMaxWidth(),
            title = viewModel.initFromBundle(arguments),
            isCenter = true,
        )
    }

    @Composable
    private fun renderHeader(modifier: Modifier) {
        // These remembered values survive recomposition: the last built record, the embedded view
        // that the click handler reads from, and a flag asking that view to clear its fields.
        val recordModel = remember {
            mutableStateOf<RecordModel?>(null)
        }
        val userInfoInputView = remember {
            mutableStateOf<UserArchiveInputView?>(null)
        }
        val isNeedClearData = remember {
            mutableStateOf(false)
        }

        Column(
            modifier = modifier
                .background(
                    color = colorResource(id = BaseR.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // UserArchiveInputView
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { context ->
                    UserArchiveInputView(context, null).also {
                        // Remarks are hidden, and the instance is stored so the register button
                        // can build a record from its current input.
                        it.hideRemarks()
                        userInfoInputView.value = it
                    }
                },
                update = { view ->
                    if (isNeedClearData.value) {
                        // This block reads isNeedClearData, so setting the flag after a save
                        // re-runs it. The view is reset once and the flag cleared, so later
                        // recompositions do not wipe new input.
                        view.reset()
                        isNeedClearData.value = false
                    }
                }
            )

            // 登记档案按钮
            Box(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 5.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        color = colorResource(id = themeColor),
                        shape = RoundedCornerShape(25.dp)
                    )
                    .debouncedClickable {
                        // Builds the record from the form. A missing view or a null result from
                        // buildRecordModel leaves recordModel null, and that null is still passed
                        // to saveRecord.
                        val view = userInfoInputView.value
                        recordModel.value = view?.buildRecordModel()
                        // The saved archive comes back through the callback into
                        // onArchiveSelected, so what happens next follows fromType.
                        viewModel.saveRecord(recordModel.value) {
                            onArchiveSelected(it)
                        }
                        // Clearing is requested whenever a record was built, right after
                        // saveRecord is called and without looking at the save outcome.
                        if (recordModel.value != null) {
                            isNeedClearData.value = true
                        }
                    }
            ) {
                Text(
                    text = stringResource(id = R.string.archive_add_or_select_title_add),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = BaseR.color.white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getFontFamily(),
                )
            }
        }
    }

    @Composable
    private fun renderArchiveItem(modifier: Modifier, archive: ContactArchive) {
        // 判断当前选中的档案是否是原始选中的档案
        val isCurrentSelectedArchive = viewModel.originSelectedArchiveId == archive.recordId

        // The originally selected archive shows grey "current" styling and ignores taps. Every
        // other row returns its archive when tapped.
        Row(
            modifier = modifier
                .background(
                    color = colorResource(id = BaseR.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableWithoutRipple {
                    // 如果是当前选中的archive，不响应点击处理
                    if (!isCurrentSelectedArchive) {
                        returnArchiveResult(archive)
                    }
                }
                .padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // 头像图标
            Image(
                painter = painterResource(
                    id = if (archive.isMale) R.drawable.archive_avatar_male
                    else R.drawable.archive_avatar_female
                ),
                contentDescription = "",
                modifier = Modifier.size(60.dp),
            )

            // 用户信息列
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 姓名和示例标签
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = archive.name,
                        modifier = Modifier,
                        color = colorResource(id = BaseR.color.base_color_373),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Example archives get a small tag beside the name.
                    if (archive.isExample) {
                        Box(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .height(16.dp)
                                .background(
                                    color = colorResource(id = BaseR.color.color_E9EEFE),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(start = 5.dp, end = 5.dp)
                        ) {
                            androidx.compose.material.Text(
                                text = stringResource(id = R.string.archive_list_flag_example),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(id = BaseR.color.base_theme_color_paid),
                                fontSize = 11.sp
                            )
                        }
                    }
                }

                // 阳历信息
                Text(
                    text = stringResource(id = R.string.archive_list_item_title_solar) + archive.solarBirthStr,
                    modifier = Modifier.padding(top = 3.dp),
                    color = colorResource(id = BaseR.color.base_color_919),
                    fontSize = 12.sp
                )

                // 阴历信息
                Text(
                    text = stringResource(id = R.string.archive_list_item_title_lunar) + archive.lunarBirthStr,
                    modifier = Modifier.padding(top = 3.dp),
                    color = colorResource(id = BaseR.color.base_color_919),
                    fontSize = 12.sp
                )
            }

            // 状态按钮
            val statusBgColor = if (isCurrentSelectedArchive) {
                colorResource(id = BaseR.color.color_F1F2F6)
            } else {
                colorResource(id = BaseR.color.color_E9EEFE)
            }
            val statusTextColor = if (isCurrentSelectedArchive) {
                colorResource(id = BaseR.color.base_color_373)
            } else {
                colorResource(id = BaseR.color.base_theme_color_paid)
            }
            val statusText = if (isCurrentSelectedArchive) {
                stringResource(id = R.string.archive_list_item_menu_status_current)
            } else {
                stringResource(id = R.string.archive_list_item_menu_status_select)
            }

            // Fixed 53x25dp pill. A 13dp corner radius on a 25dp height makes both ends fully
            // round.
            Box(
                modifier = Modifier
                    .size(53.dp, 25.dp)
                    .align(Alignment.CenterVertically)
                    .background(
                        color = statusBgColor,
                        shape = RoundedCornerShape(13.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = statusText,
                    modifier = Modifier.align(Alignment.Center),
                    color = statusTextColor,
                    fontSize = 12.sp
                )
            }
        }
    }

    /**
     * Routes a freshly saved archive. In the just_add flow it opens the detail page; otherwise it
     * is returned to the caller exactly like a tapped list row.
     */
    private fun onArchiveSelected(archive: ContactArchive) {
        if (viewModel.fromType == "just_add") {
            sendArchiveToService(archive)
        } else {
            returnArchiveResult(archive)
        }
    }

    /**
     * Opens the detail page only if a home service is registered. The activity is finished in
     * either case, so without a service the page simply closes.
     */
    open fun sendArchiveToService(archive: ContactArchive) {
        val homeService = ModuleServiceLocator.getInstance().homeService
        homeService?.openDetail(_mActivity, archive)
        _mActivity.finish()
    }

    private fun returnArchiveResult(archive: ContactArchive) {
        // 返回选中的档案
        val itt = Intent()
        // The archive is always put under "archive". The serialized record is added under
        // "recordModel" only when recordModelStr is non-null.
        itt.putExtra("archive", archive)
        val recordModelStr = archive.recordModelStr
        if (recordModelStr != null) {
            itt.putExtra("recordModel", recordModelStr)
        }

        // For select_bounty, an example archive is refused with a toast, and the page stays open
        // with no result set. For select_with_change_default, the archive first becomes the
        // manager's current archive.
        if (viewModel.fromType == "select_bounty") {
            // 检测档案是否是示例档案
            if (archive.isExample) {
                ToastUtils.show(this, R.string.archive_hepan_example_archive)
                return
            }
        } else if (viewModel.fromType == "select_with_change_default") {
            // 待选择并且修改默认档案跳转，需要设置ContactArchiveManager的默认档案
            ContactArchiveManager.getInstance().setCurrentArchive(archive)
        }

        // Every path that gets here returns RESULT_OK with the intent and closes the activity.
        _mActivity.setResult(Activity.RESULT_OK, itt)
        _mActivity.finish()
    }

    companion object
}
