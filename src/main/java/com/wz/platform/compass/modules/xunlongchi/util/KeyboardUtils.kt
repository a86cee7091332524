package com.wz.platform.compass.modules.xunlongchi.util

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具：显示/隐藏键盘，监听键盘高度变化
 */
object KeyboardUtils {

    /**
     * 监听软键盘高度：键盘高度 = 窗口高度 - 可见区域底部 - 底部导航栏高度，0 表示键盘已收起
     * @param onlyChanges 为 true 时只在高度变化时回调
     */
    @JvmStatic
    fun registerSoftInputChangedListener(window: Window, onlyChanges: Boolean, listener: (Int) -> Unit) {
        val decorView = window.decorView
        val rect = Rect()
        var lastHeight = -1
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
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
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun toggleSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
