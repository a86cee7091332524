/*
 * Renders archive records as Compose cards in three forms. ArchiveListItemView layers a white card
 * over a status tab: the card shows name, gender label, zodiac icon, an optional example tag and
 * birth lines. The tab compares the record with ContactArchiveManager's current archive and makes
 * the record current on tap. It can also draw character pairs from archiveBaZiGanZhi. ArchiveMenu
 * reuses that card with showBazi off, injecting a three-button row and sending body taps to its
 * first callback. ArchiveSummary is a separate 70dp row with avatar, shortened name, optional
 * labels, overridable birth text and an optional change button.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R.color
import com.wz.platform.base.ext.debouncedClickable

/**
 * Draws one archive card. The Box holds two children in order: the card Column fills the width,
 * and a second Column aligned TopEnd is drawn over it. The optional content slot runs inside the
 * card Column after the birth lines, with that Column's scope as receiver. A tap on the card body
 * passes the archive to onItemClick; with a null callback the tap does nothing.
 */
@Composable
@Suppress("NotConstructor")
fun ArchiveListItemView(
    modifier: Modifier,
    archive: ContactArchive,
    showBazi: Boolean = true,
    content: @Composable (ColumnScope.() -> Unit)? = null,
    onItemClick: ((ContactArchive) -> Unit)? = null
) {
    Box(
        modifier = modifier
    ) {
        // The background comes before the click handler and the 15dp padding, so the padding lies
        // inside the white rounded area and is part of the clickable region.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableWithoutRipple { onItemClick?.invoke(archive) }
                .padding(15.dp)
        ) {
            // The icon resource is chosen from the birthday alone and is drawn after the gender
            // text in the row below.
            val res = LunarZodiacHelper.INSTANCE.getZodiacIconRes(archive.birthday)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val genderText = stringResource(
                    id = if (archive.isMale)
                        R.string.archive_input_tip_male
                    else
                        R.string.archive_input_tip_female
                )
                Text(
                    text = archive.name,
                    fontSize = 15.sp,
                    color = colorResource(id = color.black),
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = genderText,
                    fontSize = 15.sp,
                    color = colorResource(id = color.base_color_666),
                    modifier = Modifier.padding(start = 8.dp)
                )
                Image(
                    painterResource(id = res),
                    "",
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .size(20.dp)
                )
                // Height is set before the start padding, so the 16dp height includes the 8dp
                // transparent gap on the left. The second padding (5dp each side) sits inside the
                // tinted pill around the label.
                if (archive.isExample) {
                    Box(
                        modifier = Modifier
                            .height(16.dp)
                            .padding(start = 8.dp)
                            .background(
                                colorResource(id = color.color_E9EEFE),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(start = 5.dp, end = 5.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.archive_list_flag_example),
                            fontSize = 11.sp,
                            color = colorResource(id = color.base_theme_color_paid),
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }

            // The label resource and the prebuilt birth string are joined with no separator. The
            // solar line comes before the lunar line here; ArchiveSummary uses the opposite order.
            Text(
                text = stringResource(id = R.string.archive_list_item_title_solar) + archive.solarBirthStr,
                fontSize = 13.sp,
                color = colorResource(id = color.base_color_999),
                modifier = Modifier.padding(top = 6.dp)
            )
            Text(
                text = stringResource(id = R.string.archive_list_item_title_lunar) + archive.lunarBirthStr,
                fontSize = 13.sp,
                color = colorResource(id = color.base_color_999),
                modifier = Modifier.padding(top = 6.dp)
            )
            // Slot children share this Column's padding and white background. Taps that no inner
            // clickable consumes reach onItemClick.
            content?.invoke(this)
        }
        // The manager is queried during composition. The safe call makes the right side null when
        // there is no current archive, so the record then counts as current only if its own
        // recordId is also null.
        val currentArchive =
            ContactArchiveManager.getInstance().getCurrentArchive()
        val isCurrent = archive.recordId == currentArchive?.recordId
        // These vals are declared without values and assigned exactly once in each branch below,
        // which Kotlin's definite-assignment check accepts.
        val bgColor: Color
        val textColor: Color
        val str: String
        if (isCurrent) {
            bgColor = colorResource(id = color.base_color_eee)
            textColor = colorResource(id = color.base_color_999)
            str = stringResource(id = R.string.archive_list_item_menu_status_current)
        } else {
            bgColor = colorResource(id = color.color_E9EEFE)
            textColor = colorResource(id = color.base_theme_color_paid)
            str = stringResource(id = R.string.archive_list_item_menu_status_change)
        }
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.TopEnd)
        ) {
            // The tab is 38dp wide and rounded only on its start corners, so its end edge is
            // square against the card's end side.
            Box(
                modifier = Modifier
                    .width(38.dp)
                    .align(Alignment.End)
                    .background(
                        bgColor,
                        shape = RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 0.dp,
                            bottomStart = 10.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .padding(top = 2.dp, bottom = 2.dp)
                    .clickableWithoutRipple {
                        // Tapping the tab of the record that is already current does nothing. Any
                        // other record is handed to setCurrentArchive.
                        if (!isCurrent) {
                            ContactArchiveManager.getInstance()
                                .setCurrentArchive(archive)
                        }
                    }
            ) {
                Text(
                    text = str,
                    fontSize = 13.sp,
                    color = textColor,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            if (showBazi) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(top = 6.dp, end = 10.dp)

                ) {
                    // Each comma-separated piece with at least two characters draws its first two
                    // characters stacked with a newline. Each character is colored by
                    // getPillarColor. Shorter pieces are skipped, and characters past the second
                    // are dropped. For example, "AB,C,DEF" shows A over B and D over E. An empty
                    // archiveBaZiGanZhi splits to a single empty piece and draws nothing.
                    val bazi = archive.archiveBaZiGanZhi.split(",")
                    bazi.forEach {
                        if (it.length > 1) {
                            // getPillarColor yields a color resource id, which colorResource
                            // resolves when building the spans below.
                            val firstColor =
                                WuXingColors.INSTANCE.getPillarColor(it[0].toString())
                            val secondColor =
                                WuXingColors.INSTANCE.getPillarColor(it[1].toString())
                            val annotatedString = buildAnnotatedString {
                                withStyle(style = SpanStyle(color = colorResource(id = firstColor))) {
                                    append(it[0].toString())
                                }
                                append("\n")
                                withStyle(style = SpanStyle(color = colorResource(id = secondColor))) {
                                    append(it[1].toString())
                                }
                            }
                            // Both characters carry their own span color, so the base 666 color
                            // applies only to the newline between them.
                            Text(
                                text = annotatedString,
                                fontSize = 13.sp,
                                color = colorResource(id = color.base_color_666),
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }
                    }
                }
            }
        }
    }

}

/**
 * Wraps ArchiveListItemView with showBazi false and supplies a divider plus a row of three
 * equal-width buttons as its content. A tap on the card body outside the buttons calls
 * clickPaiPanCallback, the same action as the first button.
 */
@Composable
@Suppress("NotConstructor")
fun ArchiveMenu(
    modifier: Modifier,
    archive: ContactArchive,
    useBazi: Boolean,
    clickPaiPanCallback: () -> Unit,
    clickMingShuCallback: () -> Unit,
    clickFortuneCallback: () -> Unit,
) {
    ArchiveListItemView(
        modifier = modifier,
        archive = archive,
        showBazi = false,
        content = {
            val paiPanIcon = if (useBazi) R.drawable.archive_menu_paipan_bazi
            else R.drawable.archive_menu_paipan_ziwei
            val mingShuIcon = if (useBazi) R.drawable.archive_menu_mingshu_bazi
            else R.drawable.archive_menu_mingshu_ziwei
            val fortuneIcon = if (useBazi) R.drawable.archive_menu_fortune_bazi
            else R.drawable.archive_menu_fortune_ziwei
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(0.5.dp)
                    .background(
                        colorResource(id = color.base_color_eee)
                    )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(21.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each Triple pairs an icon resource, a label and the callback run on tap. Label
                // strings are read in composition because this lambda is itself composable.
                val data = listOf(
                    Triple(
                        paiPanIcon,
                        stringResource(id = R.string.archive_list_item_menu_paipan),
                        clickPaiPanCallback
                    ),
                    Triple(
                        mingShuIcon,
                        stringResource(id = R.string.archive_list_item_menu_mingshu),
                        clickMingShuCallback
                    ),
                    Triple(
                        fortuneIcon,
                        stringResource(id = R.string.archive_list_item_menu_fortune),
                        clickFortuneCallback
                    ),
                )

                // Each entry gets weight 1f, so the three split whatever width remains after the
                // fixed spacers. A 30dp spacer follows every entry except the last: with three
                // entries that gives spacers after index 0 and 1, 60dp in total.
                data.forEachIndexed  {index, it ->
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickableWithoutRipple {
                                // The button row's own click handler consumes the tap, so pressing
                                // a button does not also fire the card's onItemClick.
                                it.third.invoke()
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(id = it.first),
                            "",
                            modifier = Modifier.size(21.dp)
                        )
                        Text(
                            text = it.second,
                            color = colorResource(id = color.black),
                            fontSize = 14.sp,
                            modifier = Modifier.padding(start = 5.dp)
                        )
                    }
                    if (index < data.size -1){
                        Box(modifier = Modifier.width(30.dp))
                    }
                }
            }
        },
        onItemClick = {
            clickPaiPanCallback.invoke()
        }
    )
}

/**
 * Draws a fixed 70dp row: a 60dp gender-based avatar, a text column that takes the remaining
 * width, and an optional change button at the end. Labels and zodiac icon are off by default.
 * Blank override texts fall back to the archive's own birth strings.
 */
@Composable
@Suppress("NotConstructor")
fun ArchiveSummary(
    modifier: Modifier,
    archive: ContactArchive,
    showInputTip: Boolean = false,
    showZodiac: Boolean = false,
    showChangeButton: Boolean = false,
    lunarText: String? = "",
    solarText: String? = "",
    onChangeClick: (() -> Unit)? = null
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.height(70.dp)
    ) {
        Image(
            painterResource(
                id = if (archive.isMale)
                    R.drawable.archive_avatar_male
                else
                    R.drawable.archive_avatar_female
            ),
            "",
            modifier = Modifier.size(60.dp)
        )
        // weight(1f) lets the text column absorb all free width, which pushes the change button to
        // the row's end. SpaceBetween spreads the name row and the two birth lines across the 70dp
        // height.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f).padding(start = 10.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Names longer than six characters are cut to their first six plus "...". For
                // example, an eight-character name shows six characters followed by the ellipsis,
                // while a six-character name is shown as is.
                val showName = if (archive.name.length>6){
                    archive.name.substring(0, 6) + "..."
                } else {
                    archive.name
                }
                Text(
                    text = showName,
                    fontSize = 15.sp,
                    color = colorResource(id = color.base_color_333),
                    fontWeight = FontWeight.Bold
                )
                if (showInputTip) {
                    val genderText = stringResource(
                        id = if (archive.isMale)
                            R.string.archive_input_tip_male
                        else
                            R.string.archive_input_tip_female
                    )
                    Text(
                        text = genderText,
                        fontSize = 15.sp,
                        color = colorResource(id = color.base_color_666),
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
                if (showZodiac){
                    val res = LunarZodiacHelper.INSTANCE.getZodiacIconRes(archive.birthday)
                    Image(
                        painterResource(id = res),
                        "",
                        modifier = Modifier
                            .padding(start = 18.dp)
                            .size(20.dp)
                    )
                }
            }
            // A null or empty override falls back to the archive value. Because both parameters
            // default to "", callers get the archive strings unless they pass non-empty text.
            val lunar = if (!lunarText.isNullOrEmpty()) lunarText else archive.lunarBirthStr
            val solar = if (!solarText.isNullOrEmpty()) solarText else archive.solarBirthStr

            Text(
                text = stringResource(id = R.string.archive_list_item_title_lunar) + lunar,
                fontSize = 12.sp,
                color = colorResource(id = color.base_color_999),
            )
            Text(
                text = stringResource(id = R.string.archive_list_item_title_solar) + solar,
                fontSize = 12.sp,
                color = colorResource(id = color.base_color_999),
            )
        }
        // Padding is applied before size, so the 15dp end gap lies outside the 63x25dp pill. Only
        // the pill area is tinted and clickable. With a null onChangeClick the click does nothing.
        if (showChangeButton){
            Box(
                modifier = Modifier
                    .padding(end = 15.dp)
                    .size(width = 63.dp, height = 25.dp)
                    .background(
                        colorResource(id = color.color_E9EEFE),
                        shape = RoundedCornerShape(13.dp)
                    )
                    .debouncedClickable {
                        onChangeClick?.invoke()
                    }
            ) {
                Text(
                    text = stringResource(
                        id = R.string.archive_list_item_change_archive
                    ),
                    fontSize = 12.sp,
                    color = colorResource(id = color.base_theme_color_paid),
                    modifier =Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
