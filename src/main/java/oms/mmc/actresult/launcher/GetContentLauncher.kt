package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/** Picks one piece of content of the given MIME type; the callback gets its uri, or null when cancelled. */
class GetContentLauncher(caller: ActivityResultCaller) :
    BaseContentLauncher<Uri?>(caller, ActivityResultContracts.GetContent())
