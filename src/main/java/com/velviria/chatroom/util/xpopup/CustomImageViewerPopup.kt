package com.velviria.chatroom.util.xpopup

import android.content.Context
import com.lxj.xpopup.core.ImageViewerPopupView

/**
 * The chat room's full-screen image viewer popup, shown by XpopView.
 */
class CustomImageViewerPopup(context: Context) : ImageViewerPopupView(context)
