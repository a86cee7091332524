/*
 * Provides two composables: a full-width text block that can copy its content when tapped, and a
 * picker bar that moves a millisecond timestamp back or forward in fixed steps and can restore it.
 * The picker keeps the selected timestamp in a Compose long state keyed to initialBirth. Its three
 * buttons go through private handlers, and each handler either shows a toast when notSupported is
 * true or changes that state and then passes the new value to judgeCallback. The centre label
 * reads the same state, so each change redraws it.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R
import com.wz.platform.base.ext.copyOnClick
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.bazi.R.drawable
import com.wz.platform.bazi.R.string

/**
 * Draws content in a box aligned to its top start. onClick only takes effect when canCopy is true,
 * because it is passed to copyOnClick as the callback; with canCopy false the text has no click
 * behaviour at all.
 */
@Composable
fun showTitle(
    modifier: Modifier,
    content: String,
    canCopy: Boolean = true,
    copyLabel: String? = null,
    color: Color = colorResource(id = R.color.base_color_333),
    fontSize: TextUnit = 13.sp,
    onClick: (() -> Unit)? = null
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Both branches use the same colour, size and a fixed 23sp line height, which stays 23sp
        // even when a larger fontSize is passed, so lines can crowd at big sizes.
        if (canCopy) {
            // copyOnClick gets the shown text as the content to copy and copyLabel as its title,
            // which may be null.
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .copyOnClick(content = content, title = copyLabel, callback = onClick),
                color = color,
                fontSize = fontSize,
                lineHeight = 23.sp
            )
        } else {
            Text(
                text = content,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                fontSize = fontSize,
                lineHeight = 23.sp
            )
        }
    }
}

/**
 * 判断时辰控件条
 */
@Composable
fun judgeHourPicker(
    modifier: Modifier,
    notSupported: Boolean,
    initialBirth: Long,
    judgeCallback: (Long) -> Unit
) {
    //记录当前选中的时间戳
    val currentBirth = remember(initialBirth) {
        // Because remember is keyed on initialBirth, a new initialBirth from the caller discards
        // any stepped value and starts again from it; the same initialBirth keeps the user's steps
        // across recompositions.
        mutableLongStateOf(initialBirth)
    }
    // The outer padding sits outside the tinted rounded background and the inner padding inside
    // it, so the bar is inset 5dp from its parent and its content 10dp by 7dp from the tint.
    Box(
        modifier = modifier
            .padding(start = 5.dp, end = 5.dp)
            .background(
                color = colorResource(id = R.color.color_E9EEFE),
                RoundedCornerShape(17.dp)
            )
            .padding(start = 10.dp, end = 10.dp, top = 7.dp, bottom = 7.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Previous button, time label and next button sit in a fixed 20dp-high row centred in the
        // bar, while the reset button is aligned separately to the bar's end.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .height(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier =
                Modifier
                    .fillMaxHeight()
                    .background(
                        color = colorResource(id = R.color.white),
                        RoundedCornerShape(10.dp)
                    )
                    .debouncedClickable {
                        // The step 7200000 ms equals 2 hours, so one tap on 1000000000000 gives
                        // 999992800000.
                        decreaseBirthHandler(
                            notSupported, 7200000L, judgeCallback, currentBirth
                        )
                    }
                    .padding(start = 5.dp, end = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = drawable.pan_base_pan_line_content_arrow),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .size(9.dp)
                        .rotate(180F)
                )
                Text(
                    text = stringResource(id = string.pan_common_judge_hour_previous),
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(id = R.color.base_color_999),
                    fontSize = 13.sp
                )
            }
            // Horizontal padding is applied before width, so it adds 10dp of space on each side of
            // the 60dp bordered label box rather than shrinking it.
            Box(
                modifier =
                Modifier
                    .fillMaxHeight()
                    .padding(start = 10.dp, end = 10.dp)
                    .width(60.dp)
                    .background(
                        color = colorResource(id = R.color.white),
                        RoundedCornerShape(5.dp)
                    )
                    .border(
                        1.dp,
                        color = colorResource(id = R.color.base_theme_color_paid),
                        RoundedCornerShape(5.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The label is formatted from the live state together with
                // PanSettings.isWanZiNextDay, read on each recomposition, so a changed setting
                // only shows after the next redraw.
                Text(
                    text = CalendarUtils.formatHour(
                        currentBirth.longValue,
                        PanSettings.getInstance().isWanZiNextDay()
                    ),
                    modifier = Modifier,
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        color = colorResource(id = R.color.white),
                        RoundedCornerShape(10.dp)
                    )
                    .debouncedClickable {
                        // Same 7200000 ms step as the previous button, so one previous tap and one
                        // next tap return to the starting value.
                        increaseBirthHandler(
                            notSupported, 7200000L, judgeCallback, currentBirth
                        )
                    }
                    .padding(start = 8.dp, end = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = string.pan_common_judge_hour_next),
                    modifier = Modifier.padding(end = 4.dp),
                    color = colorResource(id = R.color.base_color_999),
                    fontSize = 13.sp
                )
                Image(
                    painter = painterResource(id = drawable.pan_base_pan_line_content_arrow),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.size(9.dp)
                )
            }
        }
        // The reset button is 35dp by 24dp, taller than the 20dp row, and is laid over the bar's
        // end in the same box rather than placed after the row.
        Box(
            modifier = Modifier
                .size(35.dp, 24.dp)
                .align(Alignment.CenterEnd)
                .background(
                    color = colorResource(id = R.color.white),
                    RoundedCornerShape(10.dp)
                )
                .debouncedClickable {
                    // Reset goes back to the initialBirth passed in this composition, not to any
                    // value the caller may have stored from judgeCallback.
                    resetBirthHandler(notSupported, initialBirth, judgeCallback, currentBirth)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(id = string.pan_common_judge_hour_reset),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.base_theme_color_paid),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * This is a RowScope extension only so that `this` can be passed to ToastUtils.show. It uses
 * nothing else from the scope.
 */
private fun RowScope.decreaseBirthHandler(
    notSupported: Boolean,
    step: Long,
    judgeCallback: (Long) -> Unit,
    currentBirth: MutableLongState
) {
    // When notSupported is true, the state stays unchanged and judgeCallback is not called, so the
    // caller only ever sees values that were actually shown.
    if (notSupported) {
        ToastUtils.show(this, ResourceUtils.getString(string.pan_total_piduan_not_support))
    } else {
        // The step is subtracted with no lower bound or overflow check, so repeated taps keep
        // going back by the step.
        currentBirth.longValue -= step
        // The callback gets the value after the change, read back from the state, so it matches
        // what the label will show.
        judgeCallback.invoke(currentBirth.longValue)
    }
}

/**
 * Mirror of decreaseBirthHandler: same toast guard, but adds the step, so state and callback move
 * forward by step milliseconds.
 */
private fun RowScope.increaseBirthHandler(
    notSupported: Boolean,
    step: Long,
    judgeCallback: (Long) -> Unit,
    currentBirth: MutableLongState
) {
    if (notSupported) {
        ToastUtils.show(this, ResourceUtils.getString(string.pan_total_piduan_not_support))
    } else {
        // No upper bound is applied; each tap adds the full step.
        currentBirth.longValue += step
        judgeCallback.invoke(currentBirth.longValue)
    }
}

/**
 * Reset handler; it takes BoxScope because the reset button's click lambda runs inside the outer
 * Box, and it passes that scope to ToastUtils.show.
 */
private fun BoxScope.resetBirthHandler(
    notSupported: Boolean,
    initialBirth: Long,
    judgeCallback: (Long) -> Unit,
    currentBirth: MutableLongState
) {
    if (notSupported) {
        ToastUtils.show(this, ResourceUtils.getString(string.pan_total_piduan_not_support))
    } else {
        // Assigning initialBirth even when the state already holds it still calls judgeCallback,
        // so a reset with no prior steps reports the same value again.
        currentBirth.longValue = initialBirth
        judgeCallback.invoke(currentBirth.longValue)
    }
}
