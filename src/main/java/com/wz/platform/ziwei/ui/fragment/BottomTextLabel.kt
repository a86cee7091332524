/*
 * Renders the text of one Bottom entry as 15sp dark-grey Text; clicking it copies that text,
 * passing the entry's title along.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R
import com.wz.platform.base.ext.copyOnClick
import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean

/**
 * 底部纯文本标签
 */
internal class BottomTextLabel(private val bottom: ZiWeiLiuNianXiangPiBean.Bottom) {
    /**
     * Composable, so it must be called from inside a composition, where the colour resource is
     * resolved.
     */
    @Composable
    fun renderBottomText() {
        Text(
            text = bottom.text,
            modifier = Modifier.copyOnClick(bottom.text, bottom.title),
            color = colorResource(R.color.base_color_333),
            fontSize = 15.sp
        )
    }
}
