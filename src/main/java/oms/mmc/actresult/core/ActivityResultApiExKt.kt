/*
 * Extension functions let a FragmentActivity look up a shared launcher by an id carried in its
 * starting Intent and start another activity through it, passing the result code and data to a
 * lambda.
 */
@file:JvmName("ActivityResultApiExKt")

package oms.mmc.actresult.core

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity
import app.core.ActivityResultLauncher2

fun FragmentActivity.findLauncher(): ActivityResultLauncher2<Intent, ActivityResult>? {
    val id_value = intent.getStringExtra("activityResultApi")
    // A missing or empty extra gives null without touching the registry.
    return if (TextUtils.isEmpty(id_value)) {
        null
    } else {
        // The cast targets a nullable type, so an id absent from the map also yields null.
        ActivityResultApiGlobal.LauncherRegistry.launhcerScheme2Map[id_value] as ActivityResultLauncher2<Intent, ActivityResult>?
    }
}

fun FragmentActivity.launchForResult(intent: Intent, onActivityResult: (resultCode: Int, data: Intent?) -> Unit) {
    var launcher = findLauncher()
    // With no launcher found, the intent is not launched and onActivityResult is never called.
    if (launcher != null) {
        launcher.launch(intent, ActivityResultCallback {
            onActivityResult(it.resultCode, it.data)
        })
    }
}
