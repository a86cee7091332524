/*
 * Wires the chat screen's input panel, the expression, more and shortcut panels, and the message
 * list into a KeyboardHelper as soon as it is constructed. The keyboard height is seeded from a
 * cache, or from a screen-based fallback when nothing is cached. Each opened keyboard height is
 * written back to that cache, and lifting a finger on the list resets the panels. release and
 * resetPanels simply forward to the helper.
 */
package com.velviria.chatroom.util.keyboard

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.KeyboardHeightCache
import app.core.getScreenHeight
import com.velviria.chatroom.R
import com.velviria.chatroom.widget.CExpressionPanel
import com.velviria.chatroom.widget.CMorePanel
import com.velviria.chatroom.widget.CShortCutPanel
import com.velviria.chatroom.widget.input.CInputPanel

class KeyboardPanelBinder(private val vRootView: View, private val mActivity: Activity) {
    private lateinit var keyboardHelper: KeyboardHelper

    init {
        setupPanels()
    }

    private fun setupPanels() {
        keyboardHelper = KeyboardHelper()
        val inputPanel: CInputPanel = vRootView.findViewById(R.id.chat_input_panel)
        val expressionPanel: CExpressionPanel = vRootView.findViewById(R.id.expression_panel)
        val morePanel: CMorePanel = vRootView.findViewById(R.id.more_panel)
        val shortcutPanel: CShortCutPanel = vRootView.findViewById(R.id.shortcut_panel)
        val recyclerView: RecyclerView = vRootView.findViewById(R.id.recycler_view)

        // A saved height of 0 means nothing is cached. The fallback is two fifths of the screen
        // height, with integer division done first: 2000 gives 2000 / 5 * 2 = 800.
        val savedHeight = KeyboardHeightCache.getSavedHeight(vRootView)
        // The context is supplied first because withRootLayout builds its popup from it.
        keyboardHelper.withContext(mActivity)
            .withRootLayout(vRootView as ViewGroup)
            .withRecyclerView(recyclerView)
            .withInputPanel(inputPanel)
            .withExpressionPanel(expressionPanel)
            .withMorePanel(morePanel)
            .withShortcutPanel(shortcutPanel)
            .withAnimateLayout(true)
            .withKeyboardHeight(if (savedHeight == 0) mActivity.getScreenHeight() / 5 * 2 else savedHeight)
            .withListener(KeyboardStateListener())

        // Returning false leaves the touch unconsumed, so the list still handles it normally.
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                keyboardHelper.resetPanels()
            }
            false
        }
    }

    fun release() {
        keyboardHelper.release()
    }

    /**
     * Only openings are persisted; closing the keyboard changes nothing.
     */
    class KeyboardStateListener : KeyboardHelper.KeyboardListener {
        override fun onKeyboardOpened(keyboardHeight: Int) {
            KeyboardHeightCache.saveHeight(keyboardHeight)
        }

        override fun onKeyboardClosed() {}
    }

    fun resetPanels() {
        keyboardHelper.resetPanels()
    }
}
