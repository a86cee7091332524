/*
 * Draws one cell of a lazy grid whose items are AdBlockModel entries. The item's image fills a
 * full-width box 78 dp tall, and a click selects the cell through ItemClickAction. Every cell
 * except the selected one is covered with half-transparent white. The shared selected state is
 * read here and written by ItemClickAction, so a click recomposes the cells with the new dimming.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.core.clickableWithoutRipple
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import oms.mmc.repository.dto.model.AdBlockModel

internal class ItemsIndexedItemLambda(
    private val items: List<Any>,
    private val activity: ShengXiaoYunShiActivity,
    private val selected: MutableState<Int>,
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
    ) = with(itemScope) {
        // The cast throws ClassCastException if the entry at this index is not an AdBlockModel,
        // and index must lie within items.
        val item = items[index] as AdBlockModel
        Box(
            Modifier
                .fillMaxWidth()
                .height(78.dp)
                .clickableWithoutRipple(ItemClickAction(index, activity, selected)),
            contentAlignment = Alignment.TopStart,
        ) {
            // FillBounds stretches the image to the box and ignores its aspect ratio.
            GlideImage(
                model = item.img,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
            // Items other than the selected one are dimmed
            if (index != selected.value) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color.White.copy(alpha = 0.5f))
                )
            }
        }
    }
}
