/*
 * Draws a TopTextBean's topXingDiText_huaxing as small white 10sp text, centred in a box with 1dp
 * padding on both sides.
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

class HuaXingText (private val bean: TwelveGong.TopTextBean) {
    @Composable
    fun Content() {

        Box(
            modifier = Modifier.padding(start = 1.dp, end = 1.dp),
            contentAlignment = Alignment.Center
        ) {

            Text(
                text = bean.topXingDiText_huaxing.toString(),
                color = colorResource(R.color.white),
                fontSize = 10f.sp,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
