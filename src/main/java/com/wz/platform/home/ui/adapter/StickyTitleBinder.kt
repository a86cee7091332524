/*
 * Shows a row of section titles above a RecyclerView and keeps the highlighted title in step with
 * the list. Tapping a title highlights it and scrolls the list so that the title's jump_index sits
 * 50dp below the top. Scrolling the list works out which section is at that 50dp line and
 * highlights it. Both paths write the same remembered currentIndex state. The scroll listener is
 * added through DisposableEffect and removed when the effect is disposed.
 */
package com.wz.platform.home.ui.adapter

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseCardRenderer
import app.core.ViewFinder
import app.core.clickableWithoutRipple
import com.wz.platform.base.R
import com.wz.platform.home.bean.StickyTitleListBean
import kotlin.math.abs

/**
 * The context is used only for dp-to-pixel conversion. Tapping a title casts the list's
 * layoutManager to LinearLayoutManager, so the cast throws if the list uses any other layout
 * manager.
 */
class StickyTitleBinder(
    private val context: Context,
    private val recyclerView: RecyclerView
) :
    BaseCardRenderer<StickyTitleListBean>() {
    /**
     * A selected title is black and has a coloured 15x4dp bar under it. An unselected title uses
     * the grey resource and a transparent bar, so every title keeps the same height in both
     * states.
     */
    @Composable
    fun RowScope.TitleItem(title: String, selected: Boolean, onClick: () -> Unit) {
        Column(
            modifier = Modifier.clickableWithoutRipple { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 5.dp),
                color = if (selected) Color.Black else colorResource(R.color.base_color_919),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Box(
                modifier = Modifier
                    .width(15.dp)
                    .height(4.dp)
                    .background(
                        if (selected) colorResource(R.color.color_3D60CD) else Color.Transparent,
                        RoundedCornerShape(2.dp)
                    )
            )
        }
    }

    @Composable
    override fun Content(item: StickyTitleListBean) {
        // The state is not keyed to item, so the selected index carries over when a different item
        // is bound. It starts at the first title.
        val currentIndex = remember { mutableIntStateOf(0) }
        // A null list draws nothing and, because of this early return, adds no scroll listener.
        if (item.list == null) return

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 49.dp, top = 20.dp, end = 49.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            for (index in item.list.indices) {
                val titleItem = item.list[index].title

                val currentSelected = index == currentIndex.intValue
                TitleItem(
                    title = titleItem,
                    selected = currentSelected,
                    onClick = {
                        currentIndex.intValue = index
                        val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(item.list[index].jump_index, ViewFinder.dpToPx(context, 50f))
                    }
                )
            }
        }
        // One listener is registered while this content is shown for the given item; it is
        // removed when the content leaves composition or the item changes.
        DisposableEffect(recyclerView, item) {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    layoutManager.findLastVisibleItemPosition()
                    layoutManager.findViewByPosition(firstVisibleItemPosition)?.let {
                        // A negative value means the first visible row's top is above the 50dp
                        // line. For example, with top = -130px and a line of 150px, checkYRange is
                        // -280. With itemHeight = 200, deltaPosition is 1, so the row at position
                        // first+1 is treated as the one at the line. This assumes the following
                        // rows are as tall as the first.
                        val checkYRange = it.top - ViewFinder.dpToPx(context, 50f)
                        val itemHeight = it.height
                        var deltaPosition = 0
                        if (checkYRange < 0) {
                            deltaPosition = (abs(checkYRange.toDouble()) / itemHeight).toInt()
                        }
                        val deltaPositionStartItem = firstVisibleItemPosition + deltaPosition
                        // Selects the entry whose jump_index is at or before the start position
                        // while the next entry's jump_index is after it. With jump_index values
                        // [0, 5, 12] and a start of 7, index 1 is chosen. If the start is before
                        // every jump_index, the selection stays unchanged.
                        for (index in item.list.indices) {
                            if (deltaPositionStartItem < item.list[index].jump_index) {

                            } else {
                                // The last entry matches whenever it is reached. The conditional
                                // index keeps index+1 inside the list.
                                if (item.list.size - 1 == index || deltaPositionStartItem < item.list[if (index == item.list.size - 1) index else index + 1].jump_index) {
                                    currentIndex.intValue = index
                                }
                            }
                        }
                    }
                }
            }
        }
        recyclerView.addOnScrollListener(listener)
        onDispose { recyclerView.removeOnScrollListener(listener) }
        }
    }
}
