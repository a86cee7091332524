/*
 * A centered popup that shows one fixed-width image, where a tap anywhere on the image closes the
 * popup and then runs the caller's callback.
 */
package com.wz.platform.bazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.bazi.R

/**
 * clickCallback is stored and run once for each tap on the content, after the popup has been told
 * to dismiss.
 */
class MingShuGuideCommentDialog(
    context: Context, private val clickCallback: () -> Unit
) : CCenterPopupView(context) {

    @Composable
    override fun renderContent() {

        Box(modifier = Modifier.width(300.dp).clickableWithoutRipple {
            // Dismiss is called before the callback, so anything the callback opens starts after
            // this popup has been asked to close.
            dismiss()
            clickCallback.invoke()
        }, contentAlignment = Alignment.TopStart) {

            // With a 300dp width and aspect ratio 0.843, the height is 300 / 0.843, about 356dp,
            // and FillBounds stretches the drawable to exactly that box.
            Image(
                painter = painterResource(id = R.drawable.mingshu_guide_comment_dialog_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.843f),
                contentScale = ContentScale.FillBounds,
            )

        }
    }
}
