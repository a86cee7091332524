/*
 * Builds the content of a centered popup in Compose and reports which entry position the user
 * picked. renderContent lays out a white card with a three-column grid, an optional wide entry and
 * a close image below it. drawItemCell builds each grid cell. The host of the popup supplies
 * isVip, the entry list and the callback up front, and nothing in the dialog changes them. Every
 * selection path calls clickItemCallback first and dismisses afterwards, while the close image
 * only dismisses.
 */
package com.wz.platform.ziwei.ui.dialog

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState

import app.core.clickableWithoutRipple

/**
 * 命宫选择对话框
 *
 * 以 3 列网格展示前 12 个子命盘条目，点击某项后回调其位置并关闭对话框。
 * 条目多于 12 个时，在网格下方额外显示一个入口，点击后回调位置 12。
 * 非 VIP 用户会在免费条目上看到免费标记。
 */
class ZiWeiMingShuItemSelectDialog(
    context: Context,
    private val isVip: Boolean,
    private val dataList: List<ZiWeiMingPanDetailWithVipState>,
    private val clickItemCallback: (position: Int) -> Unit
) : CCenterPopupView(context) {

    /**
     * 渲染对话框内容
     */
    @Composable
    override fun renderContent() {
        // The card is 310dp wide with 20dp padding, which leaves 270dp for the grid. The two 15dp
        // column gaps leave (270 - 30) / 3 = 80dp for each cell width.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 选择框背景
            Column(
                modifier = Modifier
                    .width(310.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(10.dp)
                    )
                    .padding(20.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // 3*4 的子命盘列表
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((70 * 4).dp + 30.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    // 遍历所有子命盘详情条目，只绘制前 12 个
                    items(
                        count = dataList.size,
                        key = null,
                        span = null,
                        contentType = { index ->
                            dataList[index]
                            null
                        },
                        itemContent = { index ->
                            val data = dataList[index]
                            if (index < 12) {
                                // Only indices 0 to 11 draw a cell, so grid items at 12 and above
                                // render nothing. This lambda ignores the argument drawItemCell
                                // passes back and uses the captured index, which is the same
                                // value. The caller's callback runs before dismiss().
                                drawItemCell(
                                    title = data.ziWeiMingPanDetailBean.title.orEmpty(),
                                    isFree = !data.isNeedVip,
                                    position = index,
                                    clickCallback = {
                                        clickItemCallback.invoke(index)
                                        dismiss()
                                    }
                                )
                            }
                        }
                    )
                }

                // 第 13 个条目的单独入口，点击回调位置 12
                if (dataList.size > 12) {
                    // This entry spans the full card width below the grid. It appears only when
                    // the list has at least 13 entries, and it always reports position 12. Entries
                    // after index 12 have no way to be selected from this dialog.
                    Box(
                        modifier = Modifier
                            .padding(top = 15.dp)
                            .fillMaxWidth()
                            .height(65.dp)
                            .paint(
                                painter = painterResource(id = R.drawable.zw_mingshu_gong_select_item_dashi),
                                contentScale = ContentScale.FillBounds
                            )
                            .clickableWithoutRipple {
                                // The fixed 12 is the first index that the grid itself leaves
                                // empty.
                                clickItemCallback.invoke(12)
                                // The dialog closes after the callback runs, as the grid cells do.
                                dismiss()
                            },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The label comes from a string resource rather than from dataList, so it
                        // stays the same whatever the thirteenth entry holds.
                        Text(
                            stringResource(id = R.string.mingshu_dashizengyan),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

            }

            // 关闭按钮
            Image(
                painter = painterResource(id = R.drawable.zw_common_dialog_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(27.dp)
                    .clickableWithoutRipple {
                        // This only closes the dialog, and clickItemCallback is never called.
                        dismiss()
                    }
            )

        }
    }

    /**
     * 绘制单个选择项
     *
     * @param title 条目标题，前两个字符与其余部分分两行显示
     * @param isFree 是否免费
     * @param position 条目位置
     * @param clickCallback 点击条目时以条目位置调用
     */
    @Composable
    private fun drawItemCell(
        title: String,
        isFree: Boolean,
        position: Int,
        clickCallback: (Int) -> Unit
    ) {
        // The first two characters of the title go on line one and the rest on line two.
        val gongInfo: String = title.take(2) + "\n" + title.drop(2)
        // The outer box is 70dp tall, while the visible background is 65dp tall and shifted down
        // 5dp. That leaves a 5dp strip at the top for the free marker to overlap. With 8dp row
        // spacing, four rows need 4 × 70 + 3 × 8 = 304dp, which fits inside the 310dp grid height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // This uses debouncedClickable, unlike the wide entry and close button, which use
            // clickableWithoutRipple.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .height(65.dp)
                    .paint(
                        painter = painterResource(id = R.drawable.zw_mingshu_gong_select_item_bg),
                        contentScale = ContentScale.FillBounds
                    )
                    .debouncedClickable {
                        // The position passed in is handed back unchanged.
                        clickCallback.invoke(position)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // A title of two characters or fewer leaves the second line empty. A null title
                // becomes "" through orEmpty(), so the text is just a line break.
                Text(
                    text = gongInfo,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The marker shows only for non-VIP users on entries that do not need VIP. VIP users
            // never see it.
            if (!isVip && isFree) {
                // The marker is anchored to the outer box's top-left corner, so it sits 5dp above
                // the background's top edge. FillWidth scales it to 47dp wide and keeps its aspect
                // ratio.
                Image(
                    painter = painterResource(id = R.drawable.zw_mingshu_gong_select_item_free_flag),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .width(47.dp),
                    contentScale = ContentScale.FillWidth
                )
            }

        }
    }

}
