/*
 * Builds two Compose pieces for an archive list: a card that shows one contact's avatar, name, and
 * lunar and solar birth lines, and a centered title banner drawn over a background image.
 * ContactArchiveCard reads only from the ContactArchive passed in and holds no state of its own.
 * TitleBanner depends only on its title string. Neither function calls the other.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive

@Composable
fun ContactArchiveCard(archive: ContactArchive) {
    // The outer box paints the white rounded background and the inner box adds the padding, so the
    // content stays inside the 6dp rounded area.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White, RoundedCornerShape(6.dp))) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 15.dp, bottom = 15.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                // 图标
                val headIcon = if (archive.apiRequestGenderStr == "male") {
                    // Chosen only when apiRequestGenderStr equals "male" exactly; any other value,
                    // including "Male" or null, falls to the female avatar.
                    R.drawable.archive_avatar_male
                } else {
                    R.drawable.archive_avatar_female
                }
                Image(
                    painterResource(headIcon),
                    contentDescription = "",
                    modifier = Modifier.size(60.dp)
                )
                // Fixed 10dp gap between the 60dp avatar and the text column.
                Box (modifier = Modifier.width(10.dp))
                // 右布局
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = archive.name, color = colorResource(com.wz.platform.base.R.color.base_color_373), fontSize = 15.sp)
                    // The label resource and lunarBirthStr are joined with no separator, so any
                    // spacing must come from the resource text itself.
                    Text(text = stringResource(R.string.archive_list_item_title_lunar)+archive.lunarBirthStr, color = colorResource(com.wz.platform.base.R.color.base_color_919), fontSize = 12.sp)
                    Text(text = stringResource(R.string.archive_list_item_title_solar)+archive.solarBirthStr, color = colorResource(com.wz.platform.base.R.color.base_color_919), fontSize = 12.sp)
                }
            }
        }
    }
}

@Composable
fun TitleBanner(title: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(43.dp),
        contentAlignment = Alignment.Center
    ) {
        // The image is drawn first and the text after it, so the title sits on top of the
        // background; the 192dp image size is set apart from the 43dp box height.
        Image(
            painterResource(com.wz.platform.ziwei.R.drawable.liunian_title_bg),
            contentDescription = "",
            modifier = Modifier.size(192.dp))
        // Uses the fully qualified material3 Text because the file imports the material Text.
        androidx.compose.material3.Text(text = title, modifier = Modifier
            .align(Alignment.Center),
            color = colorResource(com.wz.platform.ziwei.R.color.color_3D60CD),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold)
    }
}
