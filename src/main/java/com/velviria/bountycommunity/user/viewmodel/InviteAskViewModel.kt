/*
 * Backs a screen for inviting teachers to answer a bounty question. It loads a followed-teacher
 * list and a recommended-teacher list in parallel, then builds one mixed list of section titles
 * and items for loadSuccess. It also posts invitations for given teacher ids. parseQuestionId must
 * run first, because every request sends questionId as ask_id. onLoadData caches both teacher
 * lists in fields; markTeacherInvited changes those cached beans in place, and
 * inviteRecommendTeachers reads the recommended list to collect its ids.
 */
package com.velviria.bountycommunity.user.viewmodel

import android.content.Intent

import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.FollowListBean
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.bean.InviteAskListBean
import com.velviria.bountycommunity.bean.InviteTitleBean
import com.velviria.bountycommunity.bean.TeacherInviteBean
import com.velviria.bountycommunity.bean.getAllInviteIds

import app.core.AskUrls
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.ResourceUtils
import app.core.ToastUtils3

import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class InviteAskViewModel : BaseFastViewModel() {

    /**
     * Stays empty until parseQuestionId runs; while it is empty, inviteTeacherAsk shows a toast
     * and sends nothing.
     */
    private var questionId = ""
    /**
     * Set by each onLoadData and null before the first load or when the follow request returns no
     * data; the same bean objects also go into the list given to loadSuccess.
     */
    private var followTeachers: List<TeacherInviteBean>? = null
    private var recommendTeachers: List<TeacherInviteBean>? = null

    fun inviteRecommendTeachers(callback: (Boolean) -> Unit) {
        // Invites every teacher in the recommended list cached by the last onLoadData, with ids
        // joined by getAllInviteIds.
        inviteTeacherAsk(getAllInviteIds(recommendTeachers?.toMutableList()), callback)
    }

    /**
     * 设置问题ID
     */
    fun parseQuestionId(intent: Intent) {
        // A missing extra becomes an empty string, which later blocks inviteTeacherAsk.
        questionId = intent.getStringExtra("QUESTION_ID").orEmpty()
    }

    /**
     * 标记教师已邀请
     */
    fun markTeacherInvited(teacherId: String, callback: (Int) -> Unit) {
        // Sets the flag on the shared bean instances, so the beans already shown in the list see
        // the change without a reload.
        followTeachers?.forEach {
            if (it.teacherId == teacherId) {
                it.isInvited = 1
            }
        }

        // Reports the index inside the recommended list, not the adapter row, which also counts
        // title rows. With no match the result is 0; with duplicates the last match wins. For
        // example, a match at index 2 gives 2.
        var adapterPosition = 0
        recommendTeachers?.forEachIndexed { index, inviteTeacherModel ->
            if (inviteTeacherModel.teacherId == teacherId) {
                inviteTeacherModel.isInvited = 1
                adapterPosition = index
            }
        }

        callback(adapterPosition)
    }

    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        doUILaunch {
            // Both requests start before either await, so they run at the same time; the follow
            // list is awaited first only to fix the order of results.
            val followList = async {
                getFollowTeacherList()
            }
            val inviteList = async {
                getInviteTeacherList()
            }

            val followListResult = followList.await()
            followTeachers = followListResult?.list
            recommendTeachers = inviteList.await()

            // 全部数据
            val list = mutableListOf<Any>()

            // 跟进教师列表
            if (followListResult != null) {
                // 标题
                list.add(
                    InviteTitleBean(
                        ResourceUtils.getString3(R.string.community_follow_teacher),
                        false
                    )
                )
                // The whole follow bean is added as one row, not one row per teacher.
                list.add(followListResult)
            }

            // 推荐教师标题
            list.add(
                InviteTitleBean(
                    ResourceUtils.getString3(R.string.community_recommend_teacher),
                    true
                )
            )

            // 推荐教师列表
            recommendTeachers?.forEach {
                list.add(it)
            }
            // The page argument is unused, so each call rebuilds the full list from fresh
            // requests.
            loadSuccess(list, Int.MAX_VALUE)
        }
    }

    fun inviteTeacherAsk(teacherIds: String, callback: (Boolean) -> Unit) {
        // Checked before any coroutine starts, so the callback is never called in this case.
        if (questionId.isEmpty()) {
            ToastUtils3.showToast("悬赏问题ID为空")
            return
        }

        doUILaunch {
            var httpUrl = AskUrls.getInviteAnswerUrl()
            val params = HttpParams().apply {
                put("ask_id", questionId)
                put("teacher_id", teacherIds)
            }
            val request = postHttpModel<Any>(httpUrl, params)
            if (request.isSuccessful) {
                ToastUtils3.showToast("邀请成功")
                callback(true)
            } else {
                ToastUtils3.showToast(request.msg)
                callback(false)
            }
        }
    }

    /**
     * 获取邀请列表
     */
    private suspend fun getInviteTeacherList(): List<TeacherInviteBean>? = suspendCancellableCoroutine { coroutine ->
        doUILaunch {
            var httpUrl = AskUrls.getInviteTeachersUrl()
            val params = HttpParams().apply {
                put("ask_id", questionId)
            }
            val request = getHttpModel<HttpModel<InviteAskListBean>>(
                httpUrl,
                params
            )
            // A failed request gives an empty list, but a success without data gives null; in both
            // cases only the recommended title shows. The isActive checks skip resuming a
            // continuation that was already cancelled.
            if (request.isSuccessful) {
                request.data?.data?.let {
                    val teachers = it.list
                    if (coroutine.isActive) {
                        coroutine.resume(teachers)
                    }
                } ?: run {
                    if (coroutine.isActive) {
                        coroutine.resume(null)
                    }
                }
            } else {
                val teachers = emptyList<TeacherInviteBean>()
                if (coroutine.isActive) {
                    coroutine.resume(teachers)
                }
            }
        }
    }

    /**
     * 获取跟进教师列表
     */
    private suspend fun getFollowTeacherList(): FollowListBean? = suspendCancellableCoroutine { coroutine ->
        doUILaunch {
            // The list is fixed at page 1 and 100 items, so followed teachers past the first 100
            // are not loaded.
            val params = HttpParams().apply {
                put("page", 1)
                put("page_size", 100)
                put("ask_id", questionId)
            }
            var httpUrl = AskUrls.getFollowListUrl()
            val request = getHttpModel<HttpModel<FollowListBean>>(
                httpUrl,
                params
            )

            // Any failure or missing data resumes with null, which makes onLoadData leave out the
            // follow section and its title.
            if (request.isSuccessful) {
                request.data?.data?.let {
                    if (coroutine.isActive) {
                        coroutine.resume(it)
                    }
                } ?: run {
                    if (coroutine.isActive) {
                        coroutine.resume(null)
                    }
                }
            } else {
                if (coroutine.isActive) {
                    coroutine.resume(null)
                }
            }
        }
    }
}
