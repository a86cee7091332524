/*
 * Shows a centered popup that asks the user to add an archive and then saves it. The layout is
 * picked by the app's ZiWei check, and both layouts wrap the same form section, which embeds the
 * classic UserArchiveInputView through AndroidView. The confirm button builds a RecordModel from
 * that view and passes it to addArchive. addArchive saves it through ContactArchiveManager behind
 * an optional loading indicator, and on success tracks, reports and opens the ZiWei or BaZi
 * screen. Remembered state links the view's factory, the click handler and the update block.
 * toggle presents the popup through XPopup.
 */
package com.wz.platform.home.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.talvavan.pay.model.RecordModel
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.archive.view.UserArchiveInputView
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.home.R
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import app.core.AppContext
import app.core.ContactArchiveManager
import app.core.LoadingView
import com.lxj.xpopup.XPopup
import app.core.RecordReportManager
import app.core.ModuleServiceLocator
import app.core.EventTracker
import app.core.clickableWithoutRipple

/**
 * loadingHost may be null, in which case the save still runs but no loading indicator is shown or
 * hidden.
 */
class EmptyArchiveGuideAddDialog(context: Context, private val loadingHost: LoadingView?) :
    CCenterPopupView(context) {

    /**
     * The show event is tracked after the base class has finished its own onShow handling.
     */
    override fun onShow() {
        super.onShow()

        // 上报空档引导添加显示日志
        EventTracker.trackEvent("empty_archive_guide_show|空档引导添加弹窗显示")
    }

    /**
     * Both branches render the same form section, and only the ZiWei branch passes showTitle =
     * true, so the title row appears only in that layout.
     */
    @Composable
    override fun renderContent() {
        if (AppContext.getInstance().isZiWei()) {
            LandscapeContent()
        } else {
            PortraitContent()
        }
    }

    @Composable
    private fun PortraitContent() {
        // A fixed 330dp white rounded card. The header image scales to the card's width, and the
        // form sits below it with 15dp padding on each side.
        Column(
            modifier = Modifier
                .width(330.dp)
                .background(
                    color = Color.White, shape = RoundedCornerShape(7.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.guide_add_archvie_top_content),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ArchiveInputSection()
            }
        }
    }

    @Composable
    private fun LandscapeContent() {
        // The background art is stretched to fill the 330dp box. The form card starts 155dp from
        // the top, leaving that band of the art visible above it.
        Box(
            modifier = Modifier
                .width(330.dp)
                .paint(
                    painter = painterResource(id = R.drawable.guide_add_archive_dialog_bg),
                    contentScale = ContentScale.FillBounds
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding is applied both before and after background, so the first padding is an
            // outer margin around the white card and the second is inner spacing within it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 155.dp, end = 15.dp, bottom = 15.dp)
                    .background(
                        color = Color.White, shape = RoundedCornerShape(7.dp)
                    )
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ArchiveInputSection(showTitle = true)
            }
        }
    }

    /**
     * All three remembered values live only while this section stays in composition, so each
     * showing of the popup starts with an empty form state.
     */
    @Composable
    private fun ArchiveInputSection(
        showTitle: Boolean = false
    ) {
        // The factory stores the view it creates here so the click handler can read it later.
        // Until the factory has run, this is null and a click saves nothing.
        val userInfoInputView = remember { mutableStateOf<UserArchiveInputView?>(null) }
        val recordModel = remember { mutableStateOf<RecordModel?>(null) }
        // This flag hands a one-time reset request from the click handler to the AndroidView
        // update block.
        val isNeedClearData = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 标题部分（仅 showTitle 时显示）
            if (showTitle) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.guide_add_archive_dialog_title_arrow),
                        contentDescription = "",
                        modifier = Modifier.width(10.dp),
                        contentScale = ContentScale.FillWidth
                    )
                    Text(
                        text = stringResource(id = R.string.guide_add_archive_dialog_tips),
                        modifier = Modifier.padding(horizontal = 5.dp),
                        color = colorResource(id = R.color.base_ziwei_theme_pink_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Image(
                        painter = painterResource(id = R.drawable.guide_add_archive_dialog_title_arrow),
                        contentDescription = "",
                        modifier = Modifier.width(10.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }

            // 表单内容
            AndroidView(
                factory = { ctx ->
                    UserArchiveInputView(ctx, null).also {
                        // The form is trimmed to its required inputs, so remarks and optional
                        // fields are not shown in this dialog.
                        it.hideRemarks()
                        it.hideOptionalFields()
                        userInfoInputView.value = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                update = { view ->
                    if (isNeedClearData.value) {
                        // The flag is cleared right after the reset, so later recompositions do
                        // not wipe the form again.
                        view.reset()
                        isNeedClearData.value = false
                    }
                }
            )

            // 确认添加按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 20.dp)
                    .height(50.dp)
                    .paint(
                        painter = painterResource(id = R.drawable.guide_pay_dialog_btn_bg),
                        contentScale = ContentScale.FillBounds
                    )
                    .debouncedClickable {
                        // This is null when the view is missing or when buildRecordModel returns
                        // null. In that case addArchive does nothing and the form is left as it
                        // is.
                        recordModel.value = userInfoInputView.value?.buildRecordModel()
                        addArchive(recordModel.value)
                        if (recordModel.value != null) {
                            // The form is marked for clearing as soon as a model is built. This
                            // happens before the asynchronous save reports back, and whatever the
                            // save's result.
                            isNeedClearData.value = true
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(id = R.string.guide_add_archive_dialog_confirm),
                    modifier = Modifier.padding(start = 15.dp),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Image(
                    painter = painterResource(id = R.drawable.guide_pay_dialog_btn_arrow),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 10.dp)
                )
            }

            // 取消按钮
            Text(
                text = stringResource(id = R.string.guide_add_archive_dialog_cancel),
                modifier = Modifier
                    .padding(top = 15.dp)
                    .clickableWithoutRipple {
                        // 上报空档引导添加弹窗点击取消日志
                        EventTracker.trackEvent("empty_archive_guide_click_cancel|空档引导添加弹窗点击取消")

                        // Cancel tracks its event and closes the popup without touching the form
                        // or saving anything.
                        dismiss()
                    },
                color = colorResource(id = R.color.color_9196A1),
                fontSize = 13.sp
            )
        }
    }

    /**
     * A null model returns at once, with no loading indicator and no dismiss. Otherwise the
     * loading indicator is shown before the save and hidden first thing in the callback.
     */
    private fun addArchive(recordModel: RecordModel?) {
        recordModel?.let {
            loadingHost?.showLoading()
            ContactArchiveManager.getInstance().addArchive(recordModel) { success, archive ->
                loadingHost?.dismissLoading()
                // The remaining steps, namely tracking, recording first_record, reporting and
                // navigating, run only when the save reports success. They use the archive object
                // returned by the callback, not the model that was submitted.
                if (success) {
                    // 上报空档引导添加弹窗点击添加日志
                    EventTracker.trackEvent("empty_archive_guide_add_success|空档引导添加弹窗点击添加")

                    // 更新首次记录状态
                    val homeService = ModuleServiceLocator.getInstance().homeService
                    // If no home service is registered, the safe call skips recording this event.
                    homeService?.recordEvent("first_record")

                    // Passed false as written. The call goes through the holder's current value at
                    // the moment of the callback.
                    RecordReportManager.getInstanceHolder().value.reportIfNeeded(false)

                    // 按紫微/八字分别跳转
                    if (AppContext.getInstance().isZiWei()) {
                        // The ZiWei flavor opens the analysis screen for the new archive, with the
                        // numeric arguments passed exactly as they appear here.
                        ZiWeiIntentHelper.instance.openAnalysis(context, archive, 0, 0, 0)
                    } else {
                        // The other flavor opens the BaZi chart for the new archive, with argument
                        // 1 passed as it appears here.
                        BaZiIntentHelper.goPaiPan(context, archive, 1)
                    }
                }
                // The popup is dismissed after every callback, whether the save succeeded or
                // failed. On failure, the user sees no message from this dialog.
                dismiss()
            }
        }
    }

    /**
     * Builds a fresh XPopup around this same instance each call. Touching outside closes it, and
     * no dimmed shadow background is drawn behind it.
     */
    override fun toggle() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }

}
