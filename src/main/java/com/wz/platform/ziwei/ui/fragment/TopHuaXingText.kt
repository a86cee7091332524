/*
 * Shows the huaxing text of a TopTextBean as white 10sp text centred in a Box with 1dp padding on
 * each side.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R
import com.wz.platform.ziwei.bean.TwelveGong

/**
 * 顶部化星文字
 */
internal class TopHuaXingText(
    private val bean: TwelveGong.TopTextBean,
) {
    @Composable
    fun renderTopHuaXingText() {
        Box(
            modifier = Modifier.padding(start = 1.dp, end = 1.dp),
            contentAlignment = Alignment.Center
        )
        {
            // Text gets text, modifier and colour as positional arguments, in that order; the
            // field passes through toString(), so a non-string value is shown in its string form.
            Text(
                bean.topXingDiText_huaxing.toString(),
                Modifier.align(Alignment.Center),
                colorResource(R.color.white),
                fontSize = 10.sp
            )
        }
    }
}
