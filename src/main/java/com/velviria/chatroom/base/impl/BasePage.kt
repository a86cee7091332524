/*
 * Drives the chat message list: it binds the recycler and refresh views, registers message item
 * types on an adapter wired to a shared action callback, loads history through the TIMMsgManager
 * and mirrors its observed messages into the adapter. Voice playback state lives in playingModel
 * and playingPosition, which both the callback and stopPlaying read and clear. initView must run
 * first, because it finds the views, creates the lateinit keyboard binder and adds this object as
 * an activity lifecycle observer so onDestroy can release that binder.
 */
package com.velviria.chatroom.base.impl

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.impl.LoadingPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.chatroom.R
import com.velviria.chatroom.code.MsgTypeRegister
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.code.ui.chat.ChatActivity
import com.velviria.chatroom.code.ui.chat.rv.MessageRecyclerView
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.tim.code.TIMMsgManager
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.util.keyboard.KeyboardPanelBinder
import com.velviria.chatroom.widget.recyclerview.MarginItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import core.AudioCache
import app.core.ChatComponentHost
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.showLoadingPopup
import oms.mmc.fast.multitype.RAdapter

abstract class BasePage(val helper: ChatComponentHost) : DefaultLifecycleObserver {
    private val activity: ChatActivity = helper.activity
    private val rootView: View = helper.rootView
    private var recyclerView: MessageRecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Resolved lazily through the activity, so this is the activity-scoped ChatRoomViewModel
     * instance.
     */
    private val viewModel: ChatRoomViewModel by activity.viewModels()

    private val adapter = RAdapter()
    /**
     * Handed to the adapter in setupRecyclerView.
     */
    private val items: MutableList<Any> = mutableListOf()
    private var loadingPopup: LoadingPopupView? = null

    private var consultInfo: TeaConsultInfoResult? = null

    /**
     * Assigned only in setupRecyclerView; calling hideKeyboard or onDestroy before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mKeyBoardLauncher: KeyboardPanelBinder

    private var playingModel: TIMChatModel? = null
    /**
     * -1 means no voice row is playing.
     */
    private var playingPosition = -1

    private val mActionCallBack: BaseViewBinder.ActionCallBack = object : BaseViewBinder.ActionCallBack {
        // Set once the current voice item has been reset, so a late completion callback does not reset it again
        private var stopped = false

        // Unread voice messages get a read receipt first. Tapping the playing model stops it; any
        // other model stops the current one and plays from the audio cache, or shows a toast and
        // resets when nothing is cached.
        override fun clickVoice(sound: TIMChatModel, position: Int) {
            if (!sound.message.isRead) {
                obtainMsgManager().sendReadReceipt(sound.message)
            }
            if (playingModel == sound) {
                // 暂停
                helper.bottomComponent.stopPlaying()
                resetState(playingModel, position)
            } else {
                // 播放
                stopPlaying()
                // Set before the cache lookup so a later stopPlaying refreshes this row.
                playingPosition = position
                val localPath = AudioCache.getCachedPath(sound.message)
                if (localPath != null) {
                    sound.playing = true
                    adapter.notifyItemChanged(position)
                    playingModel = sound
                    // Cleared so the completion callback's resetState still refreshes the row.
                    stopped = false
                    helper.bottomComponent.playAudio(
                        localPath
                    ) {
                        // Runs when playback finishes, with the sound and position captured for
                        // this play.
                        resetState(sound, position)
                    }
                } else {
                    ToastUtils.showToast(ResourceUtils.getString(R.string.chat_audio_not_cache_please_try_later))
                    resetState(sound, position)
                }
            }
        }

        override fun onAvatarClick(uid: String) {
            // Only the consult's own user opens the teacher home; with no consult info, avatar
            // taps do nothing.
            consultInfo?.let { info ->
                if (info.userId == uid) {
                    CommunityIntentHelper.goTeacherHome(activity, uid)
                }
            }
        }

        // A null model changes nothing. When stopped is already true the row is not refreshed
        // again, but the fields are still cleared. Example: a pause tap resets row 5 and sets
        // stopped, so a late completion for the same sound skips the second notify.
        private fun resetState(model: TIMChatModel?, position: Int) {
            if (model == null) return
            if (!stopped) {
                model.playing = false
                adapter.notifyItemChanged(position)
            }
            playingModel = null
            stopped = true
            playingPosition = -1
        }
    }

    private fun registerMsgTypes() {
        // The binders get mActionCallBack, so voice and avatar taps land in the callback above.
        MsgTypeRegister(adapter, mActionCallBack).register()
    }

    private fun bindView() {
        recyclerView = rootView.findViewById(R.id.recycler_view)
        refreshLayout = rootView.findViewById(R.id.refresh_view)
        // The given lambda calls onRefreshLoad to fetch older history.
        refreshLayout?.h {
            onRefreshLoad()
        }
        activity.lifecycle.addObserver(this@BasePage)
    }

    private fun onRefreshLoad() {
        // Called without the initial-load flag, for paging back; the first callback value is
        // ignored.
        obtainMsgManager().loadHistory { _, isNotMorData ->
            refreshLayout?.c()
            updateNoMoreData(isNotMorData)
        }
    }

    private fun updateNoMoreData(isNotMorData: Boolean) {
        // Only a true value changes the refresh layout; false leaves it as it is.
        if (isNotMorData) {
            refreshLayout?.k(false)
        }
    }

    private fun setupRecyclerView() {
        mKeyBoardLauncher = KeyboardPanelBinder(rootView, activity)
        adapter.m(items)

        recyclerView?.run {
            addItemDecoration(MarginItemDecoration())
            setAdapter(this@BasePage.adapter)
        }
    }

    private fun obtainMsgManager(): TIMMsgManager {
        // Read from the helper on every call rather than cached.
        return helper.msgComponent.msgManager
    }

    open fun hideKeyboard() {
        mKeyBoardLauncher.resetPanels()
    }

    open fun scrollToLatest() {
        recyclerView?.scrollToBottomIfNotFirstVisible()
    }

    /**
     * Waits 250 ms, longer than scrollToBottomDelayed's 50 ms, and uses the first-visible check
     * instead of the second-visible one.
     */
    open fun scrollToLatestDelayed() {
        recyclerView?.run {
            postDelayed({
                scrollToLatestNow(this)
            }, 250)
        }
    }

    open fun showLoading() {
        // Kept so dismissLoading can close it; a second call replaces the reference.
        loadingPopup = showLoadingPopup(activity, ResourceUtils.getString(R.string.chat_tip_loading), true)
    }

    open fun stopPlaying() {
        val model = playingModel
        if (model != null) {
            // Only acts when a model is playing; playingPosition and stopped are left as they are.
            helper.bottomComponent.stopPlaying()
            model.playing = false
            adapter.notifyItemChanged(playingPosition)
            playingModel = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mKeyBoardLauncher.release()
    }

    open fun dismissLoading() {
        // Null when showLoading never ran, so nothing happens.
        loadingPopup?.run {
            if (isShow) {
                dismiss()
            }
        }
    }

    open fun initView() {
        // Must come first: setupRecyclerView uses the recycler view found here.
        bindView()

        setupRecyclerView()

        registerMsgTypes()

        obtainMsgManager().listener = object : TIMMsgManager.MessageListener {
            // New messages scroll down after a short delay; analyzed custom data refreshes the
            // activity's consult view.
            override fun onNewMessage() {
                scrollToBottomDelayed()
            }

            override fun onCustomDataAnalyzed() {
                activity.refreshConsultView()
            }
        }

        // An incomplete first load waits for the view model and then loads again; otherwise the
        // no-more-data state is applied at once.
        obtainMsgManager().loadHistory(true) { isLoadedAll, isNotMorData ->
            if (isLoadedAll.not()) {
                // Load the history again through the view model when the first load was incomplete
                viewModel.runWhenLoaded {
                    obtainMsgManager().loadHistory(true) { _, isNotMorData ->
                        updateNoMoreData(isNotMorData)
                    }
                }
            } else {
                updateNoMoreData(isNotMorData)
            }
        }

        val model = obtainMsgManager().messages
        model.observe(activity) {
            // Captured before the adapter takes the new list.
            val itemCount = adapter.itemCount

            // True only on the first fill. Example: 0 items and a list of 20 scrolls to the
            // latest; a later update from 20 items does not scroll but refreshes row 19.
            val needMoveToLastItem = itemCount == 0 && it.size > 0
            adapter.p(it)
            recyclerView?.postDelayed({
                if (needMoveToLastItem) {
                    scrollToLatest()
                }

                if (itemCount > 0) {
                    // Refreshes the row that was last before the update.
                    recyclerView?.adapter?.notifyItemChanged(itemCount - 1)
                }
            }, 50)
        }
    }

    open fun updateConsultInfo(info: TeaConsultInfoResult?) {
        // Read by onAvatarClick.
        consultInfo = info
    }

    private fun scrollToLatestNow(view: MessageRecyclerView) {
        view.scrollToBottomIfNotFirstVisible()
    }

    /**
     * Used for new messages; scrolls only under the second-visible check.
     */
    open fun scrollToBottomDelayed() {
        recyclerView?.run {
            postDelayed({
                scrollToBottomNow(this)
            }, 50)
        }
    }

    private fun scrollToBottomNow(view: MessageRecyclerView) {
        view.scrollToBottomIfSecondVisible()
    }
}
