/*
 * Initializes Firebase for the given context, then fetches the messaging token in the background
 * and logs either the failure or the token through GMLog; getInstance hands out one shared
 * instance.
 */
package oms.mmc.gmad

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import oms.mmc.gmad.utils.GMLog

class FireBaseManager private constructor() {
    private val TAG = FireBaseManager::class.java.simpleName
    fun init(context: Context) {
        FirebaseApp.initializeApp(context)
        // The listener runs later, when the token task completes; init returns before then.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                task.exception?.let {
                    GMLog.e(TAG, "getInstanceId failed$it")
                }
                // Returns early so task.result is never read from a failed task.
                return@addOnCompleteListener
            }

            val token = task.result

            if(token!=null)
            GMLog.e(TAG, "token:$token")
        }
    }

    companion object {

        private var instance: FireBaseManager? = null
        /**
         * Serves only as the monitor for getInstance.
         */
        private val lock = IntArray(0)


        fun getInstance(): FireBaseManager {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = FireBaseManager()
                    }
                }
            }
            return instance!!
        }
    }
}
