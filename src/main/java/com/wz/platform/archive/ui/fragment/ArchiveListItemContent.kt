/*
 * Builds the composable for one archive list row: invoking it with an index reads that row and
 * draws it through ArchiveItemView inside a white rounded card. Tapping the card passes the row's
 * record id, both archives and its parsed relation to the fragment's confirmRelation.
 */
package com.wz.platform.archive.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.core.ArchiveItemView
import app.core.clickableWithoutRipple
import com.wz.platform.archive.bean.HePanRelation
import com.wz.platform.archive.bean.RelationArchive
import com.wz.platform.base.R

/**
 * Renders one archive row; tapping it confirms the row's stored relation.
 */
internal class ArchiveListItemContent(
    private val items: List<RelationArchive>,
    private val fragment: HePanArchiveInputFragment
) {

    @Composable
    operator fun invoke(receiver: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when the index is outside items.
        val archive = items[index]
        // Order matters: the bottom padding comes before the background, so the 10 dp gap under
        // each card stays unpainted and separates rows. The inner padding added later insets the
        // content inside the painted, clickable card.
        val itemModifier = clickableWithoutRipple(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
        ) {
            fragment.confirmRelation(
                archive.recordId.orEmpty(),
                archive.archive1,
                archive.archive2,
                HePanRelation.fromValue(archive.relation),
                0
            )
        }
        ArchiveItemView(
            itemModifier.padding(horizontal = 10.dp, vertical = 15.dp),
            archive
        )
    }
}
