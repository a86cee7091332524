/*
 * Loads the course list for a refreshable list. Each load fetches the catalogue, which may come
 * from the two-hour cache, shuffles a copy of its courses and reports success or failure.
 */
package com.wz.platform.tools.school.viewmodel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wz.platform.tools.school.util.SchoolData
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class SchoolViewModel : BaseFastViewModel() {

    override fun onLoadData(
        recyclerView: RefreshLayout,
        mode: Int,
    ) {
        doUILaunch {
            val model = SchoolData.getTotalSchoolModel()
            // toMutableList makes a new list, so shuffling does not reorder the model's own
            // courseList.
            val list = if (model == null) null else model.courseList?.toMutableList()
            list?.shuffle()
            // Only a null model counts as failure; a model whose courseList is null still reports
            // success with a null list.
            if (model != null) {
                loadSuccess(list, Int.MAX_VALUE)
            } else {
                loadFail()
            }
        }
    }
}
