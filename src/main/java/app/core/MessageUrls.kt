package app.core

/** The message boxes' endpoints: the general (system) box and the service box. */
object MessageUrls {
    private fun url(path: String): String = ApiUrls.getApiBaseUrl() + "/app_message" + path

    val messagesUrl: String get() = url("/messages")
    val serviceMessagesUrl: String get() = url("/service/messages")
    val unreadCountUrl: String get() = url("/messages/unread_count")
    val serviceUnreadCountUrl: String get() = url("/service/messages/unread_count")
    val clearUrl: String get() = url("/messages/clear")
    val serviceClearUrl: String get() = url("/service/messages/clear")
    val markReadUrl: String get() = url("/messages/read")
    val serviceMarkReadUrl: String get() = url("/service/messages/read")
}
