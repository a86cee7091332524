/*
 * Renders one lazy-list item by casting the element at the index to a part-top bean and drawing it
 * as a card with the default background.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean

class ZiWeiMingShuItemContent<T>(
    private val items: List<T>,private val ziWeiMingPanDetail: ZiWeiMingPanDetailBean
) {
    @Composable()
    fun invoke(scope: LazyItemScope, index: Int) {
        val tops = items.get(index) as ZiWeiMingPanDetailBean.PartTopsBean
        drawPartTopCard(tops)
        // A 10.dp spacer follows only the card whose index is the last one in part_tops.
        if (index == (ziWeiMingPanDetail.part_tops.size-1)){
            Box(Modifier.width(10.dp))
        }
    }
}
