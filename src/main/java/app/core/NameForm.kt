/*
 * Builds a four-row input form for family name, gender, birth time and name type, with each
 * control right-aligned inside a fixed-height labelled row. Every control reads its value from one
 * NamingFormState and writes changes back to it from its click or edit callback. The caller is
 * expected to obtain that state from rememberNameFormState and pass it in. The birth row hides the
 * keyboard and then asks the state to show a date picker for the given activity. Both choice rows
 * reuse one radio-style option, and every row except the last draws a bottom divider.
 */
package app.core

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.util.KeyboardUtils
import com.wz.platform.name.R

@Composable
fun nameForm(
    activity: Activity,
    modifier: Modifier,
    themeColorInt: Color,
    state: NamingFormState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        labeledRow(
            stringResource(R.string.qiming_input_family_name)
        ) {
            // The decorator holds only the state reference, so creating it during composition just
            // binds the hint logic to this form's state.
            val decorator = NameFieldDecorator(state)
            // Both value and onValueChange go through state.familyName, which makes the state the
            // only holder of the text. Text is end-aligned to match the right-aligned hint.
            BasicTextField(
                value = state.familyName,
                onValueChange = { state.familyName = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 15.sp,
                    textAlign = TextAlign.End
                ),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(id = R.color.black)),
                decorationBox = { innerTextField -> decorator.decorateInnerTextField(innerTextField) }
            )
        }

        labeledRow(
            stringResource(R.string.qiming_input_gender)
        ) {
            // Exactly one option is always selected: male when state.isMale is true, female when
            // it is false.
            showGenderSelector(
                gender = state.isMale,
                color = themeColorInt,
                onMaleClick = { state.isMale = true },
                onFemaleClick = { state.isMale = false }
            )
        }

        labeledRow(
            stringResource(R.string.qiming_input_birth)
        ) {
            // The text is read once, so the shown string and its colour are chosen from the same
            // value.
            val displayTime = state.birthTimeText
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = displayTime.ifEmpty {
                        stringResource(id = R.string.qiming_input_birth_hint)
                    },
                    modifier = Modifier.clickableWithoutRipple {
                        // The keyboard is hidden before the picker opens, so a keyboard left up by
                        // the name field does not stay over the picker.
                        KeyboardUtils.hideSoftInput(activity.window)
                        state.showDatePicker(activity)
                    },
                    color = if (displayTime.isEmpty()) {
                        colorResource(R.color.base_color_999)
                    } else {
                        colorResource(R.color.black)
                    },
                    fontSize = 15.sp,
                )
                Icon(
                    painter = painterResource(id = R.drawable.archive_info_input_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(12.dp)
                )
            }
        }

        labeledRow(
            stringResource(R.string.qiming_input_name_type),
            showDivider = false
        ) {
            // The single option sets isLunar to true and the double option sets it to false. The
            // flag name is used as it stands.
            showNameTypeSelector(
                isLunar = state.isLunar,
                color = themeColorInt,
                onSingleClick = { state.isLunar = true },
                onDoubleClick = { state.isLunar = false }
            )
        }
    }
}

/**
 * Each row is 46dp high with a label 48dp wide. The content takes the remaining width through
 * weight(1f) and is aligned to the end.
 */
@Composable
private fun labeledRow(
    label: String,
    showDivider: Boolean = true,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                label,
                modifier = Modifier.width(48.dp),
                color = colorResource(id = R.color.black),
                fontSize = 16.sp
            )
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                content()
            }
        }
        if (showDivider) {
            // The divider is drawn inside the outer Box and aligned to its bottom, so it overlays
            // the 46dp row instead of adding height.
            drawBottomDivider(this)
        }
    }
}


@Composable
private fun showGenderSelector(
    gender: Boolean,
    color: Color,
    onMaleClick: () -> Unit,
    onFemaleClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        genderOption(
            stringResource(R.string.archive_gender_male),
            color,
            gender,
            onMaleClick
        )

        Spacer(Modifier.width(20.dp))

        genderOption(
            stringResource(R.string.archive_gender_female),
            color, !gender,
            onFemaleClick
        )
    }
}


@Composable
private fun showNameTypeSelector(
    isLunar: Boolean,
    color: Color,
    onSingleClick: () -> Unit,
    onDoubleClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        genderOption(
            stringResource(R.string.qiming_input_is_single),
            color,
            isLunar,
            onSingleClick
        )

        Spacer(modifier = Modifier.width(20.dp))

        genderOption(
            stringResource(R.string.qiming_input_is_double),
            color, !isLunar,
            onDoubleClick
        )
    }
}

/**
 * Draws a radio-style choice: an 18dp ring with a 1dp border, plus an 8dp filled dot when
 * selected. The whole row, including the label, is the click target.
 */
@Composable
private fun genderOption(
    label: String,
    color: Color,
    selected: Boolean,
    onClick: () -> Unit
) {
    // A selected option uses the theme colour for both ring and dot. An unselected one uses a
    // fixed ring colour and shows no dot.
    val realColor = if (selected) color else Color(0xffD5DCE9)
    Row(
        modifier = Modifier.clickableWithoutRipple {
            onClick()
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier
                .clip(shape = CircleShape)
                .size(18.dp)
                .border(
                    color = realColor,
                    width = 1.dp,
                    shape = CircleShape
                )
                .padding(2.dp)
        ) {
            if (selected) {
                Box(
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .size(8.dp)
                        .align(Alignment.Center)
                        .background(color = realColor)
                )
            }
        }

        Text(
            label,
            modifier = Modifier.padding(start = 10.dp),
            color = colorResource(id = R.color.base_color_333),
            fontSize = 15.sp
        )
    }
}

/**
 * Takes the BoxScope explicitly because align(Alignment.BottomCenter) is only available inside a
 * BoxScope. run makes that scope the receiver.
 */
@Composable
private fun drawBottomDivider(
    boxScope: BoxScope
) {
    boxScope.run {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.dp)
                .background(color = Color(0xffF5F5F5))
        )
    }
}

/**
 * remember returns the same NamingFormState on every recomposition of the caller, so typed text
 * and choices survive redraws. A fresh state is created only when the caller enters composition
 * again.
 */
@Composable
fun rememberNameFormState(): NamingFormState {
    return remember {
        NamingFormState()
    }
}
