/*
 * A horizontal chat input bar that moves between keyboard, voice recording, shortcut and "more"
 * panels and reports each move to a layout animator. Button handlers and the edit box's touch
 * listener set view visibility and show or hide the soft keyboard through InputMethodHelper. They
 * then call switchPanel, which turns KeyboardHelper heights into a from/to vertical offset and
 * passes it to layoutAnimatorListener before storing the new lastPanelType. Every toggle handler
 * reads lastPanelType to decide between opening its own panel and going back to the keyboard.
 * inputShown changes only in onInputOpened and onInputClosed, so the tap handler depends on those
 * being called as the keyboard opens and closes.
 */
package com.velviria.chatroom.widget.input

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import com.velviria.chatroom.R
import com.velviria.chatroom.util.keyboard.KeyboardHelper
import com.velviria.chatroom.util.keyboard.PanelType
import com.velviria.chatroom.widget.record.RecordAudioButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.core.ResourceUtils
import app.core.InputMethodHelper
import common.InputPanel
import app.core.InputStateListener
import app.core.DebugConfig
import app.core.ToastUtils
import app.core.ViewClickUtils

/**
 *Description : 输入栏
 */
class CInputPanel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), InputPanel {

    /**
     * Child views are found once in initViews and reached with safe calls, except where
     * hideSoftInput takes the edit box with !!.
     */
    private var editText: CEditText? = null
    private var moreButton: CImageButton? = null
    private var sendView: TextView? = null
    private var voiceButton: CImageButton? = null
    private var keyboardButton: CImageButton? = null
    private var recordButton: RecordAudioButton? = null
    private var expressionButton: CImageButton? = null
    private var shortcutButton: CImageButton? = null
    /**
     * Shown only while limited is true; its click goes to limitCallback.
     */
    private var limitView: TextView? = null

    /**
     * 输入法是否展示
     */
    private var inputShown = false

    /**
     * Receives the text to send; the send button passes it as typed, while the enter key first
     * rejects an empty string.
     */
    private var sendCallback: ((String) -> Unit)? = null
    private var rewardCallback: (() -> Unit)? = null
    /**
     * Called in place of the voice, keyboard and more actions while limited, and on every click of
     * limitView.
     */
    private var limitCallback: (() -> Unit)? = null

    /**
     * Set only by setLimitState; checked by the more button and toggleVoiceInput, but not by the
     * shortcut or expression buttons.
     */
    private var limited = false

    /**
     * 输入栏面板是否打开过
     */
    private var panelChanged = false
    /**
     * Arguments in order: new panel, previous panel, starting offset, ending offset.
     */
    private var layoutAnimatorListener: ((PanelType, PanelType, Float, Float) -> Unit)? = null
    private var inputStateListener: InputStateListener? = null

    private var panelType: PanelType = PanelType.NONE
    /**
     * After each switchPanel this holds the panel now on screen, and every toggle handler compares
     * against it.
     */
    private var lastPanelType: PanelType = PanelType.NONE

    /**
     * 表情按钮是否可用，默认可用
     */
    private var expressionEnabled: Boolean = true

    /**
     * 捷径按钮是否可用，默认可用
     */
    private var shortcutEnabled: Boolean = true

    /**
     * Inflation must come first because initViews looks up the inflated children, and
     * initListeners needs those views to be assigned.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.chat_room_layout_input_panel, this, true)
        initViews()
        initListeners()
    }

    private fun initViews() {
        editText = findViewById(R.id.et_content)
        moreButton = findViewById(R.id.btn_more)
        sendView = findViewById(R.id.tv_send)
        voiceButton = findViewById(R.id.btn_voice)
        keyboardButton = findViewById(R.id.btn_keyboard)
        recordButton = findViewById(R.id.btn_voice_pressed)
        expressionButton = findViewById(R.id.btn_expression)
        shortcutButton = findViewById(R.id.btn_shortcut)
        limitView = findViewById(R.id.limitClick)

        // Padding is 11dp left and right and 10dp top and bottom; bottom gravity keeps the buttons
        // level with the edit box's lower edge as it grows.
        orientation = LinearLayout.HORIZONTAL
        setPadding(
                ResourceUtils.dp2px(context, 11f),
                ResourceUtils.dp2px(context, 10f),
                ResourceUtils.dp2px(context, 11f),
                ResourceUtils.dp2px(context, 10f)
        )
        gravity = Gravity.BOTTOM
        setBackgroundColor(ResourceUtils.getColor(R.color.c_ffffff))

        // 输入框,阻止系统软键盘的弹出
        editText?.inputType = InputType.TYPE_NULL

        // Sends the raw text, which may be empty or only spaces, then clears the box; the clear
        // fires afterTextChanged, which hides send and shows more again.
        sendView?.run {
            ViewClickUtils.onClick(this) {
                sendCallback?.invoke(editText?.text.toString())
                editText?.setText("")
            }
        }

        // Only ACTION_UP is consumed; returning true there skips the edit box's default tap
        // handling, and other actions fall through by returning false.
        editText?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // While the keyboard is already up, a tap does nothing beyond being consumed.
                if (!inputShown) {
                    // 使用协程不阻塞响应
                    MainScope().launch {
                        // The launched block runs later, so the input type change and switchPanel
                        // below take effect before focus is requested and the keyboard is shown.
                        delay(100)
                        InputMethodHelper.requestEditFocus(editText)
                        InputMethodHelper.showSoftInput(context, editText)
                    }

                    // 输入法展示
                    editText?.setPlainTextInput()

                    // 输入栏状态
                    switchPanel(PanelType.INPUT_MOTHOD)
                    inputStateListener?.onInputMethodShown()
                }
                true
            } else {
                false
            }
        }
        // Swaps the more button for the send button by emptiness: typing "a" hides more and shows
        // send, and clearing the box reverses it.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (s.isNotEmpty()) {
                        moreButton?.visibility = View.GONE
                        sendView?.visibility = View.VISIBLE
                    } else {
                        moreButton?.visibility = View.VISIBLE
                        sendView?.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun initListeners() {
        // 切换语音输入
        voiceButton?.setOnClickListener {
            // The voice and keyboard buttons share one toggle; lastPanelType decides which way it
            // goes.
            toggleVoiceInput()
        }
        keyboardButton?.setOnClickListener {
            toggleVoiceInput()
        }

        // 表情
        expressionButton?.setOnClickListener {
            // The expression button only invokes rewardCallback and does not switch panels.
            if (expressionEnabled) {
                rewardCallback?.invoke()
            }
        }

        // 捷径
        shortcutButton?.setOnClickListener {
            // Unlike more and voice, this handler does not check limited.
            if (!shortcutEnabled) {
                return@setOnClickListener
            }
            // Returns the bar to text mode first, so the shortcut panel always opens with the edit
            // box visible even if voice was active.
            voiceButton?.setImageResource(R.drawable.chat_voice_normal)
            voiceButton?.visibility = View.VISIBLE
            keyboardButton?.visibility = View.GONE
            recordButton?.visibility = View.GONE
            editText?.visibility = View.VISIBLE
            // A second tap while the shortcut panel is current brings the keyboard back instead of
            // closing the panel.
            if (lastPanelType != PanelType.SHORTCUT) {
                InputMethodHelper.clearEditFocus(editText)
                // The keyboard is hidden before switchPanel, so the animator offsets start from
                // the keyboard height when coming from INPUT_MOTHOD.
                InputMethodHelper.hideSoftInput(context, editText!!)
                switchPanel(PanelType.SHORTCUT)
                inputStateListener?.onShortcutShown()
            } else {
                InputMethodHelper.requestEditFocus(editText)
                InputMethodHelper.showSoftInput(context, editText)
                switchPanel(PanelType.INPUT_MOTHOD)
                editText?.setPlainTextInput()
            }
        }

        // 更多
        moreButton?.setOnClickListener {
            // While limited, the tap is redirected to limitCallback and no views or panels change.
            if (limited) {
                limitCallback?.invoke()
                return@setOnClickListener
            }
            voiceButton?.setImageResource(R.drawable.chat_voice_normal)
            voiceButton?.visibility = View.VISIBLE
            keyboardButton?.visibility = View.GONE
            recordButton?.visibility = View.GONE
            editText?.visibility = View.VISIBLE
            // The same open-or-back-to-keyboard toggle as the shortcut button, keyed on MORE.
            if (lastPanelType != PanelType.MORE) {
                InputMethodHelper.clearEditFocus(editText)
                InputMethodHelper.hideSoftInput(context, editText!!)
                switchPanel(PanelType.MORE)
                inputStateListener?.onMoreShown()
            } else {
                InputMethodHelper.requestEditFocus(editText)
                InputMethodHelper.showSoftInput(context, editText)
                switchPanel(PanelType.INPUT_MOTHOD)
                editText?.setPlainTextInput()
            }
        }

        // 回车键
        editText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Text is not trimmed here, so a single space is sent; only a truly empty box
                // shows the toast.
                val content = editText?.text.toString()
                if (content.isNotEmpty()) {
                    // The box is cleared before the callback runs, the reverse of the send
                    // button's order.
                    editText?.setText("")
                    sendCallback?.invoke(content)
                } else {
                    ToastUtils.show("还没输入内容哦")
                }
                true
            } else {
                false
            }
        }
        // The limit overlay forwards clicks to limitCallback only; it changes no state itself.
        limitView?.run {
            ViewClickUtils.onClick(this) {
                limitCallback?.invoke()
            }
        }

    }

    /**
     * Alternates the bar between recording and typing: from any panel other than VOICE it shows
     * the record button and hides the keyboard, and from VOICE it restores the edit box and the
     * keyboard.
     */
    private fun toggleVoiceInput() {
        if (limited) {
            limitCallback?.invoke()
            return
        }
        // Example: lastPanelType MORE means the first branch runs, switchPanel(VOICE) emits
        // morePanelHeight negated → 0, and the keyboard button replaces the voice button.
        if (lastPanelType != PanelType.VOICE) {
            keyboardButton?.visibility = View.VISIBLE
            voiceButton?.visibility = View.GONE
            recordButton?.visibility = View.VISIBLE
            editText?.visibility = View.GONE
            InputMethodHelper.clearEditFocus(editText)
            InputMethodHelper.hideSoftInput(context, editText!!)
            switchPanel(PanelType.VOICE)
            inputStateListener?.onVoiceShown()
        } else {
            // Back from voice: the record button hides and the keyboard returns, animating 0 →
            // keyboardHeight negated.
            recordButton?.visibility = View.GONE
            voiceButton?.visibility = View.VISIBLE
            keyboardButton?.visibility = View.GONE
            editText?.visibility = View.VISIBLE
            InputMethodHelper.requestEditFocus(editText)
            InputMethodHelper.showSoftInput(context, editText)
            switchPanel(PanelType.INPUT_MOTHOD)
            editText?.setPlainTextInput()
        }
    }

    override fun setOnInputStateChangedListener(listener: InputStateListener?) {
        inputStateListener = listener
    }

    /**
     * Reads the shared height from KeyboardHelper rather than measuring this view.
     */
    override fun getPanelHeight(): Int {
        return KeyboardHelper.panelHeight
    }

    override fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?) {
        layoutAnimatorListener = listener
    }

    /**
     * The real input type is restored only once the keyboard is reported open; until then the edit
     * box stays TYPE_NULL.
     */
    override fun onInputOpened() {
        inputShown = true
        editText?.setPlainTextInput()
    }

    /**
     * Sets TYPE_NULL again so a later tap goes through the touch handler before the keyboard can
     * open.
     */
    override fun onInputClosed() {
        inputShown = false
        editText?.inputType = InputType.TYPE_NULL
        // Collapses only when the keyboard was the current panel; if MORE, SHORTCUT or VOICE
        // already replaced it, the chosen panel stays.
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            InputMethodHelper.clearEditFocus(editText)
            InputMethodHelper.hideSoftInput(context, editText!!)
            switchPanel(PanelType.NONE)
        }
    }

    /**
     * Does nothing unless a panel switch has happened since the last reset.
     */
    override fun reset() {
        if (!panelChanged) {
            return
        }
        DebugConfig.log("CInputPanel", "reset()")

        // 恢复初始状态
        InputMethodHelper.clearEditFocus(editText)
        InputMethodHelper.hideSoftInput(context, editText!!)
        // The switch to NONE runs 100ms later on the main thread; when that switch changes the
        // panel, switchPanel sets panelChanged back to true after the line below cleared it.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            switchPanel(PanelType.NONE)

        }
        panelChanged = false
    }

    /**
     * Converts a move from lastPanelType to panelType into two offsets and reports them once per
     * real change.
     */
    private fun switchPanel(panelType: PanelType) {
        DebugConfig.log("CInputPanel", "lastPanelType = $lastPanelType\tpanelType = $panelType")

        // Repeated requests for the current panel return early, so the listener is not called and
        // panelChanged is unchanged.
        if (lastPanelType == panelType) {
            return
        }

        /// 只要执行过切换，就标记为激活状态
        panelChanged = true
        DebugConfig.log("CInputPanel", "isActive = $panelChanged")
        this.panelType =panelType

        // Offsets are negative heights, meaning how far above its resting place the bar sits; 0 is
        // the resting position.
        var fromValue = 0f
        var toValue = 0f

        /// 获取变化值
        when (panelType) {
            // Going to NONE from VOICE emits 0 → 0. The listener still fires, but with
            // no offset change.
            PanelType.NONE -> {
                // Example: with keyboardHeight 800, closing the keyboard emits -800 → 0.
                if (lastPanelType == PanelType.INPUT_MOTHOD) {
                    fromValue = -KeyboardHelper.keyboardHeight.toFloat()
                    toValue = 0f
                } else if (lastPanelType == PanelType.EXPRESSION) {
                    fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    toValue = 0f
                } else if (lastPanelType == PanelType.MORE) {
                    fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                    toValue = 0f
                } else if (lastPanelType == PanelType.SHORTCUT) {
                    fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    toValue = 0f
                }
            }
            // VOICE shows nothing under the bar, so its offsets match those for NONE.
            PanelType.VOICE -> {
                if (lastPanelType == PanelType.INPUT_MOTHOD) {
                    fromValue = -KeyboardHelper.keyboardHeight.toFloat()
                    toValue = 0f
                } else if (lastPanelType == PanelType.EXPRESSION) {
                    fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    toValue = 0f
                } else if (lastPanelType == PanelType.MORE) {
                    fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                    toValue = 0f
                } else if (lastPanelType == PanelType.SHORTCUT) {
                    fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    toValue = 0f
                }
            }
            // Example: MORE to keyboard with morePanelHeight 600 and keyboardHeight 800 emits -600
            // → -800, so the bar rises 200 more.
            PanelType.INPUT_MOTHOD -> {
                when (lastPanelType) {
                    PanelType.NONE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.keyboardHeight.toFloat()
                        DebugConfig.log("CInputPanel", "lastPanelType = $lastPanelType\tpanelType = $panelType fromValue=$fromValue  toValue=$toValue")
                    }
                    // Voice sits at the resting position, so the keyboard opens from 0 just as it
                    // does from NONE.
                    PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.keyboardHeight.toFloat()
                    }
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = -KeyboardHelper.keyboardHeight.toFloat()
                    }
                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = -KeyboardHelper.keyboardHeight.toFloat()
                    }
                    PanelType.SHORTCUT -> {
                        fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                        toValue = -KeyboardHelper.keyboardHeight.toFloat()
                    }
                    else -> {
                    }
                }
            }
            // Opening the expression panel from NONE or VOICE goes 0 → expressionPanelHeight
            // negated; from another panel it starts at that panel's height.
            PanelType.EXPRESSION -> {
                when (lastPanelType) {
                    PanelType.NONE, PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.keyboardHeight.toFloat()
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }
                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }
                    PanelType.SHORTCUT -> {
                        fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }
                    else -> {
                    }
                }
            }
            // Same pattern as above with morePanelHeight as the target, e.g. keyboard 800 to more
            // 600 emits -800 → -600.
            PanelType.MORE -> {
                when (lastPanelType) {
                    PanelType.NONE, PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.keyboardHeight.toFloat()
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }
                    PanelType.SHORTCUT -> {
                        fromValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }
                    else -> {
                    }
                }
            }
            // Same pattern with shortcutPanelHeight as the target.
            PanelType.SHORTCUT -> {
                when (lastPanelType) {
                    PanelType.NONE, PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.keyboardHeight.toFloat()
                        toValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    }
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    }
                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = -KeyboardHelper.shortcutPanelHeight.toFloat()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }

        // Invoked before lastPanelType is updated, so the listener receives both the new and the
        // previous panel.
        layoutAnimatorListener?.invoke(panelType, lastPanelType, fromValue, toValue)

        // Stored last, so the next switch and every toggle handler see this panel as current.
        lastPanelType = panelType
    }


    /**
     * Replaces any earlier callback; only one sender is kept.
     */
    fun setSendCallBack(blcok: (text: String) -> Unit) {
        this.sendCallback = blcok
    }

    /**
     * Replaces the whole text, which fires the watcher and shows the send button when the text is
     * not empty.
     */
    fun setShortCutText(text: String) {
        editText?.setText(text)
    }

    /**
     * Trimmed, so "  hi " gives "hi"; a missing edit box gives an empty string.
     */
    fun getInputText(): String {
        return editText?.text?.toString()?.trim() ?: ""
    }

    fun setRewardBlock(block: () -> Unit) {
        this.rewardCallback = block
    }


    /**
     * Disables the edit box and shows the overlay while limited; a null hint leaves the current
     * hint in place, so null cannot clear it.
     */
    fun setLimitState(limited: Boolean, hint: String?) {
        this.limited = limited
        editText?.isEnabled = !limited
        if (this.limited) {
            limitView?.visibility = View.VISIBLE
        } else {
            limitView?.visibility = View.GONE
        }
        if (hint == null) {
            return
        }
        editText?.hint = hint
    }
    /**
     * Replaces any earlier handler; it serves the more button, toggleVoiceInput and limitView.
     */
    fun setLimitCallBack(block: () -> Unit) {
        this.limitCallback = block
    }


    /**
     * 隐藏表情、捷径入口
     */
    fun hideExtraButtons() {
        // Visibility only; shortcutEnabled and expressionEnabled keep their values.
        expressionButton?.visibility = View.GONE
        shortcutButton?.visibility = View.GONE
    }

    /**
     * 展示表情入口，隐藏捷径入口
     */
    fun showExpressionButton() {
        shortcutButton?.visibility = View.GONE
        expressionButton?.visibility = View.VISIBLE
    }

    /**
     * 展示捷径入口，隐藏表情入口
     */
    fun showShortcutButton() {
        expressionButton?.visibility = View.GONE
        shortcutButton?.visibility = View.VISIBLE
    }

    /**
     * The cursor is placed after the new text, e.g. "hello" puts the selection at 5.
     */
    fun setDraftText(text: String) {
        editText?.setText(text)
        editText?.setSelection(text.length)
    }

}
