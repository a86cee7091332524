package com.velviria.bountycommunity.utils

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘高度监听：键盘高度 = 根视图高度 - 可见区域底部 - 底部导航栏高度，0 表示键盘已收起
 */
object KeyboardUtils {

    private val listeners = HashMap<Window, ViewTreeObserver.OnGlobalLayoutListener>()

    /**
     * @param onlyChanges 为 true 时只在高度变化时回调
     */
    @JvmStatic
    fun registerKeyboardHeightListener(window: Window, onlyChanges: Boolean, listener: (Int) -> Unit) {
        unregisterKeyboardHeightListener(window)
        val decorView = window.decorView
        val rect = Rect()
        var lastHeight = -1
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(rect)
            val navBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.rootWindowInsets?.stableInsetBottom ?: 0
            } else 0
            val keyboardHeight = (decorView.rootView.height - rect.bottom - navBarHeight).coerceAtLeast(0)
            if (!onlyChanges || keyboardHeight != lastHeight) {
                lastHeight = keyboardHeight
                listener(keyboardHeight)
            }
        }
        listeners[window] = layoutListener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    @JvmStatic
    fun unregisterKeyboardHeightListener(window: Window) {
        val layoutListener = listeners.remove(window) ?: return
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
