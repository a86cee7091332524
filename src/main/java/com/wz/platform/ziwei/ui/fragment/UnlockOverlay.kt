/*
 * Draws either a locked placeholder or the real content inside one full-width Box with optional
 * bottom padding. While locked, contentLayout is not composed at all. The shadow image stretches
 * to full width, its height follows its aspect ratio, and it gives the Box its size, with the
 * unlock button centred over it. Once isUnlocked is true, the same Box holds only contentLayout
 * and takes that content's height instead. Tapping the button only calls onClickUnlock, so the
 * caller must set isUnlocked to true for the content to appear.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.clickableWithoutRipple
import com.wz.platform.base.R.color
import com.wz.platform.ziwei.R

/**
 * 叠加式解锁层封装：
 * - 未解锁：显示阴影底图 + 居中“立即解锁”按钮
 * - 已解锁：不显示阴影与按钮，最终态只承载原命盘布局内容
 *
 * @param isUnlocked 是否已解锁
 * @param paddingBottom 底部距离（在顶层 Box 上应用内边距）
 * @param onClickUnlock 点击“立即解锁”的回调
 * @param contentLayout 原始的内容层
 */
@Composable
fun UnlockOverlay(
    isUnlocked: Boolean,
    paddingBottom: Dp = 0.dp,
    onClickUnlock: () -> Unit,
    contentLayout: @Composable () -> Unit
) {

    // 顶层容器：承载所有层
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = paddingBottom),
        contentAlignment = Alignment.TopStart
    ) {

        // 阴影底图 + 解锁按钮
        if (!isUnlocked) {

            // 阴影底图撑满宽度
            Image(
                painter = painterResource(id = R.drawable.bazi_mingshu_shadow),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // 中央立即解锁按钮（210x45，背景 E9EEFE，圆角 23，文字 16sp）
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(210.dp)
                    .height(45.dp)
                    .background(colorResource(id = color.color_E9EEFE), RoundedCornerShape(23.dp))
                    .border(1.dp, colorResource(id = color.color_3D60CD), RoundedCornerShape(23.dp))
                    .clickableWithoutRipple { onClickUnlock() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 锁图标
                Image(
                    painter = painterResource(id = R.drawable.lock),
                    contentDescription = null,
                    modifier = Modifier.width(20.dp),
                    contentScale = ContentScale.FillWidth
                )

                // Fixed 10dp gap between the 20dp-wide lock icon and the label. Arrangement.Center
                // centres the icon, gap and text as one group inside the 210dp row, and because
                // the click modifier comes after the size, the whole 210x45 row responds to taps.
                Box(modifier = Modifier.width(10.dp))

                // 文案“立即解锁”
                Text(
                    text = stringResource(id = R.string.ziwei_unlock_now),
                    color = colorResource(id = color.color_3D60CD),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

        } else {
            // 已解锁：仅渲染原内容层（命盘布局），不渲染阴影/按钮
            contentLayout()
        }
    }
}
