package oms.mmc.fu.utils.ext

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** Draws the drawable stretched over the whole element as its background. */
@Composable
fun Modifier.backgroundRes(@DrawableRes id: Int): Modifier =
    this.paint(painterResource(id), contentScale = ContentScale.FillBounds)
