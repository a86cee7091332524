/*
 * Mixin for popups that draw their body with Compose. addComposeView builds a ComposeView whose
 * content is renderContent inside a Surface shaped and colored by two overridable hooks, attaches
 * it to the given layout, then calls onViewAdded.
 */
package com.velviria.composedialog.core

import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

interface ComposeExtend {

    /**
     * 添加compose view
     */
    fun addComposeView(layout: ViewGroup, params: ViewGroup.LayoutParams? = null): ComposeView {
        val view = ComposeView(layout.context).apply {
            setContent {
                Surface(shape = RoundedCornerShape(getBackGroundCorner()), color = getBackGroundColor()) {
                    renderContent()
                }
            }
        }
        // Without params, the layout applies its own default layout params.
        if (params == null) {
            layout.addView(view)
        } else {
            layout.addView(view, params)
        }
        // Runs after the view is attached, so implementers can adjust it in place; by default it
        // does nothing.
        onViewAdded()
        return view
    }

    @Composable
    fun renderContent()

    fun onViewAdded() {}


    /**
     * Defaults are a transparent background and 2dp corners; override either to change the Surface
     * around renderContent.
     */
    fun getBackGroundColor(): Color {
        return Color.Transparent
    }

    fun getBackGroundCorner(): Dp {
        return 2.dp
    }

    /**
     * Declared as an extension inside the interface, it is callable only where a ComposeExtend is
     * in scope, and it shows the popup it is called on.
     */
    fun BasePopupView.showComposeDialog() {
        // Builds the popup with XPopup.Builder's enableDrag(true) set and attaches this popup view
        // before showing it.
        XPopup.Builder(context).enableDrag(true).asCustom(this).show()
    }

}
