/*
 * Renders one lazy-list item. The element at the index is cast to a part-top bean and drawn as a
 * card whose background depends on its position, followed by a spacer after the last card.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean

class GongWeiGongInfoItemContent<T>(
    private val items: List<T>,private val ziWeiMingPanDetail: ZiWeiMingPanDetailBean
) {
    @Composable()
    fun invoke(scope: LazyItemScope, index: Int) {
        val tops = items.get(index) as ZiWeiMingPanDetailBean.PartTopsBean
        // Index 0 and any index above 3 keep -1.
        var backDrawId = -1
        when(index){
            1->{
                backDrawId = R.drawable.ziwei_mingshu_gongwei_zhao
            }

            2->{
                backDrawId = R.drawable.ziwei_mingshu_gongwei_hui
            }

            3->{
                backDrawId = R.drawable.ziwei_mingshu_gongwei_hui
            }

        }
        drawPartTopCard(tops, bgImgDrawableRes = backDrawId)
        // The last index comes from part_tops, not items; for example, three part tops put the
        // spacer after index 2.
        if (index == (ziWeiMingPanDetail.part_tops.size-1)){
            Box(Modifier.width(10.dp))
        }
    }
}
