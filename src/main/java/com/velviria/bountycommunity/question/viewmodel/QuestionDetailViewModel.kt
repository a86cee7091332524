/*
 * Loads a question's detail and its comment list in parallel, then turns them into an ordered list
 * of display items for the detail screen. It also sends collect, like, accept, waive and
 * add-comment requests, and fetches BaZi and ZiWei chart data from the question's record.
 * getQuestionDetailData fills askId-dependent state (questionInfo, record, answerStatus,
 * headerItems, comments) that the other methods read. So askId must be set first, and that load
 * should finish before buildDisplayItems or getCommentReplyData are used. Network work runs
 * through BaseViewModel's launch, and results come back only through the callbacks.
 */
package com.velviria.bountycommunity.question.viewmodel

import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.AskUrls
import app.core.ResourceUtils
import core.ZiWeiDataService
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.CommonRecordInfoBean
import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentListResBean
import com.velviria.bountycommunity.bean.QuestionDetailArchiveInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailDataBean
import com.velviria.bountycommunity.bean.QuestionDetailHePanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailInfo
import com.velviria.bountycommunity.bean.QuestionDetailMasterAnswerListInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailQuestionInfoBean
import com.velviria.bountycommunity.bean.QuestionDetailResBean
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.BaseViewModel
import java.net.URLEncoder
import kotlin.coroutines.resume

class QuestionDetailViewModel : BaseViewModel() {

    /**
     * Replaced only when the detail response succeeds with non-null data; a failed reload keeps
     * the previous value.
     */
    var detailData: QuestionDetailDataBean? = null

    /**
     * Source for the four chart-fetch methods; while it is null they report null at once.
     */
    var record: CommonRecordInfoBean? = null

    var questionInfo: QuestionDetailInfo? = null

    /**
     * Copy of the last list built by getQuestionDetailData, including any comment entries;
     * buildDisplayItems keeps only the non-comment entries.
     */
    private val headerItems = ArrayList<Any>()

    /**
     * Wrappers built with a null reply part; replaced on each detail load, and getCommentReplyData
     * fills in replies.
     */
    private val comments = ArrayList<QuestionCommentItemBean>()

    var askId: String? = null

    /**
     * Copied from questionInfo and forced to 998 when the question is not available now; the value
     * 0 makes the load show only the first comment, locked.
     */
    var answerStatus: Int = 0

    /**
     * Stops the chart prefetch in getQuestionDetailData from running more than once per ViewModel
     * instance.
     */
    private var contactUnlocked: Boolean = false

    var canAnswer: Boolean = false

    /**
     * The local isCollect flag flips only after the server reports success, based on the state
     * before the request: collected becomes 0, otherwise 1. With a null questionInfo nothing
     * flips, but the callback still reports success.
     */
    fun handleCollectStatusChange(callback: (Boolean, String?) -> Unit) {
        launch {
            val collectUrl = AskUrls.getCollectUrl()
            val params = HttpParams().apply {
                put("ask_id", askId)
                put("is_support_hehun", 1)
            }
            val res = postHttpModel<Any>(collectUrl, params)
            if (res.isSuccessful) {
                if (isCollected()) {
                    questionInfo?.isCollect = 0
                } else {
                    questionInfo?.isCollect = 1
                }
                callback.invoke(true, null)
            } else {
                callback.invoke(false, res.msg)
            }
        }
    }

    /**
     * Reports false while questionInfo has not been loaded.
     */
    fun isCollected(): Boolean = questionInfo?.isCollected() ?: false

    fun hasHelpTicketLabel(): Boolean = HelpTicket.isHelpType(questionInfo?.label)

    fun isAskerCurrentUser(): Boolean = questionInfo?.askerUserId == AccountManager.getInstance().userId

    fun supportComment(commentId: String, callback: (Boolean, String?) -> Unit) {
        val url = AskUrls.getCommentLikeUrl()
        val params = HttpParams().apply {
            put("comment_id", commentId)
            put("is_support_hehun", 1)
        }
        sendCommentRequest(url, params, callback)
    }

    /**
     * The reward outcome comes only from YuanBaoRepository's callback; no error message is passed
     * on, so the second argument is always null.
     */
    fun rewardAnswer(activity: FragmentActivity, commentId: String, amount: Int, callback: (Boolean, String?) -> Unit) {
        YuanBaoRepository.requestCommentReward(activity, commentId, amount) { success: Boolean ->
            callback.invoke(success, null)
        }
    }

    /**
     * Rebuilds the list with every comment instead of only the first. Example: headerItems
     * [archive, question, master, c0] with three stored comments gives [archive, question, master,
     * c0, c1, c2, finished text]. The finished text is appended even when there are no comments.
     */
    fun buildDisplayItems(callback: (List<Any>) -> Unit) {
        val list = mutableListOf<Any>()
        for (item in headerItems) {
            if (item !is QuestionCommentItemBean) {
                list.add(item)
            }
        }
        for (comment in comments) {
            // The flag is cleared on the stored object itself, so the comment stays unlocked until
            // the next detail load creates new wrappers.
            if (comment.isNeedLockContent) {
                comment.isNeedLockContent = false
                list.add(comment)
            } else {
                list.add(comment)
            }
        }
        list.add(ResourceUtils.getString(R.string.question_detail_answer_finished))
        callback.invoke(list)
    }

    /**
     * Shared POST helper for the comment actions; the callback gets true with no message on
     * success, and false with the server's msg otherwise.
     */
    private fun sendCommentRequest(url: String, params: HttpParams, callback: (Boolean, String?) -> Unit) {
        launch {
            val res = postHttpModel<Any>(url, params)
            if (res.isSuccessful) {
                callback.invoke(true, null)
            } else {
                callback.invoke(false, res.msg)
            }
        }
    }

    /**
     * Returns without ever invoking the callback when askId is null.
     */
    fun requestAskComments(callback: (Boolean, String?) -> Unit) {
        val askId = this.askId ?: return
        val url = AskUrls.getCommentWaiveUrl()
        val params = HttpParams().apply {
            put("ask_id", askId)
        }
        sendCommentRequest(url, params, callback)
    }

    fun deleteComment(commentId: String, callback: (Boolean, String?) -> Unit) {
        val url = AskUrls.getCommentAcceptUrl()
        val params = HttpParams().apply {
            put("ask_id", askId)
            put("comment_id", commentId)
        }
        sendCommentRequest(url, params, callback)
    }

    /**
     * The content is URL-encoded as UTF-8 before it is put into the params. commentId defaults to
     * "0" when the caller passes none. No callback runs if askId is null.
     */
    fun submitComment(commentContent: String, commentId: String = "0", callback: (Boolean, String?) -> Unit) {
        val askId = this.askId ?: return
        val url = AskUrls.getCommentAddUrl()
        val params = HttpParams().apply {
            put("ask_id", askId)
            put("comment_id", commentId)
            put("content", URLEncoder.encode(commentContent, "utf-8"))
        }
        sendCommentRequest(url, params, callback)
    }

    /**
     * Requests the first page of up to 100 replies for one root comment and attaches them to each
     * stored comment with that root id. The callback gets null when the response has no list or no
     * stored comment matches; with several matches it gets the last one.
     */
    fun getCommentReplyData(commentId: String, callback: (QuestionCommentItemBean?) -> Unit) {
        launch {
            val url = AskUrls.getCommentListUrl()
            val params = HttpParams().apply {
                put("ask_id", askId)
                put("page", 1)
                put("size", 100)
                put("comment_id", commentId)
                put("is_support_hehun", 1)
            }
            var targetComment: QuestionCommentItemBean? = null
            val res = getHttpModel<QuestionCommentListResBean>(url, params)
            res.data?.data?.let {
                val replyList = it.list
                if (replyList != null) {
                    for (pair in comments) {
                        if (pair.rootComment.id == commentId) {
                            pair.replyComment = replyList
                            targetComment = pair
                        }
                    }
                }
            }
            callback.invoke(targetComment)
        }
    }

    /**
     * Starts the detail and comment requests together with async and awaits both before touching
     * state. Items come in this order: archive, question, an optional chart item, the master
     * answer list, then comments. Example: answerStatus 0 with three comments adds only c0,
     * locked; status 2 adds c0, c1, c2 and the finished text.
     */
    fun getQuestionDetailData(callback: (List<Any>) -> Unit) {
        launch {
            val items = ArrayList<Any>(10)
            val detailUrl = AskUrls.getDetailUrl() + askId
            val detailParams = HttpParams()
            val asyncJob = async { getHttpModel<QuestionDetailResBean>(detailUrl, detailParams) }

            val commentsUrl = AskUrls.getCommentListUrl()
            val commentsParams = HttpParams().apply {
                put("ask_id", askId)
                put("page", 1)
                put("size", 100)
                put("is_support_hehun", 1)
            }
            val asyncCommentsJob = async {
                getHttpModel<QuestionCommentListResBean>(commentsUrl, commentsParams)
            }

            val detailRes = asyncJob.await()
            val commentsRes = asyncCommentsJob.await()
            // Cleared before either response is checked, so a failed load leaves headerItems
            // holding only what this call adds.
            headerItems.clear()

            if (detailRes.isSuccessful) {
                val data = detailRes.data?.data
                if (data != null) {
                    detailData = data
                    record = data.record
                    // True only when the signed-in user asked the question, there are no latest
                    // comments, and the question is available now.
                    canAnswer = data.questionInfo.askerUserId == AccountManager.getInstance().userId &&
                            data.latestComments.isEmpty() && data.questionInfo.isAvailableNow

                    // Called with null callbacks, so any result is discarded here. The flag stops
                    // later reloads from repeating these calls.
                    if ("contact" == data.recordEntityName && !contactUnlocked) {
                        getUserBaZiPaiPanInfo(null)
                        getUserZiWeiPaiPanInfo(null)
                        contactUnlocked = true
                    } else if ("ask_relation_contact" == data.recordEntityName && !contactUnlocked) {
                        getUserBaZiHePanInfo(null)
                        getUserZiWeiHePanInfo(null)
                        contactUnlocked = true
                    }

                    questionInfo = data.questionInfo
                    answerStatus = data.questionInfo.answerStatus
                    // A question that is no longer available gets its own status code
                    if (!data.questionInfo.isAvailableNow) {
                        answerStatus = 998
                    }

                    items.add(QuestionDetailArchiveInfoBean(data.questionInfo, data.recordEntityName, data.record))
                    items.add(QuestionDetailQuestionInfoBean(data.questionInfo))

                    if ("contact" == data.recordEntityName) {
                        items.add(QuestionDetailPaiPanInfoBean(data.record, false, true, null, null))
                    } else if ("ask_relation_contact" == data.recordEntityName) {
                        items.add(QuestionDetailHePanInfoBean(data.record, false, true, null, null))
                    }

                    items.add(QuestionDetailMasterAnswerListInfoBean(
                        data.latestComments, data.questionInfo.playersNumber, data.questionInfo.commentsNumber))
                }
            }

            // Cleared even when the comment request fails, so a failed reload empties the stored
            // comments.
            comments.clear()
            if (commentsRes.isSuccessful) {
                var commentItems: MutableCollection<QuestionCommentItemBean>? = null
                val list = commentsRes.data?.data?.list
                if (list != null) {
                    commentItems = ArrayList<QuestionCommentItemBean>(list.size).apply {
                        for (comment in list) {
                            add(QuestionCommentItemBean(comment, null))
                        }
                    }
                }
                commentItems?.let { comments.addAll(it) }

                // Uses the answerStatus set just above. If the detail request failed, the value
                // from an earlier load is used (initially 0). An unavailable question has status
                // 998, so it shows all comments.
                if (answerStatus == 0) {
                    if (comments.size > 0) {
                        val comment = comments[0]
                        comment.isNeedLockContent = true
                        items.add(comment)
                    }
                } else {
                    items.addAll(comments)
                    if (comments.size > 0) {
                        items.add(ResourceUtils.getString(R.string.question_detail_answer_finished))
                    }
                }
            }

            headerItems.addAll(items)
            callback.invoke(items)
        }
    }

    /**
     * A null callback is accepted, which is how the prefetch calls it; without a record the
     * callback gets null right away.
     */
    fun getUserBaZiHePanInfo(function: ((HePanPanInfoBean?) -> Unit)?) {
        val r = record
        if (r != null) {
            r.getBaZiHePanApiInfo(BaZiHePanRequester { data: HePanPanInfoBean? -> function?.invoke(data) })
        } else {
            function?.invoke(null)
        }
    }

    fun getUserBaZiPaiPanInfo(function: ((MingPanDataBean?) -> Unit)?) {
        val r = record
        if (r != null) {
            r.getEffectiveInfo(BaZiPaiPanRequester { data: MingPanDataBean? -> function?.invoke(data) })
        } else {
            function?.invoke(null)
        }
    }

    /**
     * The record supplies two people's name, gender and birthday, and both are merged into one
     * ZiWei pairing result.
     */
    fun getUserZiWeiHePanInfo(function: ((ZiWeiHePanDataBean?) -> Unit)?) {
        val r = record
        if (r != null) {
            r.getZiWeiHePanApiInfo { nameA, genderA, birthdayA, nameB, genderB, birthdayB ->
                mergeZiWeiHePanRequest(
                    nameA,
                    genderA,
                    birthdayA,
                    nameB,
                    genderB,
                    birthdayB
                ) { function?.invoke(it) }
            }
        } else {
            function?.invoke(null)
        }
    }

    fun getUserZiWeiPaiPanInfo(function: ((SanHePanDataBean?) -> Unit)?) {
        val r = record
        if (r != null) {
            r.getEffectiveInfo(ZiWeiPaiPanRequester { data: SanHePanDataBean? -> function?.invoke(data) })
        } else {
            function?.invoke(null)
        }
    }

    /**
     * Fetches person B only after person A's data has arrived, then delivers both together in one
     * bean.
     */
    private fun mergeZiWeiHePanRequest(
        nameA: String?, genderA: String?, birthdayA: String?,
        nameB: String?, genderB: String?, birthdayB: String?,
        callback: (ZiWeiHePanDataBean?) -> Unit
    ) {
        launch {
            val dataA = awaitUserZiWeiData(nameA, genderA, birthdayA)
            val dataB = awaitUserZiWeiData(nameB, genderB, birthdayB)
            callback.invoke(ZiWeiHePanDataBean(dataA, dataB))
        }
    }

    /**
     * Turns ZiWeiDataService's callback into a suspend call. The coroutine resumes with the data
     * passed to that callback, and it stays suspended until that callback fires or the coroutine
     * is cancelled.
     */
    internal suspend fun awaitUserZiWeiData(
        userName: String?,
        gender: String?,
        birthday: String?
    ): ZiWeiDataBean = suspendCancellableCoroutine { continuation ->
        ZiWeiDataService.fetchUserZiWeiData(userName, gender, birthday) { data: ZiWeiDataBean ->
            continuation.resume(data)
        }
    }

    companion object
}
