/*
 * Draws a centered load-more footer for a refresh layout, showing either a spinning loading icon
 * beside a loading label or just a finished label. An infinite transition sweeps the angle
 * linearly from 0 to 360 degrees every 1000 ms, then restarts, and the image's rotate modifier
 * reads that angle.
 */
package app.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lt.compose_views.refresh_layout.RefreshLayoutState

import org.jetbrains.compose.resources.painterResource

/**
 * Extension on RefreshLayoutState so g() is read from the receiver, and isFinished defaults to
 * false, which gives the loading state.
 */
@Composable
fun RefreshLayoutState.LoadMoreRefreshContent(isFinished: Boolean = false) {
    // The icon only spins while content is being pulled and loading is not finished
    val angle: Float =
        if (isFinished || g() == 0f) 0f else rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    delayMillis = 0,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart
            )
        ).value
    // Height is fixed at 30 dp in both states, with children centered on both axes.
    Row (
        modifier = Modifier.fillMaxWidth().height(30.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!isFinished) {
            // Rotation is linear, so 250 ms into a cycle the icon sits at 90 degrees (360 × 250 /
            // 1000).
            Image(
                painter = painterResource(Res.drawable.ic_loading),
                contentDescription = "",
                modifier = Modifier.size(20.dp).rotate(angle),
            )
            // The gap exists only alongside the icon, so the finished label stands alone in the
            // center.
            HorizontalSpacer(10)
        }
        // isFinished chooses between the two RefreshTexts labels.
        Text(
            if (isFinished) RefreshTexts.finishedText() else RefreshTexts.loadingText(),
            color = refreshTextColor(),
            fontSize = 14.sp
        )
    }
}
