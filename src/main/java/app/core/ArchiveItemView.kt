package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.base.R

/** One saved he-pan pair: both names with their relation between them. */
@Composable
fun ArchiveItemView(modifier: Modifier, archive: RelationArchive) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = archive.archive1.name,
            fontSize = 15.sp,
            color = colorResource(id = R.color.black),
            fontWeight = FontWeight.Bold
        )
        Text(
            text = HePanRelation.fromValue(archive.relation).relationName,
            fontSize = 13.sp,
            color = colorResource(id = R.color.base_color_666),
            modifier = Modifier.padding(horizontal = 10.dp)
        )
        Text(
            text = archive.archive2.name,
            fontSize = 15.sp,
            color = colorResource(id = R.color.black),
            fontWeight = FontWeight.Bold
        )
    }
}
