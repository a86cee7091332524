/*
 * Shows the bean's yunShiContent, joined into lines by StringUtils3.joinLines, as one 15sp text in
 * base_color_333 that copies its content when clicked.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.core.StringUtils3
import com.wz.platform.base.R
import com.wz.platform.base.ext.copyOnClick
import com.wz.platform.ziwei.R.string
import com.wz.platform.ziwei.bean.ZiWeiLiuYueYunChengBean

class YunShiText(private val bean: ZiWeiLiuYueYunChengBean.GoogViewBean) {

    @Composable
    fun Content() {
        Text(
            text = StringUtils3.joinLines(bean.yunShiContent),
            color = colorResource(id = R.color.base_color_333),
            fontSize = 15.sp,
            modifier = Modifier.copyOnClick(
                StringUtils3.joinLines(bean.yunShiContent),
                stringResource(id = string.yunshi_situation)
            )
        )
    }
}
