/*
 * A centered popup that lets the user pick a whole hour from 6 to 22 on a scrolling value selector
 * and passes each pick to an optional callback. The plain field selectedHour is the shared state.
 * renderContent reads it once to set the selector's starting index, and a collector on the
 * selector's index writes it back. The callback reads that field, so it always receives the latest
 * mapped hour.
 */
package com.wz.platform.home.ui.dialog

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.rememberHolder
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.ui.component.value_selector.ValueSelector

/**
 * A startHour outside 6..22 is clamped, so 3 opens at 6 and 30 opens at 22. When onHourSelected is
 * null, nothing is reported.
 */
class PushConfigSelectHourDialog(
    context: Context,
    private val startHour: Int,
    private val onHourSelected: ((Int) -> Unit)?,
) : CCenterPopupView(context) {

    /**
     * Seventeen hours where index i maps to hour i + 6, so index 0 is 6 and index 16 is 22.
     */
    private val hourOptions = (6..22).toList()
    /**
     * This is not Compose state, so writing it causes no recomposition; it only holds the last
     * hour for the callback.
     */
    private var selectedHour = startHour.coerceIn(6, 22)

    override fun onViewAdded() {
        super.onViewAdded()
        // This reports the opening hour when the view is added; each turn of the selector reports
        // its hour again (renderContent).
        onHourSelected?.invoke(selectedHour)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun renderContent() {
        // Because of the clamp, indexOf finds the hour (9 gives 3); coerceAtLeast turns a -1
        // result into index 0.
        val selectedIndex = hourOptions
            .indexOf(selectedHour)
            .coerceAtLeast(0)
        val selectState = rememberHolder()
        // Map the selector's current index back to an hour; keep the previous hour when out of range.
        LaunchedEffect(selectedIndex) {
            // snapshotFlow emits the current index as soon as collection starts, then each
            // distinct change. The callback therefore also fires once when the effect starts.
            snapshotFlow { selectState.currentIndex }.collect { index ->
                selectedHour = if (index in hourOptions.indices) {
                    hourOptions[index]
                } else {
                    selectedHour
                }
                onHourSelected?.invoke(selectedHour)
            }
        }

        Column(
            modifier = Modifier
                .width(315.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "選擇時間",
                modifier = Modifier.padding(top = 10.dp, bottom = 16.dp),
                color = Color(0xFF333333),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )

            // Labels line up with hourOptions by index, so hour 7 shows as "07 : 00". The list is
            // rebuilt on each recomposition rather than remembered.
            val itemList = hourOptions.map { hour ->
                "%02d : 00".format(hour)
            }.toMutableStateList()
            // These single-entry lists are remembered so the selector gets the same list objects
            // across recompositions.
            val itemDefaultColor = remember {
                mutableStateListOf(Color(0xFF999999))
            }
            val fontSize = remember {
                mutableStateListOf(37.sp)
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(7.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // This grey band is as tall as one selector item (62.dp). The outer Box centers it
                // behind the selector.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                        .height(62.dp)
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(7.dp)),
                )

                // Drawn after the band, this hour-unit label sits on top of it, aligned to the end
                // of the row.
                Text(
                    text = "點",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 45.dp),
                    color = Color(0xFF333333),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )

                // initialIndex comes from the clamped hour, so the list opens on the same hour
                // that is reported when the view is added.
                ValueSelector(
                    values = itemList,
                    state = selectState,
                    cacheSize = 1,
                    modifier = Modifier
                        .fillMaxWidth(),
                    itemHeightParam = 62.dp,
                    textSizes = fontSize,
                    selectedSize = 42.sp,
                    textColors = itemDefaultColor,
                    selectedColor = Color(0xFF333333),
                    initialIndex = selectedIndex,
                )
            }
        }
    }
}
