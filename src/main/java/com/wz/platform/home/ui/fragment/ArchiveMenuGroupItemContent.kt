/*
 * Draws one group chip in the archive menu. invoke reads the GroupInfo at the index and compares
 * its id with currentSelectedGroupId to pick the selected or normal background and text colours.
 * It then shows the group name inside a rounded box 57dp wide. Tapping the box runs
 * HomePaidToolsFragment.GroupChangeAction, built from this group, the current selection and
 * changeGroupCallback.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.clickableWithoutRipple
import com.talvavan.pay.model.RecordGroupModel

/**
 * 档案菜单中的分组项，选中的分组使用选中配色
 */
class ArchiveMenuGroupItemContent(
    private val items: MutableList<RecordGroupModel.GroupInfo>,
    private val currentSelectedGroupId:String,
    private val colorBgSelected:Color,
    private val txtColorSelected:Color,
    private val colorBgNormal:Color,
    private val txtColorNormal:Color,
    private val changeGroupCallback:((RecordGroupModel.GroupInfo?)->Unit)
)
{
    @Composable
    fun invoke(item: LazyItemScope, index: Int)
    {
        val group = items[index]
        // The match is by string id. If several groups share the selected id, all of them are
        // drawn as selected. If none match, every chip uses the normal colours.
        val colorBg = if(group.id == currentSelectedGroupId) colorBgSelected else colorBgNormal
        val txtColor = if(group.id == currentSelectedGroupId) txtColorSelected else txtColorNormal

        // Padding comes before width and background. The 15dp end gap therefore sits outside the
        // 57dp coloured shape, so each chip takes 72dp in all.
        Box(modifier = Modifier
            .padding(end=15.dp)
            .width(57.dp)
            .fillMaxHeight()
            .background(color = colorBg, shape = RoundedCornerShape(15.dp))
            .clickableWithoutRipple(HomePaidToolsFragment.GroupChangeAction(
                group,
                currentSelectedGroupId,
                changeGroupCallback
            )),
            contentAlignment = Alignment.TopStart)
        {
            // This align modifier overrides the Box's TopStart contentAlignment for the text, so
            // the name is centred in the chip.
            Text(
                modifier = Modifier
                    .align(alignment = Alignment.Center),
                text = group.name,
                color = txtColor,
                fontSize = 14.sp)
        }


    }
}
