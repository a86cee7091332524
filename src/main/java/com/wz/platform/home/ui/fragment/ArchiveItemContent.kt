/*
 * Renders one row of the archive list: invoke looks up the ContactArchive at the given index and
 * hands it to the fragment's ArchiveItemView with full width, 15dp side padding and 10dp top
 * padding.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.wz.platform.archive.bean.ContactArchive

/**
 * 档案列表
 */
class ArchiveItemContent(
    private val items:MutableList<ContactArchive>,
    private val fragment:HomePaidToolsFragment

)
{
    @Composable
    fun invoke(item: LazyItemScope, index: Int)
    {
        // items[index] throws if the index is outside the list, so the caller's item count must
        // match the size of items.
        val itemData = items[index]
        fragment.ArchiveItemView(Modifier
            .fillMaxWidth()
            .padding(start=15.dp, top=10.dp,end=15.dp),
            itemData)
    }

}
