/*
 * Shows a help screen with a native top bar, a row of five tabs and one square picture below it
 * for the chosen tab. ComposeContent keeps the chosen index in one remembered MutableIntState.
 * Each tab reads that index to decide its highlight and writes it when tapped, and the Image uses
 * the same index to pick from relationHelpIcons. Both reads happen during composition, so a change
 * to the index redraws the tab row and the picture together. The tab labels and relationHelpIcons
 * must keep the same length and order, because one index addresses both.
 */
package com.wz.platform.bazi.ui.fragment

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.core.ResourceUtils
import app.core.clickableWithoutRipple
import com.wz.platform.bazi.R
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.fastlist.R as FastListR
import oms.mmc.fastlist.view.TopBarView

class GanZhiRelationHelpFragment : BaseComposeFragment() {

    /**
     * One picture per tab, in the same order as the labels in ComposeContent. An index past the
     * end of this list would throw when the Image looks it up.
     */
    private val relationHelpIcons = listOf(
        R.drawable.pan_relation_help_xing,
        R.drawable.pan_relation_help_liuhe,
        R.drawable.pan_relation_help_sanhe,
        R.drawable.pan_relation_help_hai,
        R.drawable.pan_relation_help_po
    )

    /**
     * Reads the index through value, so calling it inside a composable subscribes that scope to
     * later changes.
     */
    private fun MutableIntState.selectedPosition(): Int = value

    private fun MutableIntState.selectPosition(position: Int) {
        // Writes only when the index actually changes, so tapping the tab that is already selected
        // leaves the state untouched.
        if (value != position) value = position
    }

    @Composable
    private fun TopBar(modifier: Modifier) {
        // The factory runs once, when the view enters composition, so these settings are not
        // applied again on recomposition.
        AndroidView(
            factory = { context ->
                TopBarView(context).apply {
                    setTitle(ResourceUtils.getString(R.string.pan_ganzhi_relation_help_title))
                    // Finds the back icon as a child view by id, so this relies on that id
                    // existing in the TopBarView layout.
                    findViewById<ImageView>(FastListR.id.vTopBarBackIcon).setImageResource(com.wz.platform.base.R.drawable.base_common_back_with_bg)
                    setTitleColor(ResourceUtils.getColor(com.wz.platform.base.R.color.black))
                    setBackgroundColor(ResourceUtils.getColor(com.wz.platform.base.R.color.white))
                    initView()
                }
            },
            modifier = modifier
        )
    }

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(modifier = Modifier.fillMaxWidth())

            // Starts on the first tab. remember keeps the index only across recompositions; unlike
            // rememberSaveable, it is not restored after the activity is recreated.
            val selectedPosition = remember { mutableIntStateOf(0) }
            // The position of each label here must match the picture at the same position in
            // relationHelpIcons.
            val tabs = listOf(
                stringResource(R.string.pan_ganzhi_relation_help_xing),
                stringResource(R.string.pan_ganzhi_relation_help_liuhe),
                stringResource(R.string.pan_ganzhi_relation_help_sanhe),
                stringResource(R.string.pan_ganzhi_relation_help_hai),
                stringResource(R.string.pan_ganzhi_relation_help_po)
            )

            // The outer padding places the grey rounded track, and the inner 2dp padding leaves a
            // grey rim around the white pill of the selected tab.
            Row(
                modifier = Modifier
                    .padding(start = 25.dp, top = 12.dp, end = 25.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(colorResource(com.wz.platform.base.R.color.base_color_eee), RoundedCornerShape(6.dp))
                    .padding(2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                tabs.forEachIndexed { index, label ->
                    val isSelected = index == selectedPosition.selectedPosition()
                    // Every tab gets weight 1f, so the five tabs share the track width equally.
                    // Only the selected tab also gets the white background. For example, selecting
                    // index 2 makes the third tab white and bold while the other four stay plain
                    // on grey.
                    val itemModifier = if (isSelected) {
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(colorResource(com.wz.platform.base.R.color.white), RoundedCornerShape(6.dp))
                    } else {
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    }
                    // A tap stores this tab's index. Both the tab row and the Image read that
                    // index, so both recompose.
                    Box(
                        modifier = itemModifier.clickableWithoutRipple { selectedPosition.selectPosition(index) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = label,
                            color = colorResource(com.wz.platform.base.R.color.black),
                            fontSize = 15.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }

            // aspectRatio(1f) makes the picture a full-width square, and FillBounds stretches the
            // drawable to that square whatever its own proportions.
            Image(
                painter = painterResource(relationHelpIcons[selectedPosition.selectedPosition()]),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
