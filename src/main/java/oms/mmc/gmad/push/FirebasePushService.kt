/*
 * Receives Firebase Cloud Messaging callbacks for deleted messages, received messages, sent
 * messages, new registration tokens and send errors. Each override calls the superclass
 * implementation and then writes an info log naming the callback through GMLog. No message
 * content, token or error detail is stored, shown or forwarded.
 */
package oms.mmc.gmad.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import oms.mmc.gmad.utils.GMLog

class FirebasePushService : FirebaseMessagingService() {
    private val TAG = FirebasePushService::class.java.simpleName

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        GMLog.i(TAG, "onDeletedMessages")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        GMLog.i(TAG, "onMessageReceived")

    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        GMLog.i(TAG, "onMessageSent")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        GMLog.i(TAG, "onNewToken")
    }

    override fun onSendError(msgId: String, error: Exception) {
        super.onSendError(msgId, error)
        GMLog.i(TAG, "onSendError")
    }
}
