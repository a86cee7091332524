package core

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import oms.mmc.actresult.launcher.BaseContentLauncher

/** Picks a content uri after the read permission for its type is granted. */
class PermissionLauncher(caller: ActivityResultCaller) :
    BaseContentLauncher<Uri?>(caller, ActivityResultContracts.GetContent())
