package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Picks several pieces of content of the given MIME type; the callback gets their uris (empty when cancelled). */
@Suppress("UNCHECKED_CAST")
class GetMultipleContentsLauncher(caller: ActivityResultCaller) : BaseContentLauncher<List<Uri?>>(
    caller, ActivityResultContracts.GetMultipleContents() as ActivityResultContract<String, List<Uri?>>
)
