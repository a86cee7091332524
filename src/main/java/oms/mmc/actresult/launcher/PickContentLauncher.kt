package oms.mmc.actresult.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

/** Picks one item of the given MIME type with the system picker (ACTION_PICK); the callback gets its uri or null. */
class PickContentLauncher(caller: ActivityResultCaller) : BaseContentLauncher<Uri?>(caller, PickContentContract())

private class PickContentContract : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, input: String): Intent = Intent(Intent.ACTION_PICK).setType(input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == android.app.Activity.RESULT_OK) intent?.data else null
}
