package core

import app.core.AskUrls

/**
 * Server addresses of the chat room (teacher page, services, consult orders, evaluations, quick
 * replies). All sit on the consult server (AskUrls ask-base).
 */
object ChatUrls {

    private val baseUrl: String get() = AskUrls.getAskBaseUrl()

    val quickReplyList: String get() = "$baseUrl/chat/quick_reply/list"

    val addQuickReply: String get() = "$baseUrl/chat/quick_reply/add"

    val editQuickReply: String get() = "$baseUrl/chat/quick_reply/edit"

    val deleteQuickReply: String get() = "$baseUrl/chat/quick_reply/delete"

    fun shortCutListUrl(): String = quickReplyList

    fun quickReplyAddUrl(): String = addQuickReply

    fun getTeaInfoUrl(): String = "$baseUrl/teacher/info"

    fun getSerCategoryListUrl(): String = "$baseUrl/teacher/service/categories"

    fun getTeaServiceListUrl(): String = "$baseUrl/teacher/services"

    fun updateServerStatusUrl(): String = "$baseUrl/teacher/service/status"

    fun getEvaluateListUrl(): String = "$baseUrl/teacher/evaluates"

    fun getEvaluateUrl(): String = "$baseUrl/consult/evaluate"

    fun getCommentEvaluateUrl(): String = "$baseUrl/ask/comment/evaluate"

    fun deleteEvaluateUrl(): String = "$baseUrl/consult/evaluate/delete"

    fun remindEvaluateUrl(): String = "$baseUrl/consult/evaluate/remind"

    fun getCreateConsultUrl(): String = "$baseUrl/consult/create"

    fun teacherOrderUrl(): String = "$baseUrl/consult/teacher/orders"

    fun studentOrderUrl(): String = "$baseUrl/consult/user/orders"

    fun feedback(): String = "$baseUrl/teacher/feedback"

    fun getCounselorTeaInfo(): String = "$baseUrl/teacher/consult_info"

    fun getChatToSystemWelcomeWord(): String = "$baseUrl/chat/welcome_word"

    fun getStartTeacherService(): String = "$baseUrl/chat/teacher_service/start"

    fun getEditIntroUrl(): String = "$baseUrl/teacher/intro/edit"

    fun getUserSignUrl(): String = "$baseUrl/chat/im/user_sign"
}
