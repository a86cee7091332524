/*
 * Configures, builder-style, how a chat input panel, three auxiliary panels (expression, more,
 * shortcut) and a message list react to the soft keyboard. withRootLayout creates a KeyboardPopup,
 * whose open and close events are forwarded to the input panel and to the listener, and each open
 * refreshes the shared heights. withInputPanel registers callbacks on the input panel: its state
 * callbacks toggle the auxiliary panels' visibility, and its layout-animation callback drives
 * dispatchPanelAnimation, which slides the views by translationY. withContext must run before
 * withRootLayout. All measured heights are kept in the companion object, so every instance shares
 * them.
 */
package com.velviria.chatroom.util.keyboard

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.core.InputPanel
import app.core.InputStateListener
import app.core.KeyboardPanel

class KeyboardHelper {

    /**
     * Set by withContext. withRootLayout reads it to build the popup, so calling withRootLayout
     * first makes the lateinit access throw.
     */
    private lateinit var context: Context

    private var rootLayout: ViewGroup? = null

    private var recyclerView: RecyclerView? = null

    private var inputPanel: InputPanel? = null

    private var expressionPanel: KeyboardPanel? = null

    private var morePanel: KeyboardPanel? = null

    private var shortcutPanel: KeyboardPanel? = null

    private var keyboardPopup: KeyboardPopup? = null

    /**
     * When true, dispatchPanelAnimation also translates the recycler view along with the input
     * panel.
     */
    private var animateLayout = false

    private var listener: KeyboardListener? = null

    fun withContext(context: Context): KeyboardHelper {
        this.context = context
        return this
    }

    fun withRootLayout(rootLayout: ViewGroup): KeyboardHelper {
        this.rootLayout = rootLayout
        keyboardPopup = KeyboardPopup(context, rootLayout).apply {
            setOnKeyboardListener(object : KeyboardPopup.Listener {
                // The shared keyboard height is stored first, then the listener is notified, and
                // only after that is each attached panel's height re-read into the companion
                // fields.
                override fun onKeyboardOpened(height: Int) {
                    keyboardHeight = height
                    inputPanel?.onKeyboardShow()
                    listener?.onKeyboardOpened(height)
                    inputPanel?.getPanelHeight()?.let { h -> inputPanelHeight = h }
                    expressionPanel?.getPanelHeight()?.let { h -> expressionPanelHeight = h }
                    morePanel?.getPanelHeight()?.let { h -> morePanelHeight = h }
                    shortcutPanel?.getPanelHeight()?.let { h -> shortcutPanelHeight = h }
                }

                override fun onKeyboardClosed() {
                    inputPanel?.onKeyboardHide()
                    listener?.onKeyboardClosed()
                }
            })
        }
        return this
    }

    fun withRecyclerView(recyclerView: RecyclerView): KeyboardHelper {
        this.recyclerView = recyclerView
        return this
    }

    /**
     * Besides storing the panel, this hooks its visibility callbacks and routes its
     * layout-animation requests to dispatchPanelAnimation.
     */
    fun <P : InputPanel> withInputPanel(panel: P): KeyboardHelper {
        inputPanel = panel
        inputPanelHeight = panel.getPanelHeight()
        panel.setOnInputStateChangedListener(object : InputStateListener {
            override fun onShowMore() {
                // morePanel is typed as KeyboardPanel, so this check guards the cast below. It
                // also returns early when morePanel is null.
                if (morePanel !is ViewGroup) return
                morePanel?.let { (it as ViewGroup).setVisibility(View.VISIBLE) }
            }

            override fun onHidePanels() {
                // Nothing is hidden unless all three panels are attached ViewGroups; one missing
                // panel turns the whole call into a no-op.
                if (expressionPanel !is ViewGroup || morePanel !is ViewGroup || shortcutPanel !is ViewGroup) return
                expressionPanel?.let { (it as ViewGroup).setVisibility(View.GONE) }
                morePanel?.let { (it as ViewGroup).setVisibility(View.GONE) }
                shortcutPanel?.let { (it as ViewGroup).setVisibility(View.GONE) }
            }

            override fun onClosePanels() {
                // This follows the same all-or-nothing rule as onHidePanels, and the two callbacks
                // do identical work.
                if (expressionPanel !is ViewGroup || morePanel !is ViewGroup || shortcutPanel !is ViewGroup) return
                expressionPanel?.let { (it as ViewGroup).setVisibility(View.GONE) }
                morePanel?.let { (it as ViewGroup).setVisibility(View.GONE) }
                shortcutPanel?.let { (it as ViewGroup).setVisibility(View.GONE) }
            }

            override fun onShowShortcut() {
                if (shortcutPanel !is ViewGroup) return
                shortcutPanel?.let { (it as ViewGroup).setVisibility(View.VISIBLE) }
            }
        })
        // Adapts the input panel's four-argument animation request to dispatchPanelAnimation.
        val invoke = { panelType: PanelType, lastPanelType: PanelType, f1: Float, f2: Float -> dispatchPanelAnimation(panelType, lastPanelType, f1, f2) }
        panel.setOnLayoutAnimatorHandleListener(invoke)
        return this
    }

    fun <P : KeyboardPanel> withExpressionPanel(panel: P): KeyboardHelper {
        expressionPanel = panel
        expressionPanelHeight = panel.getPanelHeight()
        return this
    }

    fun <P : KeyboardPanel> withMorePanel(panel: P): KeyboardHelper {
        morePanel = panel
        morePanelHeight = panel.getPanelHeight()
        return this
    }

    fun <P : KeyboardPanel> withShortcutPanel(panel: P): KeyboardHelper {
        shortcutPanel = panel
        shortcutPanelHeight = panel.getPanelHeight()
        return this
    }

    fun withKeyboardHeight(height: Int): KeyboardHelper {
        keyboardHeight = height
        // A nonzero input height already recorded is kept; only a zero falls back to the keyboard
        // height. For example, 0 with a height of 800 gives 800.
        inputPanelHeight = if (inputPanelHeight == 0) height else inputPanelHeight
        return this
    }

    fun withAnimateLayout(animateLayout: Boolean): KeyboardHelper {
        this.animateLayout = animateLayout
        return this
    }

    fun withListener(listener: KeyboardListener?): KeyboardHelper {
        this.listener = listener
        return this
    }

    /**
     * f1 and f2 are the start and end translationY, applied identically to every animated view.
     * The panels other than the requested one are reset. Input-method and voice reset all three
     * panels and animate no panel of their own.
     */
    private fun dispatchPanelAnimation(panelType: PanelType, lastPanelType: PanelType, f1: Float, f2: Float) {
        val recylerAnimator = ObjectAnimator.ofFloat(recyclerView, "translationY", f1, f2)
        val dialogAnimator = ObjectAnimator.ofFloat(inputPanel, "translationY", f1, f2)
        val targetViewAnimator: ObjectAnimator?
        when (panelType) {
            PanelType.INPUT_MOTHOD -> {
                expressionPanel?.reset()
                morePanel?.reset()
                shortcutPanel?.reset()
                targetViewAnimator = null
            }
            PanelType.VOICE -> {
                expressionPanel?.reset()
                morePanel?.reset()
                shortcutPanel?.reset()
                targetViewAnimator = null
            }
            PanelType.MORE -> {
                expressionPanel?.reset()
                shortcutPanel?.reset()
                targetViewAnimator = ObjectAnimator.ofFloat(morePanel, "translationY", f1, f2)
            }
            PanelType.SHORTCUT -> {
                expressionPanel?.reset()
                morePanel?.reset()
                targetViewAnimator = ObjectAnimator.ofFloat(shortcutPanel, "translationY", f1, f2)
            }
            PanelType.EXPRESSION -> {
                morePanel?.reset()
                shortcutPanel?.reset()
                targetViewAnimator = ObjectAnimator.ofFloat(expressionPanel, "translationY", f1, f2)
            }
            else -> targetViewAnimator = null
        }
        // All chosen animators run together over 250 ms with deceleration. Which ones are played
        // depends on whether a target panel exists and on animateLayout.
        val animSet = AnimatorSet().apply {
            duration = 250
            interpolator = DecelerateInterpolator()

            if (targetViewAnimator != null) {
                if (animateLayout) {
                    play(dialogAnimator).with(recylerAnimator).with(targetViewAnimator)
                } else {
                    play(dialogAnimator).with(targetViewAnimator)
                }
            } else {
                if (animateLayout) {
                    play(dialogAnimator).with(recylerAnimator)
                } else {
                    play(dialogAnimator)
                }
            }
        }
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            // After the slide, each view is asked to lay out again. Every attached panel must be a
            // ViewGroup here, because these casts are unchecked.
            override fun onAnimationEnd(animation: Animator) {
                recyclerView?.requestLayout()
                expressionPanel?.let { (it as ViewGroup).requestLayout() }
                morePanel?.let { (it as ViewGroup).requestLayout() }
                shortcutPanel?.let { (it as ViewGroup).requestLayout() }
            }
        })
        animSet.start()
    }

    /**
     * Resets every attached panel; the safe calls skip any panel that was never set.
     */
    fun resetPanels() {
        inputPanel?.reset()
        expressionPanel?.reset()
        morePanel?.reset()
        shortcutPanel?.reset()
    }

    /**
     * Afterwards the helper holds no panels and no popup. The context, root layout, recycler view
     * and listener stay set.
     */
    fun release() {
        resetPanels()
        inputPanel = null
        expressionPanel = null
        morePanel = null
        shortcutPanel = null
        keyboardPopup?.dismiss()
        keyboardPopup = null
    }

    interface KeyboardListener {
        fun onKeyboardOpened(keyboardHeight: Int)

        fun onKeyboardClosed()
    }

    /**
     * These values are overwritten by each with*-call that measures a panel and by each keyboard
     * open. They are readable without an instance.
     */
    companion object {
        var keyboardHeight = 0
        var inputPanelHeight = 0
        var expressionPanelHeight = 0
        var morePanelHeight = 0
        var shortcutPanelHeight = 0
    }
}
