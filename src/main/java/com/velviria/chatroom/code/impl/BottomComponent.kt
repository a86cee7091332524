/*
 * Drives the bottom area of a chat screen by binding the input panel, voice button, more panel and
 * shortcut panel from rootView in initView and routing their callbacks to the message sender and
 * message list held by helper. Consult info pushed in through updateConsultInfo is cached; it sets
 * the input's limit state and tip text, picks which extra button shows, and fills the teacher
 * items in the more panel. One lazily built AudioRecordHelper serves both recording and playback.
 * The component observes the activity lifecycle, saving the input text as a draft under the view
 * model's conversation ID on destroy and restoring it when consult info arrives for a serviceable
 * teacher.
 */
package com.velviria.chatroom.code.impl

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.ChatComponentHost
import app.core.IBottomComponent
import app.core.ImagePickHelper
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.showConfirmPopup
import com.talvavan.pay.model.RecordModel
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.utils.UserArchivesManager
import com.velviria.chatroom.R
import com.velviria.chatroom.audio.AudioRecordHelper
import com.velviria.chatroom.code.MorePanelType
import com.velviria.chatroom.code.dialog.TeaServerListDialog
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultUserResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.tim.code.TIMConversationManager
import com.velviria.chatroom.widget.CMorePanel
import com.velviria.chatroom.widget.CShortCutPanel
import com.velviria.chatroom.widget.input.CInputPanel
import com.velviria.chatroom.widget.record.RecordAudioButton
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 聊天页底部区域：输入框、语音按钮、更多面板与快捷回复面板
 */
class BottomComponent(helper: ChatComponentHost) :
    IBottomComponent(helper), DefaultLifecycleObserver {

    /**
     * The panels stay null until initView runs, so every call made before then through ?. is
     * silently skipped.
     */
    private var inputPanel: CInputPanel? = null
    private var voiceButton: RecordAudioButton? = null
    private var morePanel: CMorePanel? = null
    private var shortCutPanel: CShortCutPanel? = null

    /**
     * Only createAudioRecordHelper assigns this; onContinue, onCancel and onStop use it directly
     * and so rely on onStart having created it first.
     */
    private lateinit var mAudioRecordHelper: AudioRecordHelper
    /**
     * Last info passed to updateConsultInfo; reward, send-service and archive selection all read
     * it, and null means none is available.
     */
    private var consultInfo: TeaConsultInfoResult? = null

    // 免费聊天次数是否已用完
    private var freeChatNone = false

    // 与页面共用的 ViewModel，用于读取会话 ID 以保存草稿
    private val chatViewModel: ChatRoomViewModel by activity.viewModels()

    override fun initView() {
        inputPanel = rootView.findViewById(R.id.chat_input_panel)
        voiceButton = rootView.findViewById(R.id.btn_voice_pressed)
        morePanel = rootView.findViewById(R.id.more_panel)
        shortCutPanel = rootView.findViewById(R.id.shortcut_panel)

        // 输入框发送文字
        inputPanel?.setSendCallBack { message ->
            if (TextUtils.isEmpty(message.trim())) {
                // Whitespace-only text is rejected here, for example "   " trims to empty and only
                // shows the toast.
                ToastUtils.show("消息不能为空")
                return@setSendCallBack
            }
            // The untrimmed message is sent, and the list scrolls to the bottom in the sender's
            // completion callback.
            helper.msgComponent.messageSender.sendText(message) {
                helper.msgComponent.messageList.scrollToBottom()
            }
        }

        // 语音按钮事件
        setupVoiceButton()

        // 更多面板条目点击
        morePanel?.setActionCallBack { type -> onMorePanelItemClick(type) }

        // 快捷回复填入输入框
        shortCutPanel?.setActionCallBack { content ->
            inputPanel?.setShortCutText(content)
        }

        // 打赏老师
        inputPanel?.setRewardBlock {
            // Passes whatever consultInfo holds at tap time, which may still be null.
            CommunityIntentHelper.goRewardTeacher(consultInfo)
        }

        // 输入受限时点击
        inputPanel?.setLimitCallBack {
            // Only forwarded when free chats are exhausted; a lock caused by an unavailable
            // teacher leaves freeChatNone false, so those taps do nothing here.
            if (freeChatNone) helper.teacherInfoComponent.onInputLimited()
        }

        // 页面销毁时保存草稿
        activity.lifecycle.addObserver(this@BottomComponent)
    }

    /**
     * Maps gestures to the recorder: start creates the helper, tells the list, and begins
     * recording; continue and stop both call stopRecord, while cancel calls pauseRecord.
     */
    private fun setupVoiceButton() {
        voiceButton?.setOnVoiceButtonCallBack(object : RecordAudioButton.VoiceButtonCallback {
            override fun onStart() {
                createAudioRecordHelper()
                helper.msgComponent.messageList.onRecordStart()
                mAudioRecordHelper.startRecord()
            }

            override fun onContinue() {
                mAudioRecordHelper.stopRecord()
            }

            override fun onCancel() {
                mAudioRecordHelper.pauseRecord()
            }

            override fun onStop() {
                mAudioRecordHelper.stopRecord()
            }
        })
    }

    /**
     * Caches the info first so later clicks see it, then refreshes the input area and the more
     * panel's teacher items from the same value.
     */
    override fun updateConsultInfo(info: TeaConsultInfoResult?) {
        consultInfo = info
        // 决定输入区域的提示与按钮
        updateInputState(info)
        morePanel?.setTeacherItems(info)
    }

    /**
     * Worked cases for a serviceable teacher with a non-teacher user: surplusChatNumber "3" gives
     * the left-count tip with 3, no lock and the expression button; "0" gives the no-free-chat
     * tip, sets freeChatNone and locks input; "-1" gives the plain input tip with no lock.
     */
    private fun updateInputState(info: TeaConsultInfoResult?) {
        if (info != null) {
            // 老师当前是否无法提供服务
            val teacherUnable = !info.isTeaServiceable()
            // 老师可服务且当前用户不是老师
            val showLike = !teacherUnable && !info.userIsTeacher()

            val tips: String
            val tipsColored: Boolean

            if (teacherUnable) {
                tips = ResourceUtils.getString(R.string.chat_ask_room_input_teacher_unable_tip)
                tipsColored = false
            } else {
                // The count is matched as a string, so only the exact texts "-1" and "0" take the
                // special branches; anything else is formatted into the left-count tip.
                val chatNumber = info.user.surplusChatNumber
                when (chatNumber) {
                    "-1" -> {
                        tips = ResourceUtils.getString(R.string.chat_ask_room_input_tip)
                        tipsColored = false
                    }
                    "0" -> {
                        tips = ResourceUtils.getString(R.string.chat_none_chat_free)
                        tipsColored = true
                    }
                    else -> {
                        tips = ResourceUtils.getString(R.string.chat_chat_free_left_count, info.user.surplusChatNumber)
                        tipsColored = false
                    }
                }
            }

            // tipsColored is true only in the "0" case, so it doubles as the exhausted-free-chats
            // flag used by the limit callback.
            freeChatNone = tipsColored
            // Input is locked when the teacher cannot serve or free chats are used up.
            inputPanel?.setLimitState(teacherUnable || tipsColored, tips)

            // The draft is restored only in the serviceable branch, so a locked input never
            // receives draft text.
            if (teacherUnable) {
                inputPanel?.hideExtraButtons()
            } else {
                if (showLike) {
                    inputPanel?.showExpressionButton()
                } else {
                    inputPanel?.showShortcutButton()
                }
                // 恢复该会话的草稿
                TIMConversationManager.getDraft(chatViewModel.getConversationId()) { text ->
                    inputPanel?.setDraftText(text)
                }
            }
        } else {
            // Null info is handled like an unavailable teacher: locked input, the unable tip, no
            // extra buttons, and freeChatNone cleared.
            inputPanel?.setLimitState(true, ResourceUtils.getString(R.string.chat_ask_room_input_teacher_unable_tip))
            inputPanel?.hideExtraButtons()
            freeChatNone = false
        }
    }

    /**
     * 更多面板条目点击
     */
    private fun onMorePanelItemClick(type: Int) {
        // Each branch compares against a MorePanelType code; any other value falls through and
        // does nothing.
        when {
            type == MorePanelType.PICTURE.code -> {
                ImagePickHelper.pickPictures(activity, object : ImagePickHelper.PickCallback {
                    override fun onSuccess(paths: MutableList<String>) {
                        // Each picked path is sent separately; loading is shown before each send
                        // and hidden in each callback whether or not it succeeded, and only a
                        // success scrolls the list.
                        paths.forEach { path ->
                            helper.msgComponent.messageList.showLoading()
                            helper.msgComponent.messageSender.sendImage(path) { success ->
                                helper.msgComponent.messageList.hideLoading()
                                if (success) helper.msgComponent.messageList.scrollToBottom()
                            }
                        }
                    }
                })
            }
            // The camera result goes through the same per-path send, loading and scroll handling
            // as picked pictures.
            type == MorePanelType.TAKE_PHOTO.code -> {
                ImagePickHelper.takePhoto(activity, object : ImagePickHelper.PickCallback {
                    override fun onSuccess(paths: MutableList<String>) {
                        paths.forEach { path ->
                            helper.msgComponent.messageList.showLoading()
                            helper.msgComponent.messageSender.sendImage(path) { success ->
                                helper.msgComponent.messageList.hideLoading()
                                if (success) helper.msgComponent.messageList.scrollToBottom()
                            }
                        }
                    }
                })
            }
            type == MorePanelType.SEND_SERVICE.code -> {
                // Copying to a local val lets the null check smart-cast; without consult info only
                // a toast is shown.
                val info = consultInfo
                if (info != null) {
                    // Opens the dialog for the teacher's userId; a chosen service is sent through
                    // the view model, and only its completion dismisses the popup and notifies the
                    // list.
                    TeaServerListDialog(activity, info.userId, true) { popup, serviceId ->
                        // 发送服务后关闭弹窗
                        chatViewModel.sendService(serviceId) {
                            popup.dismiss()
                            helper.msgComponent.messageList.onServiceSent()
                        }
                    }.toggle()
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.chat_not_useable_tea_info))
                }
            }
            // Bazi passes isTxt true and ziwei passes false; both first go through archive
            // selection.
            type == MorePanelType.CHECK_BAZI.code -> {
                showArchiveSelectDialog { archive ->
                    shareRecordToCommunity(ResourceUtils.getString(R.string.chat_bazi), true, archive)
                }
            }
            type == MorePanelType.CHECK_ZIWEI.code -> {
                showArchiveSelectDialog { archive ->
                    shareRecordToCommunity(ResourceUtils.getString(R.string.chat_ziwei), false, archive)
                }
            }
        }
    }

    /**
     * Confirm lets the user pick one of their own archives, while cancel builds a record from the
     * consulting user's name, gender text and reformatted birthday; if consultInfo is null, cancel
     * produces nothing and callback never runs.
     */
    private fun showArchiveSelectDialog(callback: (RecordModel) -> Unit) {
        showConfirmPopup(
            activity = activity,
            content = ResourceUtils.getString(R.string.chat_select_archive_content),
            title = ResourceUtils.getString(R.string.chat_select_archive_title),
            confirmText = ResourceUtils.getString(R.string.chat_select_archive_self),
            cancelText = ResourceUtils.getString(R.string.chat_select_archive_user),
            onConfirm = {
                UserArchivesManager.getInstance().selectArchive(activity) { model -> callback.invoke(model) }
            },
            onCancel = {
                consultInfo?.let { info ->
                    val record = RecordModel().apply {
                        name = info.user.name
                        gender = info.user.genderText
                        birthday = formatBirthday(info.user)
                    }
                    callback.invoke(record)
                }
            }
        )
    }

    private fun shareRecordToCommunity(recordName: String, isTxt: Boolean, model: RecordModel) {
        CommunityIntentHelper.goPaiPanCheck(activity, recordName, isTxt, model)
    }

    /**
     * Parses the birthday with one resource-defined pattern and re-emits it with another under
     * Locale.CHINA; a parse exception or a null date yields an empty string instead of failing.
     */
    private fun formatBirthday(result: TeaConsultUserResult): String {
        val sourceDf = SimpleDateFormat(ResourceUtils.getString(R.string.chat_common_date_format), Locale.CHINA)
        val targetDf = SimpleDateFormat(ResourceUtils.getString(R.string.chat_birthday_date_format), Locale.CHINA)
        return try {
            val date = sourceDf.parse(result.birthday)
            date?.let { targetDf.format(it) } ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    private fun createAudioRecordHelper() {
        // Creates the helper once per component; later recording and playback reuse the same
        // instance.
        if (!::mAudioRecordHelper.isInitialized) {
            mAudioRecordHelper = AudioRecordHelper(activity, helper)
        }
    }

    /**
     * Playback can be requested before any recording, so the helper is created here too.
     */
    override fun startPlay(path: String, block: (String) -> Unit) {
        createAudioRecordHelper()
        mAudioRecordHelper.startPlay(path, block)
    }

    override fun stopPlay() {
        createAudioRecordHelper()
        mAudioRecordHelper.stopPlay()
    }

    // 保存草稿
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // With no bound panel the text is an empty string, which is still saved and so replaces
        // any earlier draft.
        val text = inputPanel?.getInputText() ?: ""
        TIMConversationManager.saveDraft(chatViewModel.getConversationId(), text)
    }
}
