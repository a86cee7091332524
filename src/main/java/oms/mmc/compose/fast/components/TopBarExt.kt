package oms.mmc.compose.fast.components

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.StatusBarUtils
import app.core.ResourceUtils
import app.core.PageStyle
import oms.mmc.compose.fast.ext.getComposeContext
import oms.mmc.composefastapp.R

@Preview
@Composable
fun DefaultView() {
    // The preview writes to the global PageStyle, so these values also affect any other bar
    // drawn in the same process.
    PageStyle.titleColor = Color.Blue.toArgb()
    PageStyle.barColorRes = Color.White.toArgb()

    TopBar(title = "标题", needStatusBarHeight = true)
}

/**
 * 类似iOS NavigationBar和Toolbar AppBar
 * <p>
 * title 默认文字
 * fontSize 文字尺寸
 * textColor 文字颜色
 * needBackIcon 是否显示返回按钮（自带finish返回操作）
 * topBarBg 背景色
 */

@Composable
fun TopBar(
    title: String, fontSize: TextUnit = 0.sp, textColor: Color? = null,
    needBackIcon: Boolean = true, backResId: Int = 0,
    topBarBg: Color? = null, needStatusBarHeight: Boolean = false,
    leftContent: @Composable () -> Unit = {},
    rightContent: @Composable () -> Unit = {},
    modifier: Modifier = Modifier
) {
    val ctx = LocalContext.current

    // The status bar height comes in pixels and is turned into dp with the current density, so the
    // spacer matches the real inset.
    val statusBarHeight = LocalDensity.current.run {
        StatusBarUtils.getStatusBarHeight(ctx).toDp()
    }

    // An explicit topBarBg wins; otherwise a nonzero PageStyle.barColorRes is resolved
    // through ResourceUtils, and 0 means unset, so the background is white.
    val bgColor = topBarBg ?: if (PageStyle.barColorRes != 0) Color(
        ResourceUtils.resolveColor(PageStyle.barColorRes)
    ) else Color.White

    Column(modifier = Modifier.background(bgColor), Arrangement.Top, Alignment.Start) {
        if (needStatusBarHeight) {
            Spacer(modifier = Modifier.height(statusBarHeight))
        }
        // The caller's modifier applies only to the 44dp bar row, not to the status bar spacer or
        // the background column.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(44.dp),
            contentAlignment = Alignment.TopStart
        ) {

            //左侧
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                if (needBackIcon) {
                    TopBarBack(backResId = backResId)
                }

                leftContent.invoke()
            }

            //中间
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {

                TopBarTitle(title = title, fontSize, textColor)
            }

            //右侧
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.CenterEnd
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    rightContent.invoke()
                }
            }
        }
    }
}

/**
 * 绘制一个返回按钮
 */
@Composable
private fun TopBarBack(backResId: Int = 0) {
    // Precedence runs per-call backResId, then the global PageStyle.backIconRes, then the
    // bundled icon; 0 means unset at each level.
    val backIcon = if (backResId != 0) backResId else if (PageStyle.backIconRes != 0) PageStyle.backIconRes else R.drawable.compose_back_icon
    val context = getComposeContext()
    Box(modifier = Modifier
        .width(48.dp)
        .fillMaxHeight()
        .clickable {
            // Tapping back only finishes the screen when the compose context is an Activity;
            // otherwise the tap does nothing.
            if (context is Activity) {
                context.finish()
            }
        }, contentAlignment = Alignment.Center) {
        Image(
            painterResource(id = backIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * 绘制一个Title文字
 */
@Composable
fun TopBarTitle(title: String, fontSize: TextUnit = 0.sp, color: Color? = null) {

    // An unset fontSize (0) falls back to PageStyle.titleSize, read as a pixel value and
    // converted with the current density; if that is also 0, 14.sp is used.
    val titleFontSize = if (fontSize.value == 0f) if (PageStyle.titleSize == 0f) 14.sp else LocalDensity.current.run {
        PageStyle.titleSize.toSp()
    } else fontSize

    // PageStyle.titleColor is used directly as ARGB, unlike barColorRes, which goes through
    // ResourceUtils; 0 means unset and gives black.
    val titleColor = color ?: if (PageStyle.titleColor != 0) Color(PageStyle.titleColor) else Color.Black

    Text(
        title, color = titleColor,
        fontSize = titleFontSize
    )
}
