package oms.mmc.fu.ui.fragment

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

// Slides the list back to its resting offset over 300 ms.
suspend fun AmuletTypeListViewTranslateAnimation(translateAnimation: Animatable<Float, AnimationVector1D>) {
    // Suspends until the value reaches 0, so callers resume after the slide ends; cancellation
    // stops it midway.
    translateAnimation.animateTo(0f, animationSpec = tween(300, easing = LinearEasing))
}
