/*
 * Renders one card for the contact archive carried in a ConfigAdCurrentArchiveInfoCardBean,
 * showing the name, a gender label, a zodiac icon derived from the birthday, and the solar and
 * lunar birth strings. Content reads everything from item.archive on each composition and keeps no
 * state of its own. A warning row appears only for example archives. A change button in the
 * top-right corner hands the same archive to openArchiveSelect, which starts archive selection
 * from the FragmentActivity given to the constructor.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.R as BaseR
import com.wz.platform.home.R as HomeR
import com.wz.platform.home.bean.ConfigAdCurrentArchiveInfoCardBean

class ArchiveInfoCardItem(private val activity: androidx.fragment.app.FragmentActivity) : BaseCardRenderer<ConfigAdCurrentArchiveInfoCardBean>() {
    @androidx.compose.runtime.Composable
    override fun Content(item: ConfigAdCurrentArchiveInfoCardBean) {
        // Every text and icon below is taken from this one archive object.
        val archive = item.archive
        // The icon resource id is resolved from the raw birthday on each composition and is
        // painted at the end of the header row.
        val birthdayIcon = LunarZodiacHelper.INSTANCE.getZodiacIconRes(archive.birthday)
        // Padding comes before background, so the white card with 10dp corners is inset 15dp on
        // the start, top and end and has no bottom gap; children are laid out inside that padded
        // area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 0.dp)
                .background(colorResource(id = HomeR.color.white), RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // This column is drawn first, so the change button declared after it in the same Box
            // is placed independently of it and draws on top wherever the two overlap.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name, gender label and zodiac icon share one line and are centred vertically
                // against each other.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    androidx.compose.material.Text(
                        text = archive.name,
                        color = colorResource(id = BaseR.color.black).let { it },
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The isMale flag picks between the two gender labels, so any archive that is
                    // not male shows the female label.
                    androidx.compose.material.Text(
                        text = stringResource(id = if (archive.isMale) R.string.archive_input_tip_male else R.string.archive_input_tip_female),
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = BaseR.color.base_color_666).let { it },
                        fontSize = 15.sp
                    )
                    androidx.compose.foundation.Image(
                        painter = painterResource(id = birthdayIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 18.dp)
                            .size(20.dp)
                    )
                }
                // A localized prefix is joined to the preformatted solar date string; the lunar
                // line below follows the same pattern.
                androidx.compose.material.Text(
                    text = stringResource(id = R.string.archive_list_item_title_solar) + archive.solarBirthStr,
                    modifier = Modifier.padding(top = 6.dp),
                    color = colorResource(id = BaseR.color.base_color_999).let { it },
                    fontSize = 13.sp
                )
                androidx.compose.material.Text(
                    text = stringResource(id = R.string.archive_list_item_title_lunar) + archive.lunarBirthStr,
                    modifier = Modifier.padding(top = 6.dp),
                    color = colorResource(id = BaseR.color.base_color_999).let { it },
                    fontSize = 13.sp
                )
                // The tip row is composed only for example archives and adds 10dp plus its own
                // height to the card.
                if (archive.isExample) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        androidx.compose.foundation.Image(
                            painter = painterResource(id = HomeR.drawable.home_archive_info_binder_icon_example_tip),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                        // weight(1f) gives the tip all the width left after the 12dp icon, so a
                        // long tip wraps inside the card, and Top alignment keeps the icon level
                        // with the first line.
                        androidx.compose.material.Text(
                            text = stringResource(id = HomeR.string.home_archive_info_example_tips),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 3.dp),
                            color = androidx.compose.ui.graphics.Color(0xFFF24A3E),
                            fontSize = 11.sp
                        )
                    }
                }
            }
            // "Change" button pinned to the card's top-right corner
            Row(
                modifier = clickableWithoutRipple(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 10.dp)
                        .size(width = 90.dp, height = 30.dp)
                        .background(
                            color = colorResource(id = HomeR.color.color_E9EEFE),
                            shape = RoundedCornerShape(
                                topStart = 15.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 15.dp
                            )
                        )
                ) { openArchiveSelect(archive) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Padding before size makes the button 90x40 with a 90x30 background starting 10dp
                // below the card top; the 15dp left corners are half of the 30dp height, so the
                // left end is round while the flat right end sits on the card's right edge.
                androidx.compose.foundation.Image(
                    painter = painterResource(id = HomeR.drawable.home_archive_info_binder_icon_change),
                    contentDescription = "",
                    modifier = Modifier.size(13.dp)
                )
                // The bold label sits 4dp after the 13dp icon, and the pair is centred in the
                // button.
                androidx.compose.material.Text(
                    text = stringResource(id = HomeR.string.home_archive_info_change),
                    modifier = Modifier.padding(start = 4.dp),
                    color = colorResource(id = HomeR.color.base_theme_color_paid),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * A null recordId is passed on as an empty string, and the mode string is forwarded unchanged.
     */
    private fun openArchiveSelect(archive: ContactArchive) {
        ArchiveIntentHelper.goArchiveAddOrSelect(activity, archive.recordId ?: "", "select_with_change_default")
    }
}
