/*
 * An ActivityResultCallback that splits each result into code and data and hands them to a private
 * method with an empty body.
 */
package oms.mmc.actresult.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The internal constructor limits creation to code in this module.
 */
class RegisterForActivityResultDefault3<O> internal constructor() :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(it: ActivityResult) {
        registerForActivityResultDefault(it.resultCode, it.data)

    }

    private fun registerForActivityResultDefault(resultCode: Int, data: Intent?) {}

}
