/*
 * An ActivityResultCallback that splits each ActivityResult into its result code and data and
 * forwards both to a settable lambda.
 */
package oms.mmc.actresult.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class RegisterForActivityResult7<O> internal constructor() :
    ActivityResultCallback<ActivityResult> {
    /**
     * Must be assigned before the first result arrives, or reading it throws.
     */
    lateinit var callback: (resultCode: Int, data: Intent?) -> Unit

    override fun onActivityResult(it: ActivityResult) {
        callback(it.resultCode, it.data)

    }


}
