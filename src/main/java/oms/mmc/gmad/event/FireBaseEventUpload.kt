/*
 * Logs Firebase Analytics events through one FirebaseAnalytics instance, created lazily and cached
 * in this singleton for the whole process. The first upload call supplies the Context used to
 * obtain it, and the two-argument overload logs the event with an empty Bundle.
 */
package oms.mmc.gmad.event

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseEventUpload {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private fun init(context: Context) {
        if (null == mFirebaseAnalytics) {
            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }
    }

    fun uploadEvent(context: Context, eventName: String) {
        uploadEvent(context, eventName, Bundle())
    }

    fun uploadEvent(context: Context, eventName: String, params: Bundle) {

        if (null == mFirebaseAnalytics) {
            init(context)
        }
        mFirebaseAnalytics!!.logEvent(eventName, params)
    }

}
