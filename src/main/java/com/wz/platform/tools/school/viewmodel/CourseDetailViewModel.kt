/*
 * Keeps the values the course detail screen was started with and loads the shared course
 * catalogue. readIntentExtras must run before the getters; until then they return empty strings
 * and -1.
 */
package com.wz.platform.tools.school.viewmodel

import android.content.Intent
import com.wz.platform.tools.school.bean.TotalSchoolModel
import com.wz.platform.tools.school.util.SchoolData
import oms.mmc.fast.vm.BaseViewModel

class CourseDetailViewModel : BaseViewModel() {

    private var coverImage = ""
    /**
     * Stays -1 when no "author_index" extra was supplied.
     */
    private var authorIndex = -1
    private var title = ""
    private var videoUrl = ""

    fun loadTotalSchoolModel(callback: (TotalSchoolModel?) -> Unit){
        doUILaunch {
            // The callback gets null whenever the fetch or parse failed.
            callback(SchoolData.getTotalSchoolModel())
        }
    }

    fun readIntentExtras(intent: Intent) {
        authorIndex = intent.getIntExtra("author_index", -1)
        coverImage = intent.getStringExtra("video_cover_image") ?: ""
        title = intent.getStringExtra("title") ?: ""
        videoUrl = intent.getStringExtra("video_url") ?: ""
    }

    fun getCoverImage(): String {
        return coverImage
    }

    fun getAuthorIndex() = authorIndex

    fun getTitle(): String {
        return title
    }

    fun getVideoUrl(): String {
        return videoUrl
    }
}
