/*
 * Shows the archive groups from ContactArchiveManager as a four-column grid of chips inside a
 * bottom popup, with a confirm button above the grid. Tapping a chip writes its id into one shared
 * LiveData. Every chip observes that LiveData, so the highlight moves as soon as the value
 * changes. Confirming closes the popup and passes the chosen id to selectedConfirmCallback. The
 * caller must set that callback before the user confirms, because nothing is delivered otherwise.
 */
package com.wz.platform.archive.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.ContactArchiveManager
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CBottomPopupView
import com.wz.platform.archive.R.string
import com.wz.platform.base.R

/**
 * @Description: 档案分组选择弹窗
 */
class ArchiveSelectGroupDialog(
    context: Context,
    currentSelectedGroupId: String
) :
    CBottomPopupView(context) {

    /**
     * The caller assigns this after construction; while it is null, confirming only dismisses the
     * popup.
     */
    var selectedConfirmCallback: ((String) -> Unit)? = null // 选中回调

    // 选中档案分组ID
    private val selectedGroupId: MutableLiveData<String> =
        MutableLiveData(currentSelectedGroupId)

    /**
     * Adds nothing to the base class behaviour; all setup happens in renderContent.
     */
    override fun onViewAdded() {
        super.onViewAdded()

    }

    /**
     * 获取分组item
     */
    @Composable
    fun renderGroupItem(
        groupId: String,
        groupName: String
    ) {
        // Reading the LiveData through observeAsState subscribes this chip, so every chip
        // recomposes on each selection change. A null value falls back to a non-null string for
        // the comparison below.
        val currentGroupId = selectedGroupId.observeAsState().value ?: ""
        val textColor: Color
        val bgColor: Color
        // Each chip whose id equals the current selection gets the highlight colours. If two
        // groups shared an id, both would highlight.
        if (currentGroupId == groupId) {
            textColor = colorResource(id = R.color.base_theme_color_paid)
            bgColor = Color(0xFFB8D5FF)
        } else {
            textColor = colorResource(id = R.color.base_color_919)
            bgColor = Color(0xFFF1F2F6)
        }
        // Padding is applied before background, so the 7.5dp sides and 15dp bottom stay outside
        // the rounded fill and act as gaps between chips. The tap handler only updates the
        // LiveData, and the recolouring follows from the observation above.
        Box(
            modifier = clickableWithoutRipple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 7.5.dp, end = 7.5.dp, bottom = 15.dp, top = 0.dp)
                    .height(30.dp)
                    .background(
                        bgColor,
                        RoundedCornerShape(15.dp)
                    )
            ) {
                // 档案分组选中
                selectedGroupId.value = groupId
            },
            contentAlignment = Alignment.Center
        ) {
            Text(
                groupName,
                modifier = Modifier,
                color = textColor,
                fontSize = 14.sp,
            )
        }
    }

    @Composable
    override fun renderContent() {
        // The group list is read on every recomposition of renderContent and is not observed. Groups
        // added while the popup is open appear only when something else triggers a recomposition.
        val groupList = ContactArchiveManager.getInstance().getGroupList()
        // 分组ID为-1时使用第一个分组
        if (groupList.isNotEmpty() && selectedGroupId.value == "-1") {
            // This runs only while the value is still "-1". After the first assignment the
            // condition is false, so later recompositions keep the user's choice.
            selectedGroupId.value = groupList[0].id
        }
        // The sheet has a fixed 265dp height and only its top corners are rounded. The confirm
        // button and the grid share this space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(265.dp)
                .background(
                    colorResource(id = R.color.white),
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Aligned to the column's end, so the confirm button sits at the top right, above the
            // grid.
            Box(
                modifier = clickableWithoutRipple(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(start = 0.dp, end = 0.dp, top = 4.dp, bottom = 4.dp)
                        .size(width = 60.dp, height = 32.dp)
                        .background(
                            colorResource(id = R.color.base_theme_color_paid),
                            RoundedCornerShape(16.dp)
                        )
                ) {
                    // 确定事件
                    dismiss()
                    // Invoked after dismiss(), so the callback runs once the popup is closing. If
                    // the selection is null it falls back to "1". A "-1" can still be passed when
                    // the group list was empty, because renderContent only replaces "-1" when at least
                    // one group exists.
                    selectedConfirmCallback?.invoke(selectedGroupId.value ?: "1")
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The label is centred inside the fixed 60 by 32dp pill, although the Box's
                // default alignment is TopStart.
                Text(
                    stringResource(id = string.archive_group_confirm),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.white),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The grid always uses four columns. weight(1f) gives it whatever height is left after
            // the button, and it scrolls when the groups need more rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, end = 0.dp, top = 10.dp, bottom = 0.dp)
                    .weight(1f),
                contentPadding = PaddingValues(8.dp)
            ) {
                // 创建档案分组列表
                items(groupList.size) { index ->
                    val info = groupList[index]
                    // Indexes into the groupList read in this composition, so each item matches
                    // the list that set the item count.
                    renderGroupItem(info.id, info.name)
                }
            }
        }
    }
}
