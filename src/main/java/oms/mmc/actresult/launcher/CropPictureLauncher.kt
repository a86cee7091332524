package oms.mmc.actresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

/** The picture to crop (uri) and where the cropped picture is written (output). */
class CropPictureRequest(val uri: Uri, val output: Uri)

/** Crops a picture with the system crop screen; the callback gets the output uri, or null when cancelled. */
class CropPictureLauncher(caller: ActivityResultCaller) : BaseLauncher<CropPictureRequest, Uri?>(caller, CropPictureContract())

private class CropPictureContract : ActivityResultContract<CropPictureRequest, Uri?>() {
    private var output: Uri? = null

    override fun createIntent(context: Context, input: CropPictureRequest): Intent {
        output = input.output
        return Intent("com.android.camera.action.CROP")
            .setDataAndType(input.uri, "image/*")
            .putExtra("crop", "true")
            .putExtra(MediaStore.EXTRA_OUTPUT, input.output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) output else null
}
