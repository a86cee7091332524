/*
 * Shows and edits a daily push setting (on or off, the hour, and a chosen archive) and saves it
 * through PushRecordConfigStore. Four MutableLiveData fields hold the state. onContentSet loads
 * the stored config into them, the switch, the hour dialog and the archive picker write to them,
 * and ComposeContent observes them to redraw. hasChanges decides whether the save button is drawn:
 * edits set it true, and a successful save or loading an existing record sets it false. saveConfig
 * will not send a request if no archive is chosen or the archive is an example.
 */
package com.wz.platform.home.ui.activity

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.ContactArchiveManager
import app.core.InfoText
import app.core.PushRecordConfigStore
import app.core.StatusBarUtils
import app.core.ToastUtils
import app.core.ResourceUtils
import app.core.clickableWithoutRipple
import app.core.observeValue
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.home.R
import com.wz.platform.home.ui.dialog.PushConfigSelectHourDialog
import com.wz.platform.base.R as BaseR

/**
 * 每日推送配置页 - Compose 业务层。
 *
 * <p>提供推送开关、推送时间与档案选择三项配置，并通过 [PushRecordConfigStore] 拉取与提交配置。
 * 仅当配置有改动时，才展示保存按钮。
 */
class PushConfigActivity : BaseWzComposeActivity() {

    /**
     * Starts as true and is the fallback wherever the value reads null, so the switch shows on
     * before the load returns.
     */
    private val pushEnabled = MutableLiveData(true)
    /**
     * Hour of day, 8 by default; formatHour shows it as "GMT+8 08:00".
     */
    private val pushHour = MutableLiveData(8)
    /**
     * An empty string means no archive is chosen; resolveArchiveName shows the tip for it and
     * saveConfig refuses to save it.
     */
    private val recordId = MutableLiveData("")
    /**
     * Dirty flag; while it is true, ComposeContent draws the save button.
     */
    private val hasChanges = MutableLiveData(false)

    /**
     * 处理推送开关状态变化
     *
     * 作用：更新推送开关状态并标记有变化
     */
    private fun onPushToggled(enabled: Boolean) {
        pushEnabled.value = enabled
        // Marks the page dirty without comparing to the loaded value, so switching off and back on
        // still leaves the save button visible.
        hasChanges.value = true
    }

    /**
     * 处理推送时间行点击事件
     *
     * 作用：显示推送时间选择对话框
     */
    private fun onHourRowClicked() = showHourPicker()

    /**
     * 处理档案行点击事件
     *
     * 作用：打开档案选择页面
     */
    private fun onArchiveRowClicked() = pickArchive()

    /**
     * 处理保存按钮点击事件
     *
     * 作用：保存推送配置
     */
    private fun onSaveClicked() = saveConfig()

    /**
     * 绘制配置项标题
     *
     * 作用：在 Box 作用域中绘制配置项标题文本
     * @param title 标题文本
     */
    @Composable
    private fun androidx.compose.foundation.layout.BoxScope.drawItemTitle(title: String) {
        // Declared on BoxScope so that align is available; every row title sits at the start,
        // vertically centred.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 10.dp),
            color = Color.Black,
            fontSize = 15.sp
        )
    }

    /**
     * 解析档案名称
     *
     * 作用：根据记录 ID 查找对应的档案名称，未选择或档案不存在时返回默认提示
     * （档案不存在时同时清空记录 ID 并标记有变化）
     * @return 档案名称或默认提示文本
     */
    private fun resolveArchiveName(id: String): String {
        // Runs during composition, because ComposeContent calls it for the archive row text.
        val tip = ResourceUtils.getString(R.string.daily_push_config_item_archive_tips)
        if (id.isEmpty()) return tip
        val archive = ContactArchiveManager.getInstance().findArchiveById(id)
        // For example, a loaded id "abc" that the manager no longer finds is cleared to "" and the
        // page is marked dirty. Those LiveData writes cause a recomposition in which this method
        // returns the tip early. The save button then appears, but saveConfig rejects the empty
        // id.
        if (archive == null) {
            recordId.value = ""
            hasChanges.value = true
            return tip
        }
        return archive.name
    }

    /**
     * 格式化推送时间
     *
     * 作用：将小时数格式化为 "GMT+8 HH:00" 格式
     * @return 格式化后的时间字符串
     */
    private fun formatHour(hour: Int): String {
        // Hours below 10 get a leading zero, so 8 becomes "GMT+8 08:00" and 14 becomes "GMT+8
        // 14:00"; the hour is not range-checked.
        val hourText = if (hour < 10) "0$hour" else "$hour"
        return "GMT+8 $hourText:00"
    }

    /**
     * 选择档案
     *
     * 作用：启动档案选择页面
     */
    private fun pickArchive() {
        // Passes the current id, or "" if none, together with the mode string "select_normal"; the
        // result Intent goes to onArchivePicked.
        ArchiveIntentHelper.goArchiveAddOrSelect(
            this, recordId.value.orEmpty(), "select_normal"
        ) { intent -> onArchivePicked(intent) }
    }

    /**
     * 处理档案选择结果
     *
     * 作用：处理档案选择页面返回的结果，更新记录 ID
     * @param data 回传 Intent
     */
    private fun onArchivePicked(data: Intent?) {
        // Returns without change when the Intent is null or carries no "archive" extra.
        val picked = data?.getSerializableExtra("archive") as ContactArchive? ?: return
        // Picking the record that is already selected leaves hasChanges untouched.
        if (picked.recordId == recordId.value) return
        recordId.value = picked.recordId
        hasChanges.value = true
    }

    /**
     * 保存配置
     *
     * 作用：提交推送配置
     */
    private fun saveConfig() {
        val id = recordId.value.orEmpty()
        // An empty id shows the same tip string that the archive row displays, and nothing is
        // sent.
        if (id.isEmpty()) {
            ToastUtils.showToast(this, R.string.daily_push_config_item_archive_tips)
            return
        }
        val existed = ContactArchiveManager.getInstance().findArchiveById(id)
        // Only an archive that is found and flagged as an example is blocked; an id that the
        // manager cannot find still goes on to be reported.
        if (existed != null && existed.isExample) {
            ToastUtils.showToast(this, R.string.daily_push_config_example_tips)
            return
        }
        // These fallbacks match the field defaults, so a null value is sent as enabled at hour 8.
        val enabled = pushEnabled.value ?: true
        val hour = pushHour.value ?: 8
        // The loading dialog is dismissed first in the callback, on both success and failure.
        showLoading()
        PushRecordConfigStore.reportRecord(enabled, hour, id) { ok, msg ->
            dismissLoading()
            if (ok) {
                // Only a successful save clears the dirty flag and hides the button. On failure
                // the edits and the button stay, so the user can retry.
                hasChanges.value = false
                ToastUtils.showToast(this, R.string.daily_push_config_save_success)
            } else {
                // Uses the server message when there is one; otherwise it uses the generic network
                // error string.
                ToastUtils.showToastMessage(
                    msg ?: getString(R.string.oms_mmc_network_error)
                )
            }
        }
    }

    /**
     * 初始化状态栏
     *
     * 作用：设置状态栏样式
     */
    override fun initCompose() {
        super.initCompose()
        // Applied after the base setup, so the light status bar style is set last.
        StatusBarUtils.setLightStatusBar(this)
    }

    /**
     * 加载推送配置
     *
     * 作用：显示加载框并拉取推送配置
     */
    override fun onContentSet() {
        super.onContentSet()
        // The loading dialog covers the request; the callback dismisses it before looking at the
        // result.
        showLoading()
        PushRecordConfigStore.load { bean ->
            dismissLoading()
            // A null result leaves the defaults in place with hasChanges false, so no save button
            // appears.
            if (bean == null) return@load
            // If nothing has been reported yet, or there is no record, the defaults are reset and
            // the page is marked dirty so the user is offered a save right away.
            if (bean.isReport != 1 || bean.record == null) {
                pushEnabled.value = true
                pushHour.value = 8
                recordId.value = ""
                hasChanges.value = true
            } else {
                // Only isPush == 1 counts as enabled. Copying the server record matches what is
                // stored, so the page is marked clean.
                pushEnabled.value = bean.record.isPush == 1
                pushHour.value = bean.record.pushHour
                recordId.value = bean.record.recordId
                hasChanges.value = false
            }
        }
    }

    /**
     * 显示小时选择器
     *
     * 作用：展示推送时间选择对话框
     */
    private fun showHourPicker() {
        val current = pushHour.value ?: 8
        // The dialog opens on the current hour. Its callback marks the page dirty even if the same
        // hour is picked again.
        PushConfigSelectHourDialog(this, current) { selected ->
            pushHour.value = selected
            hasChanges.value = true
        }.show()
    }

    /**
     * Compose 内容定义
     *
     * 作用：定义页面的 UI 布局，包括推送开关、时间选择、档案选择和保存按钮
     */
    @Composable
    override fun ComposeContent() {
        // Each observed value falls back to its field default. For changed, only a true value
        // shows the button, so null is treated as clean.
        val enabled = pushEnabled.observeValue() ?: true
        val hour = pushHour.observeValue() ?: 8
        val id = recordId.observeValue().orEmpty()
        val changed = hasChanges.observeValue() == true
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.color_F5F5F5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InfoText(
                modifier = Modifier.fillMaxWidth(),
                infoTitle = stringResource(R.string.daily_push_config_title)
            )
            // White rounded card that holds the three 60dp setting rows, each separated by a 0.5dp
            // divider at its bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(8.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                ) {
                    drawItemTitle(stringResource(R.string.daily_push_config_item_switch))
                    // Both track alphas are 1f, so the track colours show at full strength in both
                    // states.
                    Switch(
                        checked = enabled,
                        onCheckedChange = { onPushToggled(it) },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 15.dp),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = colorResource(BaseR.color.white),
                            uncheckedThumbColor = colorResource(BaseR.color.base_color_999),
                            checkedTrackColor = colorResource(BaseR.color.base_theme_color_paid),
                            checkedTrackAlpha = 1f,
                            uncheckedTrackColor = colorResource(BaseR.color.base_color_ccc),
                            uncheckedTrackAlpha = 1f
                        )
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        color = colorResource(R.color.base_color_eee),
                        thickness = 0.5.dp
                    )
                }
                // The whole row is the touch target for the hour dialog, without a ripple.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .clickableWithoutRipple { onHourRowClicked() }
                ) {
                    drawItemTitle(stringResource(R.string.daily_push_config_item_time))
                    // End padding 25dp keeps the text clear of the 10dp arrow placed at end
                    // padding 10dp.
                    Text(
                        text = formatHour(hour),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 25.dp),
                        color = colorResource(R.color.base_color_999),
                        fontSize = 15.sp
                    )
                    Image(
                        painter = painterResource(R.drawable.base_pay_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 10.dp)
                            .size(10.dp)
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        color = colorResource(R.color.base_color_eee),
                        thickness = 0.5.dp
                    )
                }
                // Tapping anywhere on the row opens the archive picker.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .clickableWithoutRipple { onArchiveRowClicked() }
                ) {
                    drawItemTitle(stringResource(R.string.daily_push_config_item_archive))
                    // This call can write recordId and hasChanges while composing (see
                    // resolveArchiveName).
                    Text(
                        text = resolveArchiveName(id),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 25.dp),
                        color = colorResource(R.color.base_color_999),
                        fontSize = 15.sp
                    )
                    Image(
                        painter = painterResource(R.drawable.base_pay_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 10.dp)
                            .size(10.dp)
                    )
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        color = colorResource(R.color.base_color_eee),
                        thickness = 0.5.dp
                    )
                }
            }
            // The save button is only composed while changed is true; it sits 50dp below the card
            // and is 315 by 50 dp.
            if (changed) Box(
                modifier = Modifier
                    .padding(top = 50.dp)
                    .size(315.dp, 50.dp)
                    .background(
                        color = colorResource(R.color.base_theme_color_paid),
                        shape = RoundedCornerShape(7.dp)
                    )
                    .clickableWithoutRipple { onSaveClicked() }
            ) {
                // The label is centred in the button box.
                Text(
                    text = stringResource(R.string.daily_push_config_save),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
