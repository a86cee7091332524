/*
 * Filter function object that hands each list straight to the fragment's filterRelationArchives
 * and returns that result.
 */
package com.wz.platform.archive.ui.fragment

import com.wz.platform.archive.bean.RelationArchive

private class RelationArchiveFilter(
    private val fragment: HePanArchiveInputFragment
) : (List<RelationArchive>) -> List<RelationArchive> {

    override fun invoke(items: List<RelationArchive>): List<RelationArchive> =
        fragment.filterRelationArchives(items)
}
