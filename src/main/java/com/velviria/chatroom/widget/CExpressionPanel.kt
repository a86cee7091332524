/*
 * Emoji panel that inflates its layout and runs empty header, body and footer setup. It sizes
 * itself from the cached keyboard height whenever its visibility changes, and reset hides it on a
 * later pass of the message queue.
 */
package com.velviria.chatroom.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.core.KeyboardPanel
import app.core.ResourceUtils
import app.core.KeyboardHeightCache
import com.velviria.chatroom.R

/**
 * 说明：表情Panel，只是空实现
 */
class CExpressionPanel : LinearLayout, KeyboardPanel {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.chat_room_layout_expression_panel, this, true)
        setupLayout()
    }

    private fun setupLayout() {
        orientation = VERTICAL
        initHeader()
        initBody()
        initFooter()
    }

    private fun initHeader() {
        // do nothing
    }

    private fun initBody() {
        // do nothing
    }

    private fun initFooter() {
        // do nothing
    }

    /**
     * With no saved height and a 2000px screen, 2000 / 5 * 2 = 800px is used, and 36dp is added on
     * top.
     */
    override fun getPanelHeight(): Int {
        var keyboardHeight = KeyboardHeightCache.getSavedHeight(rootView)
        if (keyboardHeight == 0) {
            keyboardHeight = ResourceUtils.getScreenHeight(context as Activity) / 5 * 2
        }
        return keyboardHeight + ResourceUtils.dp2px(context, 36f)
    }

    /**
     * Resizes on every visibility change, so a newly cached keyboard height takes effect;
     * layoutParams must already exist, meaning the view has a parent.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        this.layoutParams = layoutParams
    }

    /**
     * Posting instead of hiding at once defers the change until the current work on the UI thread
     * finishes.
     */
    override fun reset() {
        postDelayed(hideRunnable, 0)
    }

    private val hideRunnable = Runnable {
        visibility = GONE
    }

}
